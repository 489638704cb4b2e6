package app.fragments;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once the camera's photos are in the draft: the camera queue they were held in is emptied.
 */
public final class CameraObserverContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CustomCameraFragment fragment;

    /**
     * completion is not kept. Each invoke gets its continuation from the caller.
     */
    public CameraObserverContinuation(CustomCameraFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    /** The deleted-row count the DAO answers is not used; the coroutine only waits for the delete. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The caller's continuation is passed on, so deleteAll can suspend and resume it. Its
        // result is returned unchanged.
        return fragment.getViewModel().getRepository().queueDao.deleteAll((Continuation) continuation);
    }
}
