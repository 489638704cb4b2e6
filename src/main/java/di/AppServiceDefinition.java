package di;

import ae.h_2;
import ae.m_2;
import android.app.Application;

import billing.subscription.RepositoryPremium;
import cf.a_2;
import app.ads.zf;
import zd.p_2;

/**
 * Builds the RepositoryPremium singleton around the Application registered in the scope.
 */
public final class AppServiceDefinition extends h_2 implements p_2 {
    public static final AppServiceDefinition instance = new AppServiceDefinition();

    public AppServiceDefinition() {
        super(2);
    }

    @Override // zd.p_2
    public Object g(Object obj, Object obj2) {
        ff.a_2 $this$single = (ff.a_2) obj;
        a_2 it = (a_2) obj2;
        zf.f($this$single, "$this$single");
        zf.f(it, "it");
        // Fails at resolution time if no Application binding exists in the scope.
        return new RepositoryPremium((Application) $this$single.a(m_2.a(Application.class), null, null));
    }
}
