/*
 * Coordinates one-time startup of the ads services and tracks a status entry per adapter. The
 * constructor records a start time and seeds a not-ready entry under the MobileAds key.
 * startInitialization takes the real path once, guarded by a double-checked lock, or takes a
 * fallback path. The fallback runs when a flag disables init, when the APK version is below the
 * flag minimum, or when enabled is false. It marks MobileAds ready and settles initPromise with
 * false. The real path starts the gate, logs STARTED, attaches a task to initPromise, schedules a
 * timeout task and passes the settings JSON future to SettingsCallback.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import client.ClientSettings;
import client.ClientTask;
import core.AdServices;
import helpers.IndexedTask;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import util.AppSettings;
import util.AppSettingsImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdsInitializer {
    public boolean initStarted = false;
    public boolean fallbackUsed = false;
    public boolean initCompleted = false;
    public final SettableResult initPromise = new SettableResult();
    /**
     * Keyed by adapter name, so a later put for the same name replaces the earlier entry. Writes
     * may come from any thread.
     */
    public final Map adapterStatuses = new ConcurrentHashMap<>();
    public boolean enabled = true;
    public final AdConfigStore configStore;
    public final Context context;
    public final WeakReference contextRef;
    public final Executor blockingExecutor;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final InitGate gate;
    public final VersionInfo versionInfo;
    public final InitEventLogger eventLogger;
    public final SignalProvider signalProvider;
    public final long startTime;

    public AdsInitializer(Executor executor, Context context, WeakReference contextRef, Executor blockingExecutor, AdConfigStore configStore, ScheduledExecutorService scheduler, InitGate gate, VersionInfo versionInfo, InitEventLogger eventLogger, SignalProvider signalProvider) {
        this.configStore = configStore;
        this.context = context;
        this.contextRef = contextRef;
        this.blockingExecutor = blockingExecutor;
        this.scheduler = scheduler;
        this.executor = executor;
        this.gate = gate;
        this.versionInfo = versionInfo;
        this.eventLogger = eventLogger;
        this.signalProvider = signalProvider;
        AdServices services = AdServices.instance;
        // Start time in milliseconds, taken from the shared clock at construction.
        this.startTime = services.clock.currentTimeMillis();
        this.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatusEntry("com.google.android.gms.ads.MobileAds", false, 0, ""));
    }

    /**
     * Static form of putAdapterStatus. Note that the entry constructor takes (name, ready,
     * latency, description), which differs from this method's parameter order.
     */
    public static void recordAdapterStatus(AdsInitializer adsInitializer, String adapterName, boolean ready, String description, int latency) {
        adsInitializer.adapterStatuses.put(adapterName, new AdapterStatusEntry(adapterName, ready, latency, description));
    }

    public final void putAdapterStatus(String adapterName, boolean ready, String description, int latency) {
        this.adapterStatuses.put(adapterName, new AdapterStatusEntry(adapterName, ready, latency, description));
    }

    /**
     * Returns new copies of each entry, so changing the list does not touch stored state. The
     * order follows the map's key iteration and is not fixed.
     */
    public final List getAdapterStatuses() {
        ArrayList statuses = new ArrayList();
        for (String adapterName : (Set<String>) this.adapterStatuses.keySet()) {
            AdapterStatusEntry status = (AdapterStatusEntry) this.adapterStatuses.get(adapterName);
            statuses.add(new AdapterStatusEntry(adapterName, status.ready, status.latency, status.description));
        }
        return statuses;
    }

    /**
     * If the current settings snapshot already holds non-empty JSON, it is returned at once.
     * Otherwise a pending result is returned, and an IndexedTask holding this initializer and that
     * result is added to the settings listeners.
     */
    public final synchronized ListenableFuture getSettingsFuture() {
        AdServices services = AdServices.instance;
        String settingsJson = ((AppSettingsImpl) services.settingsProvider.getSettings()).getSnapshot().json;
        if (!TextUtils.isEmpty(settingsJson)) {
            return Futures.immediateFuture(settingsJson);
        }
        SettableResult result = new SettableResult();
        AppSettings settings = services.settingsProvider.getSettings();
        ((AppSettingsImpl) settings).listeners.add(new IndexedTask(this, result, 6));
        return result;
    }

    public final void startInitialization() {
        // All three conditions must hold for the real path. Failing any one of them drops to the
        // fallback below.
        if (!((Boolean) ClientSettings.shared.flags.get(Flags.initDisabled)).booleanValue() && this.versionInfo.apkVersion >= ((Integer) ClientSettings.shared.flags.get(Flags.minApkVersion)).intValue() && this.enabled) {
            // This fast check runs without the lock. It is repeated inside the lock so that two
            // threads cannot both start.
            if (this.initStarted) {
                return;
            }
            synchronized (this) {
                if (this.initStarted) {
                    return;
                }
                this.gate.start();
                this.eventLogger.logStage(InitStage.STARTED);
                this.initPromise.future.addListener(new ClientTask(this, 8), this.blockingExecutor);
                this.initStarted = true;
                ListenableFuture settingsFuture = getSettingsFuture();
                // The timeout task runs after the flag's number of seconds, whether or not
                // settings have arrived by then.
                this.scheduler.schedule(new TimeoutTask(this, 2), ((Long) ClientSettings.shared.flags.get(Flags.initTimeoutSeconds)).longValue(), TimeUnit.SECONDS);
                SettingsCallback callback = new SettingsCallback(this);
                Executor executor = this.blockingExecutor;
                // Sends the settings result, or its failure, to the callback on the
                // blocking executor.
                Futures.addCallback(settingsFuture, callback, executor);
                return;
            }
        }
        // The fallback runs only while initStarted is false. Once it sets the field, later calls
        // take neither branch. fallbackUsed records that the promise was settled without a real
        // start.
        if (!this.initStarted) {
            this.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatusEntry("com.google.android.gms.ads.MobileAds", true, 0, ""));
            this.initPromise.set(Boolean.FALSE);
            this.initStarted = true;
            this.fallbackUsed = true;
        }
    }
}
