// Stand-in for a Google Mobile Ads SDK internal remote load task (the bundled code names it app.ads.RemoteLoadTask).
package app.ads;

public interface RemoteLoadTask {
    void notifyStart();

    void onEmpty();

    void forwardRequest(client.RequestData request);
}
