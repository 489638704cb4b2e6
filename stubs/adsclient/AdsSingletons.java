// Stand-in for Google Mobile Ads' internal singleton holder (the bundled code names it adsclient.AdsSingletons): the
// SDK's flag store and flag registry.
package adsclient;

import app.ads.FlagRegistry;
import app.ads.FlagStore;

public final class AdsSingletons {
    public static final AdsSingletons instance = new AdsSingletons();
    public final FlagStore flagStore = new FlagStore();
    public final FlagRegistry flagRegistry = new FlagRegistry();
}
