// Stand-in for a Google Mobile Ads SDK internal interface (the bundled code names it app.ads.ClientComponentSource):
// gives a client component.
package app.ads;

public interface ClientComponentSource {
    adsclient.ClientComponent getClientComponent();
}
