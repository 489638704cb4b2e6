/*
 * Stateless zero-argument callback that ignores its call and returns Unit; SplashAdAction hands
 * its shared INSTANCE to the interstitial loader.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyBlockAction extends Lambda implements Function0 {
    public static final EmptyBlockAction INSTANCE = new EmptyBlockAction();

    public EmptyBlockAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
