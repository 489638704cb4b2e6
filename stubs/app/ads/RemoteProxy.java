// Stand-in for Play services' BaseProxy as Google Mobile Ads bundles it (the bundled code names it
// app.ads.RemoteProxy): writes the interface token and sends a transaction to the remote binder.
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /** Sends the request and returns the reply, which the caller recycles. */
    public final Parcel callRemoteForReply(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    public final void callRemote(int code, Parcel request) {
        try {
            callRemoteForReply(code, request).recycle();
        } catch (RemoteException e) {
            AdLog.warn("Could not call remote method.", e);
        }
    }
}
