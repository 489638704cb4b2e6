// Stand-in for a Google Mobile Ads SDK internal response payload (the bundled code names it app.ads.ResponseInfo; not
// the public com.google.android.gms.ads.ResponseInfo): the configuration value the response carries.
package app.ads;

public final class ResponseInfo {
    public final int configValue;

    public ResponseInfo(int configValue) {
        this.configValue = configValue;
    }
}
