package app.ads;

public class SdkException extends Exception {
    public SdkException() {
    }

    public SdkException(y7_2 error) {
    }

    public SdkException(String str) {
        super(str);
    }

    public SdkException(Throwable th) {
        super(th);
    }
}
