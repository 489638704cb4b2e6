// Stand-in for Google Mobile Ads' IAdapterCreator proxy (the bundled code names it app.ads.AdapterCreatorProxy): sends
// each call to the remote creator with the transaction codes AdapterCreatorStub answers.
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdapterCreatorProxy extends RemoteProxy implements AdapterCreator {
    public AdapterCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    private IInterface binderCall(int code, String className) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(className);
        Parcel reply = callRemoteForReply(code, request);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : binder.queryLocalInterface(binder.getInterfaceDescriptor());
    }

    private boolean booleanCall(int code, String className) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(className);
        Parcel reply = callRemoteForReply(code, request);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public IInterface createAdapter(String className) throws RemoteException {
        return binderCall(1, className);
    }

    @Override
    public boolean supportsAdapter(String className) throws RemoteException {
        return booleanCall(2, className);
    }

    @Override
    public IInterface createRtbAdapter(String className) throws RemoteException {
        return binderCall(3, className);
    }

    @Override
    public boolean supportsRtbAdapter(String className) throws RemoteException {
        return booleanCall(4, className);
    }
}
