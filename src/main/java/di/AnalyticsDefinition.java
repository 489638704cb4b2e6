package di;

import ae.h_2;
import ae.m_2;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import cf.a_2;
import app.ads.zf;
import zd.p_2;

/**
 * Koin-style definition that builds the FirebaseAnalytics singleton; the superclass argument 2
 * matches the two parameters of g.
 */
public final class AnalyticsDefinition extends h_2 implements p_2 {
    public static final AnalyticsDefinition instance = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        super(2);
    }

    @Override // zd.p_2
    public Object g(Object obj, Object obj2) {
        ff.a_2 $this$single = (ff.a_2) obj;
        a_2 it = (a_2) obj2;
        zf.f($this$single, "$this$single");
        zf.f(it, "it");
        // Context must already be registered in the scope, otherwise this lookup fails when the
        // singleton is first resolved.
        return FirebaseAnalytics.getInstance((Context) $this$single.a(m_2.a(Context.class), null, null));
    }
}
