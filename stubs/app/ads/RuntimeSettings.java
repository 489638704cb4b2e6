// Stand-in for Google Mobile Ads' internal runtime settings (the bundled code names it app.ads.RuntimeSettings): the
// application context and SDK version the crash reporter is built for.
package app.ads;

import android.content.Context;

public final class RuntimeSettings {
    public Context appContext;
    public VersionInfo versionInfo = new VersionInfo(0);
}
