// Stand-in for a Google Mobile Ads SDK internal load error (the bundled code names it base.LoadError): its code and
// message.
package base;

public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
