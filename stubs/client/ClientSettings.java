// Stand-in for Google Mobile Ads' internal client settings (the bundled code names it client.ClientSettings): the
// flag values, read from the SDK's flag preferences once they are loaded, else each flag's default.
package client;

import adsclient.AdsSingletons;

import app.ads.AdFlag;
import app.ads.FlagStore;

public final class ClientSettings {
    public static final ClientSettings shared = new ClientSettings();
    public final Values flags = new Values();

    public static final class Values {
        public Object get(AdFlag flag) {
            FlagStore store = AdsSingletons.instance.flagStore;
            return store.prefs != null ? flag.fromPrefs(store.prefs) : flag.defaultValue;
        }
    }
}
