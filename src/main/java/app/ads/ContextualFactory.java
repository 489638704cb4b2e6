/*
 * Builds a new ContextSignalSource on each get() call, pairing the shared default executor with
 * the Context supplied by the injected context provider.
 */
package app.ads;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextualFactory implements Factory {
    public final Provider clockSource;
    public final Provider contextProvider;

    public ContextualFactory(Provider clockSource, Provider contextProvider) {
        this.clockSource = clockSource;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        FutureExecutor executor = AdExecutors.defaultExecutor;
        // Throws NullPointerException when the static default executor is unset, so no source is
        // ever built with a null executor.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // The cast requires the injected provider to be a ContextProvider, or this throws
        // ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        return new ContextSignalSource(executor, context);
    }
}
