// Stand-in for a Google Mobile Ads SDK internal ad-response context (the bundled code names it
// app.ads.ResponseContext): the details of the response.
package app.ads;

public final class ResponseContext {
    public final ResponseDetails details;

    public ResponseContext(ResponseDetails details) {
        this.details = details;
    }
}
