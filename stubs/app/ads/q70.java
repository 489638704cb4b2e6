// Stand-in for a Google Mobile Ads SDK internal context provider (the bundled code names it app.ads.q70): provides
// the application context it was made with.
package app.ads;

import android.content.Context;

public final class q70 implements ba2 {
    private final Context context;

    public q70(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object b() {
        return a();
    }
}
