// Stand-in for a Google Mobile Ads SDK internal context provider (the bundled code names it app.ads.ContextProvider):
// provides the application context it was made with.
package app.ads;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return getContext();
    }
}
