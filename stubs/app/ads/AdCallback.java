// Stand-in for a Google Mobile Ads SDK internal consent callback interface (the bundled code names it
// app.ads.AdCallback).
package app.ads;

public interface AdCallback {
    void onConsentChanged(boolean consent, int number, String color, String text);
}
