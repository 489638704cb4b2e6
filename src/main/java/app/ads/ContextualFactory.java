package app.ads;

import android.content.Context;

import app.ads.ba2;
import app.ads.i81;
import app.ads.q70;
import app.ads.v92;

import java.util.Objects;

public final class ContextualFactory implements v92 {
    public final ba2 clockSource;
    public final ba2 contextProvider;

    public ContextualFactory(ba2 clockSource, ba2 contextProvider) {
        this.clockSource = clockSource;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object b() {
        FutureExecutor executor = AdExecutors.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Context a = ((q70) this.contextProvider).a();
        return new i81(executor, a);
    }
}
