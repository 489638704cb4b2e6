// Stand-in for Google Mobile Ads' internal service holder (the bundled code names it runtime.Services): the clock,
// runtime settings and utilities of the SDK.
package runtime;

import app.ads.AdClock;
import app.ads.RuntimeSettings;

public final class Services {
    public static final Services current = new Services();
    public final AdClock clock = new AdClock();
    public final RuntimeSettings settings = new RuntimeSettings();
    public final util.AdUtils utils = new util.AdUtils();
}
