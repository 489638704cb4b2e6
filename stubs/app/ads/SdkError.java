// Stand-in for a Google Mobile Ads SDK internal error record (the bundled code names it app.ads.SdkError): the error that
// an SdkException may be built from.
package app.ads;

public final class SdkError {
}
