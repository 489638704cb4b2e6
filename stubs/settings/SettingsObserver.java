// Stand-in for the Google services settings observer of Play services (the bundled code names it
// settings.SettingsObserver): a change of the provider marks the cache stale.
package settings;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        SettingsCache.invalidated.set(true);
    }
}
