// Stand-in for a Google Mobile Ads SDK internal protobuf-lite message (the bundled code names it
// app.ads.PayloadMessage): the type of DefaultMessage's two payload fields.
package app.ads;

public final class PayloadMessage {
}
