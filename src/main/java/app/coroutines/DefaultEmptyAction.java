/*
 * Shared stateless zero-argument callback that does nothing but return Unit; SplashAdAction passes
 * its INSTANCE as one of the ad loader's callbacks.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultEmptyAction extends Lambda implements Function0 {
    public static final DefaultEmptyAction INSTANCE = new DefaultEmptyAction();

    public DefaultEmptyAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
