// Stand-in for a Google Mobile Ads SDK internal settings listener (the bundled code names it helpers.IndexedTask; R8
// merged several tasks under it, kind 6 is this one): completes the result with the settings JSON once it arrives.
package helpers;

import app.ads.AdsInitializer;
import app.ads.SettableResult;

import core.AdServices;

import util.AppSettingsImpl;

public final class IndexedTask implements Runnable {
    public final AdsInitializer initializer;
    public final SettableResult result;
    public final int kind;

    public IndexedTask(AdsInitializer initializer, SettableResult result, int kind) {
        this.initializer = initializer;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        result.set(((AppSettingsImpl) AdServices.instance.settingsProvider.getSettings()).getSnapshot().json);
    }
}
