// Stand-in for Google Mobile Ads' internal signal source interface (the bundled code names it app.ads.c81): a() is the
// signal's id, b() the future signal.
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface c81 {
    int a();

    ListenableFuture b();
}
