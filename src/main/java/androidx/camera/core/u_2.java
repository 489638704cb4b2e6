package androidx.camera.core;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.coroutines2.CameraQueueLoadContinuation;
import app.coroutines2.CustomCameraFragment;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.dialog.PremiumFullScreenDialog;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import config.StoreConfig;
import connector.AnalyticsHub;
import deferral.DeferredValue;
import deferral.ValueProvider;
import diagnostics.LogWriter;
import events.EventHandler;
import app.ads.zf;
import integration.AnalyticsEventSink;
import logging.TimedEventLogger;
import mapping.Mapper;
import persistence.EventStore;
import reporting.AnalyticsListener;
import reporting.AnalyticsRegistrar;
import results.ValueHolder;
import scopes.ScopeProvider;
import app.service.SdkBridge;
import settings.ConfigValues;
import tasks.AsyncResult;
import tasks.AsyncResults;
import tasks.ResultContinuation;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Shared callback whose behaviour is selected by {@link #y}; {@link #z} holds the target object.
 */
public final class u_2 implements Mapper, EventStore.DatabaseFunction, DeferredValue.Handler, ResultContinuation, androidx.lifecycle.t_2 {

    /**
     * Selects the branch: b returns z for 0 and runs the SQL path otherwise; f handles 5, 6, and
     * every other value falls to the fragment path.
     */
    public final int y;

    public final Object z;

    /**
     * z must have the type that the selected branch casts it to, or the call throws
     * ClassCastException.
     */
    public u_2(Object wrapped, int type) {
        this.y = type;
        this.z = wrapped;
    }

    @Override
    public void a(ValueProvider connector) {
        AnalyticsRegistrar registrar = (AnalyticsRegistrar) this.z;

        Objects.requireNonNull(registrar);
        LogWriter logger = LogWriter.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsHub analytics = (AnalyticsHub) connector.get();
        AnalyticsEventSink bridge = new AnalyticsEventSink(analytics);
        AnalyticsListener listenerHolder = new AnalyticsListener();
        // The "clx" origin is tried first. A null result means the listener was refused, and only
        // then is "crash" tried.
        AnalyticsHub.Registration registration = analytics.registerListener("clx", listenerHolder);
        if (registration == null) {
            // Level 3 is Log.DEBUG, so this message is emitted only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = analytics.registerListener("crash", listenerHolder);
            if (registration != null) {
                // Registering under the fallback origin still works, so this only warns.
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (registration != null) {
            logger.debug("Registered Firebase Analytics listener.");
            SdkBridge sdkBridge = new SdkBridge(15);
            TimedEventLogger timer = new TimedEventLogger(bridge, 500, TimeUnit.MILLISECONDS);
            // Holding the registrar lock makes the handler transfer and the four field writes one
            // step for any code that also locks on the registrar.
            synchronized (registrar) {
                for (EventHandler listener : registrar.pendingHandlers) {
                    sdkBridge.registerReceiver(listener);
                }
                listenerHolder.eventBridge = sdkBridge;
                listenerHolder.timedLogger = timer;
                registrar.eventBridge = sdkBridge;
                registrar.timedLogger = timer;
            }
        } else {
            // Both origins were refused, so no bridge or timer is installed and pending handlers
            // stay untouched.
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    @Override
    public Object b(Object input) {
        switch (this.y) {
            case 0: {
                w_2 cameraX = (w_2) this.z;
                // The input is ignored, and z is returned unchanged.
                Void unused = (Void) input;
                return cameraX;
            }
            default: {
                EventStore uploader = (EventStore) this.z;
                SQLiteDatabase db = (SQLiteDatabase) input;
                StoreConfig defaultConfig = EventStore.DEFAULT_CONFIG;
                Objects.requireNonNull(uploader);
                // The dropped-event rows are cleared before the upload time is stamped. Both
                // statements run on the caller's database, and no transaction is opened here.
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                // The clock value is concatenated straight into the statement, so the update
                // always uses the time at the moment of the call.
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + uploader.clock.getTime()).execute();
                return null;
            }
        }
    }

    @Override
    public AsyncResult h(Object input) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 callBack = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.z;
        ConfigValues unused = (ConfigValues) input;
        int[] values = com.google.firebase.remoteconfig.internal.a_2.j;
        // The input is ignored. The result is already complete and holds z.
        return AsyncResults.completedWith(callBack);
    }

    @Override
    public void f(Object input) {
        switch (this.y) {
            case 5: {
                zd.l_2 composeListener = (zd.l_2) this.z;
                int i = PremiumFullScreenDialog.DEFAULT_VALUE;
                zf.f(composeListener, "$tmp0");
                composeListener.h(input);
                return;
            }
            case 6: {
                final MainActivity activity = (MainActivity) this.z;
                ValueHolder optionalResult = (ValueHolder) input;
                int unused = MainActivity.DEFAULT_STATE;

                zf.f(activity, "this$0");
                Number number = (Integer) optionalResult.getValue();
                // A null or non-positive count does nothing. Only a positive count triggers the
                // activity.
                if (number != null && number.intValue() > 0) {
                    activity.onCountAvailable();
                }
                return;
            }
            default: {
                final CustomCameraFragment fragment = (CustomCameraFragment) this.z;
                ValueHolder optionalResult = (ValueHolder) input;
                int flag = CustomCameraFragment.FLAG_NONE;

                zf.f(fragment, "this$0");
                Number number = (Long) optionalResult.getValue();
                // Only a positive value passes a CameraQueueLoadContinuation for this fragment to
                // i7.n_2.g, using the fragment's scope.
                if (number != null && number.longValue() > 0L) {
                    i7.n_2.g(ScopeProvider.forOwner(fragment), he.m0_2.b, 0, new CameraQueueLoadContinuation(fragment, null), 2, null);
                }
                return;
            }
        }
    }
}
