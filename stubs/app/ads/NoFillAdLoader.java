// Stand-in for Google Mobile Ads' remote ad loader (the app ships no ad service): every request is answered with a
// no-fill failure.
package app.ads;

public final class NoFillAdLoader implements RemoteAdLoader {
    private StartListener startListener;

    @Override
    public void setStartListener(StartListener listener) {
        this.startListener = listener;
    }

    @Override
    public void attachWrapper(wrappers.ObjectWrapper wrapper) {
    }

    @Override
    public void loadAd(client.RequestData request, RequestListener listener) {
        listener.onFailure(new base.LoadError(3, "No fill."));
    }
}
