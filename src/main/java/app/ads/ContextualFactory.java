package app.ads;

import android.content.Context;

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
        Context context = ((q70) this.contextProvider).a();
        return new i81(executor, context);
    }
}
