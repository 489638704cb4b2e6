// Stand-in for a Google Mobile Ads SDK internal ad-response details record (the bundled code names it
// app.ads.ResponseDetails): the parsed payload of the response.
package app.ads;

public final class ResponseDetails {
    public final Object payload;

    public ResponseDetails(Object payload) {
        this.payload = payload;
    }
}
