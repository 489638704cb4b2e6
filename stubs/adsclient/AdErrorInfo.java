// Stand-in for Google Mobile Ads' internal ad error parcel (the bundled code names it adsclient.AdErrorInfo): the
// error's code and message.
package adsclient;

public final class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
