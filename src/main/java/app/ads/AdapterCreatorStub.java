/*
 * Server side of a Binder interface for creating adapters. asInterface turns an IBinder into an
 * AdapterCreator: it returns the local object when the binder lives in this process and otherwise
 * wraps the binder in a proxy. handleTransaction decodes each incoming call by its code, reads one
 * class-name string, calls the matching method on the implementation and writes the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdapterCreatorStub extends BinderStub implements AdapterCreator {
    public AdapterCreatorStub() {
        // The descriptor passed here is the same string that asInterface queries with.
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /**
     * A null binder yields null. A binder whose local interface is already an AdapterCreator is
     * returned directly, with no parceling. Anything else is wrapped in AdapterCreatorProxy.
     */
    public static AdapterCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (queryLocalInterface instanceof AdapterCreator) {
            return (AdapterCreator) queryLocalInterface;
        }
        return new AdapterCreatorProxy(iBinder);

    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        IInterface result;
        if (code == 1) {
            String className = parcel.readString();
            ParcelUtils.finishReading(parcel);
            result = ((AdapterCreatorImpl) this).createAdapter(className);
        } else if (code == 2) {
            String className = parcel.readString();
            ParcelUtils.finishReading(parcel);
            boolean supported = ((AdapterCreatorImpl) this).supportsAdapter(className);
            reply.writeNoException();
            reply.writeInt(supported ? 1 : 0);
            return true;
        } else if (code == 3) {
            String className = parcel.readString();
            ParcelUtils.finishReading(parcel);
            result = ((AdapterCreatorImpl) this).createRtbAdapter(className);
        } else if (code != 4) {
            return false;
        } else {
            String className = parcel.readString();
            ParcelUtils.finishReading(parcel);
            boolean supportedRtb = ((AdapterCreatorImpl) this).supportsRtbAdapter(className);
            reply.writeNoException();
            reply.writeInt(supportedRtb ? 1 : 0);
            return true;
        }
        // writeNoException goes before the payload, so the reading side sees the exception header
        // first.
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, result);
        return true;
    }
}
