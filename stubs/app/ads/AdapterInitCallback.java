// Stand-in for Google Mobile Ads' IAdapterInitializationCallback (the bundled code names it
// app.ads.AdapterInitCallback).
package app.ads;

public interface AdapterInitCallback {
    void onInitialized(String status);
}
