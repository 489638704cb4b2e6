// Stand-in for Google Mobile Ads' internal flag access point (the bundled code names it app.ads.FlagAccess): the
// reader set once the flag store is loaded.
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagAccess {
    public static final AtomicReference<FlagReader> reader = new AtomicReference<>();

    private FlagAccess() {
    }
}
