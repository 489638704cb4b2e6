// Stand-in for the default data source of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code
// names it ads.ContextPolicy): a data source over a context and a base data source.
package ads;

import android.content.Context;

public final class ContextPolicy implements Policy {
    public final Context context;
    public final Policy base;

    public ContextPolicy(Context context, Policy base) {
        this.context = context;
        this.base = base;
    }
}
