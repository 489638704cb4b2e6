/*
 * Stateless zero-argument callback with no effect that only returns Unit; the static INSTANCE lets
 * callers reuse one object rather than allocating.
 */
package app.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IdleBlockAction extends Lambda implements Function0 {
    public static final IdleBlockAction INSTANCE = new IdleBlockAction();

    public IdleBlockAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
