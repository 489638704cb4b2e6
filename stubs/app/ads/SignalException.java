// Stand-in for Google Mobile Ads' private exception for ad signals that cannot be collected (the bundled code names
// it app.ads.SignalException).
package app.ads;

public class SignalException extends Exception {
    public SignalException(String message) {
        super(message);
    }
}
