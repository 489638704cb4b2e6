// Stand-in for a Google Mobile Ads SDK internal singleton type (the bundled code names it app.ads.nd1), of which
// helpers.XChaChaKeys keeps one instance.
package app.ads;

public final class nd1 {
}
