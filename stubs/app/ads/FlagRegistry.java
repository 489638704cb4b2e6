// Stand-in for Google Mobile Ads' internal flag registry object (the bundled code names it app.ads.FlagRegistry), read
// while the flag store is set up.
package app.ads;

public final class FlagRegistry {
}
