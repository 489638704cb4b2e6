/*
 * Connects a load task to a remote ad loader taken from a built component. The constructor sets
 * the context and URL on a builder, then pulls the loader from its provider. notifyStart registers
 * a start listener and a wrapper, and forwardRequest sends each request with a RequestListener.
 * Remote failures in both calls are logged as warnings, not thrown.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

public final class RemoteServiceBridge implements RemoteLoadTask {

    public final long startTime;
    public final LoadObserver listener;
    public final RemoteAdLoader remote;

    public RemoteServiceBridge(long startTime, Context context, LoadObserver listener,
            ComponentRoot root, String url) {
        this.startTime = startTime;
        this.listener = listener;
        util.ComponentBuilder builder = root.newBuilder();
        // The builder and the context must both be non-null, or NullPointerException is thrown
        // before anything is built.
        Objects.requireNonNull(builder);
        Objects.requireNonNull(context);
        builder.context = context;
        builder.url = url;
        this.remote = (RemoteAdLoader) builder.build().loaderProvider.get();
    }

    @Override
    public final void notifyStart() {
        try {
            remote.setStartListener(new StartListener(this));
            remote.attachWrapper(new wrappers.ObjectWrapper(null));
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onEmpty() {}

    @Override
    public final void forwardRequest(client.RequestData request) {
        try {
            remote.loadAd(request, new RequestListener(this));
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

}
