// Stand-in for Google Mobile Ads' internal signal provider (the bundled code names it app.ads.SignalProvider), which
// AdsInitializer keeps.
package app.ads;

public final class SignalProvider {
}
