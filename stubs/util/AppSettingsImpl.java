// Stand-in for Google Mobile Ads' internal app settings (the bundled code names it util.AppSettingsImpl): the
// settings JSON fetched from the ad server (none here, so it stays empty) and the listeners waiting for it, which
// no settings arrive to run.
package util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppSettingsImpl implements AppSettings {
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private final Snapshot snapshot = new Snapshot("");

    public Snapshot getSnapshot() {
        return snapshot;
    }

    public static final class Snapshot {
        public final String json;

        Snapshot(String json) {
            this.json = json;
        }
    }
}
