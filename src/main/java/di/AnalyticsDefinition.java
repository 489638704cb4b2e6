package di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;


/**
 * Koin-style definition that builds the FirebaseAnalytics singleton; the superclass argument 2
 * matches the two parameters of g.
 */
public final class AnalyticsDefinition extends Lambda implements Function2 {
    public static final AnalyticsDefinition instance = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context must already be registered in the scope, otherwise this lookup fails when the
        // singleton is first resolved.
        return FirebaseAnalytics.getInstance((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
