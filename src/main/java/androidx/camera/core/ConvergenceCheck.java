/*
 * Async step in a capture chain that decides whether to wait for 3A convergence. It either yields
 * an immediate FALSE or delegates to the owner's session callback checker with a
 * ConvergedResultChecker, a 1000L limit and FALSE as the fallback value.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;
import futures.AsyncFunction;
import futures.Futures;

public final class ConvergenceCheck implements AsyncFunction {
    public final ImageCapture imageCapture;
    public final ImageCapture.TakePictureState state;

    @Override // futures.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        ImageCapture owner = this.imageCapture;
        ImageCapture.TakePictureState state = this.state;
        // Unless mEnableCheck3AConverged or state.mIsAePrecaptureTriggered is set, this completes
        // with FALSE at once and never touches owner.mSessionCallbackChecker.
        return !owner.mEnableCheck3AConverged && !state.mIsAePrecaptureTriggered ? Futures.immediateFuture(Boolean.FALSE) : owner.mSessionCallbackChecker.checkCaptureResult(new ConvergedResultChecker(owner), 1000L, Boolean.FALSE);
    }

    public ConvergenceCheck(ImageCapture owner, ImageCapture.TakePictureState state) {
        this.imageCapture = owner;
        this.state = state;
    }
}
