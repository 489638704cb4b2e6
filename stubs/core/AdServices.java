// Stand-in for Google Mobile Ads' internal service holder (the bundled code names it core.AdServices): the clock and
// the app settings provider of the SDK.
package core;

import app.ads.AdClock;

import util.AppSettings;
import util.AppSettingsImpl;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final AdClock clock = new AdClock();
    public final SettingsProvider settingsProvider = new SettingsProvider();

    public static final class SettingsProvider {
        private final AppSettingsImpl settings = new AppSettingsImpl();

        public AppSettings getSettings() {
            return settings;
        }
    }
}
