// Stand-in for Google Mobile Ads' remote ad loader interface (the bundled code names it app.ads.RemoteAdLoader).
package app.ads;

import android.os.RemoteException;

public interface RemoteAdLoader {
    void setStartListener(StartListener listener) throws RemoteException;

    void attachWrapper(wrappers.ObjectWrapper wrapper) throws RemoteException;

    void loadAd(client.RequestData request, RequestListener listener) throws RemoteException;
}
