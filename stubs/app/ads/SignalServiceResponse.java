// Stand-in for the Google Mobile Ads SDK's signal-service answer (the bundled code names it
// app.ads.SignalServiceResponse): the default answer holds no signal.
package app.ads;

public final class SignalServiceResponse {
}
