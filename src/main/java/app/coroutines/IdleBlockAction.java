package app.coroutines;

import functions.Function0;
import lambdas.Lambda;
import runtime.Unit;

public final class IdleBlockAction extends Lambda implements Function0 {
    public static final IdleBlockAction INSTANCE = new IdleBlockAction();

    public IdleBlockAction() {
        super(0);
    }

    @Override // functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
