// Stand-in for a Google Mobile Ads SDK internal component (the bundled code names it app.ads.SignalsComponent), which
// SignalsCollector is made by and takes without keeping.
package app.ads;

public final class SignalsComponent {
}
