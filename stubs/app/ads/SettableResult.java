// Stand-in for Google Mobile Ads' internal settable future (the bundled code names it app.ads.SettableResult): a
// listenable future completed by set, over Guava's SettableFuture.
package app.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class SettableResult extends ForwardingListenableFuture<Object> {
    public final SettableFuture<Object> future = SettableFuture.create();

    @Override
    protected ListenableFuture<Object> delegate() {
        return future;
    }

    public boolean set(Object value) {
        return future.set(value);
    }
}
