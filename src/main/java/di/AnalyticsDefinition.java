/*
 * Factory lambda for the FirebaseAnalytics singleton registered by AppModule: it resolves Context
 * from the calling Koin scope and returns the FirebaseAnalytics instance for that context.
 */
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
 * matches the two parameters of invoke.
 */
public final class AnalyticsDefinition extends Lambda implements Function2 {
    public static final AnalyticsDefinition instance = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Both checks throw if Koin passes a null scope or a null parameter holder.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Context must be resolvable in that scope, or this get fails.
        return FirebaseAnalytics.getInstance((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
