package app.ads;

import client.ClientSettings;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class SignalsCollector implements c81 {
    public final FutureExecutor executor;

    public SignalsCollector(androidx.activity.m_2 component, FutureExecutor executor, String adUnit) {
        this.executor = executor;
    }

    @Override
    public final ListenableFuture b() {
        ListenableFuture immediateFuture = Futures.immediateFuture(null);
        if ((Boolean) ClientSettings.shared.flags.get(Flags.T4)) {
            immediateFuture = Futures.immediateFuture(null);
        }
        ListenableFuture secondFuture = Futures.immediateFuture(null);
        Futures.FutureCombiner futures = Futures.whenAllSucceed(new ListenableFuture[]{immediateFuture, secondFuture});
        bw0 combiner = new bw0(immediateFuture, secondFuture, 1);
        FutureExecutor callbackExecutor = AdExecutors.defaultExecutor;
        return futures.call(combiner, callbackExecutor);
    }

    @Override
    public final int a() {
        return 47;
    }
}
