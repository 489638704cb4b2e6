// Stand-in for a Google Mobile Ads SDK internal loaded-ad record (the bundled code names it format.LoadedAd) and its
// load callback.
package format;

public class LoadedAd {
    public abstract static class LoadCallback {
        public abstract void onSuccess(Object ad);

        public abstract void onFailure(base.LoadError error);
    }
}
