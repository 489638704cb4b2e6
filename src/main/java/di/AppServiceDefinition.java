/*
 * Factory lambda that AppModule registers as the RepositoryPremium singleton: it resolves the
 * Application from the Koin scope and passes it to a new RepositoryPremium, so one is built per
 * Koin instance.
 */
package di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.app.Application;

import billing.subscription.RepositoryPremium;

public final class AppServiceDefinition extends Lambda implements Function2 {
    public static final AppServiceDefinition instance = new AppServiceDefinition();

    public AppServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Application must be registered in the Koin scope, or this get fails before
        // RepositoryPremium is built.
        return new RepositoryPremium((Application) $this$single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
