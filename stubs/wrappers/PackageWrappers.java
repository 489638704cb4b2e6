// Stand-in for Play services' Wrappers.packageManager (the bundled code names it wrappers.PackageWrappers): the
// context's own package manager.
package wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageWrappers {
    private PackageWrappers() {
    }

    public static PackageManager of(Context context) {
        return context.getPackageManager();
    }
}
