// Stand-in for the Dagger Factory interface as Google Mobile Ads shades it (the bundled code names it app.ads.Factory):
// a javax.inject Provider.
package app.ads;

import javax.inject.Provider;

public interface Factory extends Provider {
}
