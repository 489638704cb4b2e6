/*
 * Checked exception for SDK failures, created bare, with a message, or wrapping a cause.
 */
package app.ads;

public class SdkException extends Exception {
    public SdkException() {
    }

    public SdkException(SdkError error) {
    }

    public SdkException(String str) {
        super(str);
    }

    public SdkException(Throwable th) {
        super(th);
    }
}
