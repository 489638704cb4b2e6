package app.ads;

import android.media.AudioTrack;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbqu;

import client.ErrorInfo;
import common.OverloadMarker;
import core.AdServices;
import measurement.ConfigFlag;
import measurement.ConfigFlags;
import measurement.HostHolder;
import measurement.MeasurementConfig;
import measurement.MeasurementHost;
import overlay.OverlayLauncher;
import tasks.ContinuationListener;
import tasks.Task;
import tasks.TaskExecutionException;
import tasks.TaskExecutors;
import text.ValueHolder;
import util.ToStringHelper;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several deferred actions, selected by kind, on the two stored arguments.
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * Initializes all three fields, taking the arguments in (first, second, kind) order; the
     * overload at the bottom takes (second, first, kind).
     */
    public ActionTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each kind reads first and second as different types, so a kind must only be paired with
        // the argument types its case casts to, or run fails with ClassCastException.
        switch (kind) {
            case 0:
                MessageChannel channel = (MessageChannel) second;
                channel.registerHandler("/result", GmsgHandlers.resultHandler);
                channel.finish();
                break;
            case 1:
                OverlayLauncher launcher = AdServices.instance.overlayLauncher;
                // Reads the launcher through the static method; the local read of the instance
                // field has no further use here.
                OverlayLauncher.launch(((zzbqu) second).a, (AdOverlayInfoParcel) first, true);
                break;
            case 2:
                String message = (String) second;
                PlayerListener playerListener = ((VideoPlayerAdapter) first).listener;
                // With no listener attached, the error message is dropped.
                if (playerListener != null) {
                    ((PlayerEventReporter) playerListener).reportError("ExoPlayerAdapter error", message);
                    break;
                }
                break;
            case 3:
                AdLoadTask loadTask = (AdLoadTask) first;
                loadTask.state.callback.onFailure((ErrorInfo) second);
                break;
            case 4:
                Future future = (Future) first;
                // Reads the failure without blocking when the future exposes it directly, so
                // getDone is only reached when no failure is available that way.
                Throwable failure = future instanceof FailureAccess ? ((FailureAccess) future).tryGetFailure() : null;
                if (failure == null) {
                    Object result;
                    try {
                        result = FutureUtils.getDone((Future) first);
                    } catch (ExecutionException e) {
                        ((FutureCallback) second).onFailure(e.getCause());
                        // Each failure path returns, so onSuccess runs only after getDone returns
                        // normally.
                        return;
                    } catch (RuntimeException e) {
                        ((FutureCallback) second).onFailure(e);
                        return;
                    } catch (Error e) {
                        ((FutureCallback) second).onFailure(e);
                        return;
                    }
                    ((FutureCallback) second).onSuccess(result);
                } else {
                    ((FutureCallback) second).onFailure(failure);
                }
                break;
            case 5:
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) first;
                Exception exc = (Exception) second;
                AudioEventListener audioListener = dispatcher.listener;
                int sdkInt = DeviceInfo.sdkInt;
                AnalyticsCollector collector = (AnalyticsCollector) ((AudioListenerImpl) audioListener).owner.analyticsCollector;
                EventTime eventTime = collector.currentEventTime();
                AudioErrorEvent event = new AudioErrorEvent(eventTime, exc);
                // Event id 1029 is stored in eventTimes before the event is queued under the same
                // id.
                collector.eventTimes.put(1029, eventTime);
                ListenerSet listeners = collector.listeners;
                listeners.queueEvent(1029, event);
                // Queuing alone does not deliver; flushEvents sends the queued event to listeners.
                listeners.flushEvents();
                break;
            case 6:
                AudioTrack audioTrack = (AudioTrack) first;
                ReleaseSignal signal = (ReleaseSignal) second;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Opening the signal and decrementing the count run in finally, so a throwing
                    // flush or release still wakes waiters and keeps the count in step.
                    signal.open();
                    synchronized (AudioTrackReleaser.releaseLock) {
                        int remaining = AudioTrackReleaser.pendingReleaseCount - 1;
                        AudioTrackReleaser.pendingReleaseCount = remaining;
                        // When the last pending release finishes, the shared executor is shut down
                        // and cleared, so the next release has to create a new one.
                        if (remaining == 0) {
                            AudioTrackReleaser.releaseExecutor.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }
                break;
            case 7:
                // The reference itself is the monitor: the waiting thread must hold this same
                // lock, and notify in finally wakes it even if resolving the value throws.
                synchronized ((AtomicReference) first) {
                    try {
                        HostHolder holder = (HostHolder) second;
                        MeasurementConfig config = ((MeasurementHost) holder.host).config;
                        String appId = ((MeasurementHost) holder.host).getIdentity().getAppId();
                        ConfigFlag flag = ConfigFlags.doubleSetting;
                        Objects.requireNonNull(config);
                        double value;
                        // Uses the per-app override when it parses as a double, else the flag's default.
                        resolved: {
                            if (appId != null) {
                                String raw = config.overrides.lookup(appId, flag.key);
                                // A null or empty override, or one that fails to parse, falls
                                // through to the default; for example "0.5" yields
                                // flag.resolve(0.5).
                                if (!TextUtils.isEmpty(raw)) {
                                    try {
                                        value = (Double) flag.resolve(Double.parseDouble(raw));
                                        break resolved;
                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                            }
                            value = (Double) flag.resolve(null);
                        }
                        ((AtomicReference) first).set(value);
                    } finally {
                        ((AtomicReference) first).notify();
                    }
                }
                break;
            // Any kind other than 0 to 7 is treated as a task continuation.
            default:
                Task task = (Task) first;
                Task continued;
                try {
                    continued = (Task) ((ContinuationListener) second).continuation.then(task);
                } catch (TaskExecutionException exception) {
                    // The cause is unwrapped only when it is an Exception, because setException
                    // takes an Exception; a cause that is an Error keeps the wrapper.
                    if (exception.getCause() instanceof Exception) {
                        ((ContinuationListener) second).resultTask.setException((Exception) exception.getCause());
                    } else {
                        ((ContinuationListener) second).resultTask.setException(exception);
                    }
                    return;
                } catch (Exception exception) {
                    ((ContinuationListener) second).resultTask.setException(exception);
                    return;
                }
                // A continuation must return a task to chain on; null fails the result task rather
                // than throwing here.
                if (continued == null) {
                    NullPointerException nullPointerException = new NullPointerException("Continuation returned null");
                    ((ContinuationListener) second).resultTask.setException(nullPointerException);
                    return;
                }
                // The listener is registered for success, failure and cancellation on the direct
                // executor, so the outcome of the returned task reaches it as soon as that task
                // completes.
                Executor executor = TaskExecutors.direct;
                continued.addSuccessListener(executor, (ContinuationListener) second);
                continued.addFailureListener(executor, (ContinuationListener) second);
                continued.addCanceledListener(executor, (ContinuationListener) second);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Only kind 4 gets a custom description, naming its callback; every other kind uses
            // the default Object text.
            case 4:
                ToStringHelper helper = new ToStringHelper(ActionTask.class.getSimpleName());
                FutureCallback callback = (FutureCallback) second;
                ValueHolder holder = new ValueHolder(6);
                ((ValueHolder) helper.tail).next = holder;
                helper.tail = holder;
                holder.value = callback;
                return helper.toString();
        }
        return super.toString();
    }

    /**
     * The parameter order differs from the other constructor: second comes before first here, so
     * swapping arguments between the two constructors reverses their roles.
     */
    public ActionTask(Object second, Object first, int kind, OverloadMarker marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
