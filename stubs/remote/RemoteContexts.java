// Stand-in for Play services' remote-context lookup (the bundled code names it remote.RemoteContexts): the context of
// the Google Play services package, or null when it cannot be had (there is none here).
package remote;

import android.content.Context;
import android.content.pm.PackageManager;

public final class RemoteContexts {
    private RemoteContexts() {
    }

    public static Context get(Context context) {
        try {
            return context.createPackageContext("com.google.android.gms", Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException | SecurityException e) {
            return null;
        }
    }
}
