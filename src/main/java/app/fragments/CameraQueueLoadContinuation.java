package app.fragments;

import config.AppConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when the camera queue holds images: the queue of the open draft is loaded again, so the camera screen's
 * imageQueues (fed by queueLiveData) show them.
 */
public final class CameraQueueLoadContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CustomCameraFragment fragment;

    public CameraQueueLoadContinuation(CustomCameraFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // AppConfig.pdfName is read at call time, so the draft whose name was set last is loaded.
        // Unit follows at once.
        fragment.getViewModel().getQueueList(AppConfig.pdfName);
        return Unit.INSTANCE;
    }
}
