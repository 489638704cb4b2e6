// Stand-in for a Google Mobile Ads SDK internal payload type (the bundled code names it app.ads.Payload).
package app.ads;

public interface Payload {
}
