/*
 * Stateless zero-argument callback that performs no work and returns Unit, exposed as a single
 * static INSTANCE for reuse.
 */
package app.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoopBlockAction extends Lambda implements Function0 {
    public static final NoopBlockAction INSTANCE = new NoopBlockAction();

    public NoopBlockAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
