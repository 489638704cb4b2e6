// Stand-in for Google Mobile Ads' internal service holder (the bundled code names it runtime.Services): the SDK's
// runtime settings.
package runtime;

import app.ads.RuntimeSettings;

public final class Services {
    public static final Services current = new Services();
    public final RuntimeSettings settings = new RuntimeSettings();
}
