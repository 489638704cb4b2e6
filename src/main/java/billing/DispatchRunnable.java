package billing;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.ads.AdFormatInfo;
import app.ads.AdLog;
import app.ads.AdsInitializer;
import app.ads.AdsTask;
import app.ads.AttributionReporter;
import app.ads.ContentFetchTask;
import app.ads.ContentSnapshot;
import app.ads.CrashReporter;
import app.ads.EventLogger;
import app.ads.Flag;
import app.ads.Flags;
import app.ads.FormatReporter;
import app.ads.HtmlViewHolder;
import app.ads.LoadResult;
import app.ads.RuntimeInfo;
import app.ads.ScanResult;
import app.ads.SnapshotQueue;
import app.ads.ViewTracker;

import checks.ViewBinder;
import markers.ReversedArgs;
import state.AppState;

import reporting.EventReporter;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppRecord;
import measurement.IdentityStore;
import measurement.MeasurementComponent;
import measurement.MeasurementEngine;
import measurement.MeasurementFlags;
import measurement.MeasurementRuntime;
import measurement.ServiceBinder;

import tasks.ContinuationRunner;
import tasks.ExecutionFailure;
import tasks.PendingTask;

/**
 * Runs one of several unrelated tasks chosen by kind; first and second hold that task's two inputs
 * and are cast to the types the chosen case expects, so a mismatched kind throws
 * ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Takes its inputs in first, second, kind order; the other constructor takes them with first
     * and second swapped.
     */
    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Declared outside the switch so the finally block of case 3 can tell whether the wrapping
        // stream was created.
        DataOutputStream dataOutputStream = null;
        // Shared by several cases as their result; each case either leaves it true or clears it.
        boolean flag = true;
        switch (this.kind) {
            case 0:
                BillingConnection billingConnection = (BillingConnection) this.first;
                ListResponseListener listener = (ListResponseListener) this.second;
                EventLogger eventLogger = billingConnection.eventLogger;
                // Reports the timeout result with an empty list, so the listener always receives a
                // non-null list.
                ResponseResult response = ResponseResults.timeoutResult;
                eventLogger.log(androidx.navigation.c_2.h(24, 7, response));
                listener.onResponse(response, new ArrayList());
                return;
            case 1:
                View view = (View) this.first;
                ContentFetchTask fetchTask = (ContentFetchTask) this.second;
                Objects.requireNonNull(fetchTask);
                try {
                    // The snapshot is built before the tag check, so a skipped view still costs
                    // one allocation.
                    ContentSnapshot snapshot = new ContentSnapshot(fetchTask.maxWords, fetchTask.maxKeywords, fetchTask.minWordLength, fetchTask.maxWordLength, fetchTask.hashWindow, fetchTask.hashCount, fetchTask.hashLength, fetchTask.includeMetadata);
                    Context context = adsruntime.AdsRuntime.instance.contextHolder.get();
                    // Views already tagged with this task's tag are skipped
                    if (context != null && !TextUtils.isEmpty(fetchTask.skipTag)) {
                        // The tag key is a resource id looked up by name from a flag value;
                        // getIdentifier returns 0 when the name is unknown.
                        String tag = (String) view.getTag(context.getResources().getIdentifier((String) adsconfig.FlagStore.instance.values.get(Flags.contentTagKey), "id", context.getPackageName()));
                        if (tag != null && tag.equals(fetchTask.skipTag)) {
                            return;
                        }
                    }
                    ScanResult scanResult = fetchTask.scan(view, snapshot);
                    // Finished before the counts are read, so size reflects the completed
                    // snapshot.
                    snapshot.finish();
                    if (scanResult.primaryCount != 0 || scanResult.secondaryCount != 0) {
                        int secondaryCount = scanResult.secondaryCount;
                        // Without a secondary match, only non-empty snapshots that are not queued yet are added
                        if (secondaryCount == 0) {
                            if (snapshot.size == 0) {
                                return;
                            }
                            SnapshotQueue queue = fetchTask.queue;
                            synchronized (queue.lock) {
                                // The check and the decision share the queue lock; the add below
                                // runs after the lock is released.
                                if (!queue.items.contains(snapshot)) {
                                    flag = false;
                                }
                                if (flag) {
                                    return;
                                }
                            }
                        }
                        // Reached either when there was a secondary match, which always adds, or
                        // when the snapshot is non-empty and was not already queued.
                        fetchTask.queue.add(snapshot);
                    }
                    return;
                } catch (Exception e) {
                    AdLog.error("Exception in fetchContentOnUIThread", e);
                    RuntimeInfo runtimeInfo = adsruntime.AdsRuntime.instance.runtimeInfo;
                    CrashReporter.forApp(runtimeInfo.context, runtimeInfo.versionInfo).report(e, "ContentFetchTask.fetchContent");
                    return;
                }
            case 2:
                HtmlViewHolder htmlViewHolder = (HtmlViewHolder) this.first;
                htmlViewHolder.webView.loadData((String) this.second, "text/html", "UTF-8");
                return;
            case 3:
                OutputStream outputStream = (OutputStream) this.first;
                byte[] bytes = (byte[]) this.second;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    // Writes a four-byte big-endian length prefix before the payload; for example,
                    // 300 bytes become 00 00 01 2C followed by the data.
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                } catch (IOException e) {
                    AdLog.error("Error transporting the ad response", e);
                    RuntimeInfo runtimeInfo = adsruntime.AdsRuntime.instance.runtimeInfo;
                    CrashReporter.forApp(runtimeInfo.context, runtimeInfo.versionInfo).report(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Errors while closing are ignored
                    try {
                        // Closing the wrapper also closes the stream beneath it, so the raw stream
                        // is closed only when wrapping never happened.
                        if (dataOutputStream != null) {
                            dataOutputStream.close();
                        } else if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
                return;
            case 4:
                AttributionReporter attributionReporter = (AttributionReporter) this.first;
                Throwable throwable = (Throwable) this.second;
                CrashReporter crashReporter = CrashReporter.create(attributionReporter.context);
                // Stores the new reporter on the attribution reporter before reporting, so later
                // calls can reuse it.
                attributionReporter.crashReporter = crashReporter;
                crashReporter.report(throwable, "AttributionReporting");
                return;
            case 5:
                FormatReporter formatReporter = (FormatReporter) this.first;
                ViewGroup viewGroup = (ViewGroup) this.second;
                AdFormatInfo formatInfo = formatReporter.formatInfo;
                if (formatInfo.getContent() != null) {
                    // The flag records whether a container view was supplied.
                    if (viewGroup == null) {
                        flag = false;
                    }
                    // Formats 1 and 2 are reported under their own number, while format 6 is
                    // reported under both "2" and "1"; every other format reports nothing.
                    if (formatInfo.getFormat() == 2 || formatInfo.getFormat() == 1) {
                        formatReporter.reporter.report(formatReporter.request.requestId, String.valueOf(formatInfo.getFormat()), flag);
                        return;
                    } else if (formatInfo.getFormat() != 6) {
                        return;
                    } else {
                        EventReporter eventReporter = formatReporter.reporter;
                        eventReporter.report(formatReporter.request.requestId, "2", flag);
                        eventReporter.report(formatReporter.request.requestId, "1", flag);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                ((AdsInitializer) this.first).blockingExecutor.execute(new AdsTask((AdsInitializer) this.first, (LoadResult) this.second, 1, null));
                return;
            case 7:
                ViewTracker viewTracker = (ViewTracker) this.first;
                View trackedView = (View) this.second;
                Flag flagKey = Flags.viewTrackingEnabled;
                adsconfig.FlagStore flagStore = adsconfig.FlagStore.instance;
                // Both the flag and the app's active state must hold, otherwise the view is not
                // tracked.
                if (((Boolean) flagStore.values.get(flagKey)).booleanValue() && AppState.instance.active) {
                    viewTracker.track(trackedView);
                    return;
                }
                return;
            case 8:
                AppRecord appRecord = (AppRecord) this.first;
                ServiceBinder serviceBinder = (ServiceBinder) this.second;
                serviceBinder.engine.ensureReady();
                MeasurementEngine engine = serviceBinder.engine;
                // Must run on the engine's worker thread after the engine is ready; checkOnThread
                // enforces the thread requirement.
                engine.worker().checkOnThread();
                engine.checkReady();
                ViewBinder.check(appRecord.packageName);
                measurement.ConsentSettings consent = measurement.ConsentSettings.parse(appRecord.consent);
                // Read before the new consent is stored so the two can be compared afterwards.
                measurement.ConsentSettings storedConsent = engine.getConsent(appRecord.packageName);
                engine.logger().verbose.log("Setting consent, package, consent", appRecord.packageName, consent);
                engine.setConsent(appRecord.packageName, consent);
                // The app is refreshed only when consent actually changed.
                if (consent.changedFrom(storedConsent)) {
                    engine.refreshApp(appRecord);
                    return;
                }
                return;
            case 9:
                MeasurementComponent component = (MeasurementComponent) this.first;
                String newId = (String) this.second;
                IdentityStore identityStore = ((MeasurementRuntime) component.runtime).identityStore();
                String currentId = identityStore.currentId;
                // Reset only when a previous id existed and it changed
                if (currentId == null || currentId.equals(newId)) {
                    flag = false;
                }
                // Stored before the reset so the new id is already in place when reset runs.
                identityStore.currentId = newId;
                if (flag) {
                    ((MeasurementRuntime) component.runtime).identityStore().reset();
                    return;
                }
                return;
            case 10:
                AtomicReference atomicReference = (AtomicReference) this.first;
                // The caller is expected to wait on this same reference; notify sits in finally so
                // a waiter wakes even when the lookup throws.
                synchronized (atomicReference) {
                    try {
                        atomicReference.set(((MeasurementRuntime) ((MeasurementComponent) this.second).runtime).config.lookup(((MeasurementRuntime) ((MeasurementComponent) this.second).runtime).identityStore().getAppId(), MeasurementFlags.identityFlag));
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            case 11:
                ((AppMeasurementDynamiteService) this.second).y.eventHub().setListener((ListenerProxy) this.first);
                return;
            default:
                PendingTask pendingTask = (PendingTask) this.first;
                // A cancelled source cancels the dependent result instead of running the
                // continuation.
                if (pendingTask.isCancelled()) {
                    ((ContinuationRunner) this.second).resultSink.cancel();
                    return;
                }
                Object value;
                try {
                    value = ((ContinuationRunner) this.second).continuation.then(pendingTask);
                } catch (ExecutionFailure failure) {
                    // Unwraps the cause when it is an Exception; otherwise the wrapper itself
                    // becomes the failure.
                    if (!(failure.getCause() instanceof Exception)) {
                        ((ContinuationRunner) this.second).resultSink.setException(failure);
                        return;
                    } else {
                        ((ContinuationRunner) this.second).resultSink.setException((Exception) failure.getCause());
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationRunner) this.second).resultSink.setException(e);
                    return;
                }
                ((ContinuationRunner) this.second).resultSink.setResult(value);
                return;
        }
    }

    /**
     * The marker only tells this overload apart; here the first parameter fills second and the
     * second fills first.
     */
    public DispatchRunnable(Object second, Object first, int kind, ReversedArgs marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
