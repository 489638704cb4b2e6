// Stand-in for Google Mobile Ads' internal flag reader (the bundled code names it app.ads.FlagReader): the loaded flag
// store it reads from.
package app.ads;

public final class FlagReader {
    public final FlagStore store;

    public FlagReader(FlagStore store) {
        this.store = store;
    }
}
