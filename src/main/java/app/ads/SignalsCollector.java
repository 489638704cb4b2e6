/*
 * Supplies the signal with id 47 as a future that completes once two input futures both succeed.
 * SignalCombiner then merges the two results on the default executor.
 */
package app.ads;

import client.ClientSettings;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class SignalsCollector implements SignalSource {
    public final FutureExecutor executor;

    public SignalsCollector(SignalsComponent component, FutureExecutor executor, String adUnit) {
        this.executor = executor;
    }

    @Override
    public final ListenableFuture getSignal() {
        ListenableFuture immediateFuture = Futures.immediateFuture(null);
        if ((Boolean) ClientSettings.shared.flags.get(Flags.T4)) {
            immediateFuture = Futures.immediateFuture(null);
        }
        ListenableFuture secondFuture = Futures.immediateFuture(null);
        // whenAllSucceed fails the combined future if either input fails; here both inputs are
        // already complete with null, so the combiner can run at once.
        Futures.FutureCombiner futures = Futures.whenAllSucceed(new ListenableFuture[]{immediateFuture, secondFuture});
        SignalCombiner combiner = new SignalCombiner(immediateFuture, secondFuture, 1);
        FutureExecutor callbackExecutor = AdExecutors.defaultExecutor;
        return futures.call(combiner, callbackExecutor);
    }

    @Override
    public final int getSignalId() {
        // Constant id reported alongside this source's signal.
        return 47;
    }
}
