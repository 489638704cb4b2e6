package app.coroutines;

import app.ads.Intrinsics;
import events.ActivityCallback;
import functions.Function1;
import lambdas.Lambda;
import runtime.Unit;

public final class NoOpResultAction extends Lambda implements Function1 {
    public static final NoOpResultAction INSTANCE = new NoOpResultAction();

    public NoOpResultAction() {
        super(1);
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ActivityCallback) obj, "it");
        return Unit.INSTANCE;
    }
}
