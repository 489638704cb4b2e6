// Stand-in for Google Mobile Ads' IAdapterCreator (the bundled code names it app.ads.AdapterCreator): creates the
// mediation adapters named by class.
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdapterCreator extends IInterface {
    IInterface createAdapter(String className) throws RemoteException;

    boolean supportsAdapter(String className) throws RemoteException;

    IInterface createRtbAdapter(String className) throws RemoteException;

    boolean supportsRtbAdapter(String className) throws RemoteException;
}
