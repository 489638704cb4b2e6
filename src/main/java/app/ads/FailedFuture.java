/*
 * A future that is already failed with the given throwable when it is constructed.
 */
package app.ads;

public final class FailedFuture extends com.google.common.util.concurrent.AbstractFuture {
    public FailedFuture(Throwable th) {
        setException(th);
    }
}
