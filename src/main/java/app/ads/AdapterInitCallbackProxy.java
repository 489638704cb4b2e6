/*
 * Sends an adapter-initialization status string through a Binder to a remote callback. The string
 * is written into a request parcel, which is sent as transaction code 3 under the interface
 * descriptor given to the base class.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterInitCallbackProxy extends RemoteProxy
        implements AdapterInitCallback {

    public AdapterInitCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void onInitialized(String status) {
        Parcel request = obtainRequest();
        request.writeString(status);
        callRemote(3, request);
    }
}
