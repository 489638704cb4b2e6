// Stand-in for Google Mobile Ads' VersionInfoParcel (the bundled code names it app.ads.VersionInfo): the SDK's
// version, read against the minimum APK version flag.
package app.ads;

public final class VersionInfo {
    public final int apkVersion;

    public VersionInfo(int apkVersion) {
        this.apkVersion = apkVersion;
    }
}
