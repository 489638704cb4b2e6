/*
 * Routes several callback interfaces through one class, choosing the behaviour by which interface
 * method is called and, for apply and onChanged, by type, with target cast to whatever that branch
 * needs. handle waits for a deferred analytics provider, registers a listener on it, and on
 * success publishes one event bridge and timed logger to both the listener and the registrar.
 * apply either returns target or resets upload bookkeeping in a database. h returns an
 * already-completed task. onChanged forwards live data to a listener, an activity or a fragment.
 * Both fields are final, so one instance keeps one branch and one target.
 */
package androidx.camera.core;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.fragments.CameraQueueLoadContinuation;
import app.fragments.CustomCameraFragment;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.dialog.PremiumFullScreenDialog;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import store.EventStoreConfig;
import connector.AnalyticsHub;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import diagnostics.LogWriter;
import breadcrumbs.BreadcrumbSink;
import kotlin.jvm.internal.Intrinsics;
import integration.AnalyticsEventSink;
import logging.TimedEventLogger;
import androidx.arch.core.util.Function;
import store.EventStore;
import reporting.AnalyticsListener;
import analyticsproxy.DeferredAnalytics;
import events.Event;
import androidx.lifecycle.LifecycleOwnerKt;
import app.service.SdkBridge;
import configs.ConfigSnapshot;
import tasks.PendingTask;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Shared callback whose behaviour is selected by {@link #type}; {@link #target} holds the target object.
 */
public final class FunctionDispatcher implements Function, EventStore.DatabaseFunction, Deferred.DeferredHandler, androidx.lifecycle.Observer {

    /**
     * Selects the branch: apply returns target for 0 and runs the SQL path otherwise; onChanged handles 5, 6, and
     * every other value falls to the fragment path.
     */
    public final int type;

    public final Object target;

    /**
     * target must have the type that the selected branch casts it to, or the call throws
     * ClassCastException.
     */
    public FunctionDispatcher(Object wrapped, int type) {
        this.type = type;
        this.target = wrapped;
    }

    @Override
    public void handle(Provider connector) {
        // handle ignores type; target must be a DeferredAnalytics.
        DeferredAnalytics registrar = (DeferredAnalytics) this.target;

        Objects.requireNonNull(registrar);
        LogWriter logger = LogWriter.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsHub analytics = (AnalyticsHub) connector.get();
        AnalyticsEventSink bridge = new AnalyticsEventSink(analytics);
        AnalyticsListener listenerHolder = new AnalyticsListener();
        // The "clx" origin is tried first, and a null registration means it failed; the "crash"
        // origin is the fallback, and the warning below is logged only when that fallback
        // succeeds.
        AnalyticsHub.Registration registration = analytics.registerListener("clx", listenerHolder);
        if (registration == null) {
            // This message is emitted only when debug logging is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = analytics.registerListener("crash", listenerHolder);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // When both origins fail, the registrar's source and eventLogger are left as they were and
        // only a warning is logged.
        if (registration != null) {
            logger.debug("Registered Firebase Analytics listener.");
            SdkBridge sdkBridge = new SdkBridge(15);
            // The timer wraps the same sink built from the provider, with a 500 millisecond
            // setting.
            TimedEventLogger timer = new TimedEventLogger(bridge, 500, TimeUnit.MILLISECONDS);
            // Holding the registrar's lock keeps this block atomic with other code synchronized on
            // the registrar, so every pending listener is registered on the new bridge before the
            // bridge is published.
            synchronized (registrar) {
                for (BreadcrumbSink listener : registrar.pendingListeners) {
                    sdkBridge.registerReceiver(listener);
                }
                // The listener and the registrar end up sharing the same bridge and timer
                // instances.
                listenerHolder.eventBridge = sdkBridge;
                listenerHolder.timedLogger = timer;
                registrar.source = sdkBridge;
                registrar.eventLogger = timer;
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    @Override
    public Object apply(Object input) {
        switch (this.type) {
            // A non-null input makes the Void cast throw ClassCastException, since Void has no
            // instances; null passes.
            case 0: {
                CameraX cameraX = (CameraX) this.target;
                // The input is ignored, and target is returned unchanged.
                Void unused = (Void) input;
                return cameraX;
            }
            // Every type other than 0 takes this path, and input must be an SQLiteDatabase.
            default: {
                EventStore uploader = (EventStore) this.target;
                SQLiteDatabase db = (SQLiteDatabase) input;
                EventStoreConfig defaultConfig = EventStoreConfig.DEFAULT;
                Objects.requireNonNull(uploader);
                // Clears every row of log_event_dropped, then stores the clock's current time; for
                // example, a time of 1500 builds "UPDATE global_log_event_state SET
                // last_metrics_upload_ms=1500".
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + uploader.clock.getTime()).execute();
                return null;
            }
        }
    }

    // tasks.TaskContinuation's then, passed as u::h
    public PendingTask h(Object input) {
        // h ignores type, and input must be a ConfigSnapshot or null, or the cast throws.
        com.google.firebase.remoteconfig.internal.FetchHandler.FetchResponse callBack = (com.google.firebase.remoteconfig.internal.FetchHandler.FetchResponse) this.target;
        ConfigSnapshot unused = (ConfigSnapshot) input;
        int[] values = com.google.firebase.remoteconfig.internal.FetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        // The input is ignored. The result is already complete and holds target.
        return PendingTask.forResult(callBack);
    }

    @Override
    public void onChanged(Object input) {
        switch (this.type) {
            // Type 5 passes input to the listener unchanged, null included.
            case 5: {
                Function1 composeListener = (Function1) this.target;
                Intrinsics.checkNotNullParameter(composeListener, "$tmp0");
                composeListener.invoke(input);
                return;
            }
            case 6: {
                final MainActivity activity = (MainActivity) this.target;
                Event optionalResult = (Event) input;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The content must be an Integer; null, 0 or a negative count does nothing, while
                // 3 calls onCountAvailable.
                Number number = (Integer) optionalResult.getContentIfNotHandled();
                if (number != null && number.intValue() > 0) {
                    activity.onCountAvailable();
                }
                return;
            }
            // This branch covers every type except 5 and 6, including 0, so target must be a
            // CustomCameraFragment.
            default: {
                final CustomCameraFragment fragment = (CustomCameraFragment) this.target;
                Event optionalResult = (Event) input;
                int flag = CustomCameraFragment.FLAG_NONE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The content must be a Long, or the cast throws ClassCastException.
                Number number = (Long) optionalResult.getContentIfNotHandled();
                // Only a positive value launches a CameraQueueLoadContinuation for this fragment
                // in the fragment's lifecycle scope, off the main thread.
                if (number != null && number.longValue() > 0L) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CameraQueueLoadContinuation(fragment, null));
                }
                return;
            }
        }
    }
}
