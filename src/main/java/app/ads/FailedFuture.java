package app.ads;

/**
 * A future that has already failed with th when it is built.
 */
public final class FailedFuture extends AbstractResultFuture {
    public FailedFuture(Throwable th) {
        setFailure(th);
    }
}
