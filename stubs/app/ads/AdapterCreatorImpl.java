// Stand-in for Google Mobile Ads' local IAdapterCreator (the bundled code names it app.ads.AdapterCreatorImpl): no
// mediation adapter is bundled with the app, so none is created or supported.
package app.ads;

import android.os.IInterface;

public final class AdapterCreatorImpl extends AdapterCreatorStub {
    @Override
    public IInterface createAdapter(String className) {
        return null;
    }

    @Override
    public boolean supportsAdapter(String className) {
        return false;
    }

    @Override
    public IInterface createRtbAdapter(String className) {
        return null;
    }

    @Override
    public boolean supportsRtbAdapter(String className) {
        return false;
    }
}
