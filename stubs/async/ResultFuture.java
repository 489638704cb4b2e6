// Stand-in for a Google Mobile Ads SDK internal ad future (the bundled code names it async.ResultFuture): the future
// banner ad; no ad service is bundled, so it fails with no fill.
package async;

import com.google.common.util.concurrent.AbstractFuture;

public final class ResultFuture extends AbstractFuture<Object> {
    public static ResultFuture noFill(String format) {
        ResultFuture future = new ResultFuture();
        future.setException(new IllegalStateException("No fill for " + format + "."));
        return future;
    }
}
