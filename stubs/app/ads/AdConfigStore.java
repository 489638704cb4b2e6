// Stand-in for Google Mobile Ads' internal ad configuration store (the bundled code names it app.ads.AdConfigStore),
// which AdsInitializer keeps.
package app.ads;

public final class AdConfigStore {
}
