package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;
import futures.AsyncFunction;
import futures.Futures;

public final class ConvergenceCheck implements AsyncFunction {
    public final ImageCapture a;
    public final ImageCapture.TakePictureState b;

    @Override // futures.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        ImageCapture owner = this.a;
        ImageCapture.TakePictureState state = this.b;
        // Unless mEnableCheck3AConverged or state.mIsAePrecaptureTriggered is set, this completes
        // with FALSE at once and never touches owner.mSessionCallbackChecker.
        return !owner.mEnableCheck3AConverged && !state.mIsAePrecaptureTriggered ? Futures.immediateFuture(Boolean.FALSE) : owner.mSessionCallbackChecker.checkCaptureResult(new b1_2(owner), 1000L, Boolean.FALSE);
    }

    public ConvergenceCheck(ImageCapture owner, ImageCapture.TakePictureState state) {
        this.a = owner;
        this.b = state;
    }
}
