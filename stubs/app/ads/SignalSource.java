// Stand-in for Google Mobile Ads' internal signal source interface (the bundled code names it app.ads.SignalSource):
// the signal's id and the future signal.
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalSource {
    int getSignalId();

    ListenableFuture getSignal();
}
