/*
 * Holds an integer config value, seeded from the shared client flags at construction and replaced
 * from the response payload on each config change while the update-enabled flag is true; ad events
 * are ignored.
 */
package app.ads;

import client.ClientSettings;

public final class AdConfigListener implements ResponseListener {
    public int configValue;

    public AdConfigListener() {
        AdFlag flag = Flags.CONFIG_VALUE;
        this.configValue = ((Integer) ClientSettings.shared.flags.get(flag)).intValue();
    }

    @Override
    public final void onEvent(AdEvent event) {
    }

    @Override
    public final synchronized void onConfigChanged(ResponseContext context) {
        AdFlag flag = Flags.CONFIG_UPDATE_ENABLED;
        if (((Boolean) ClientSettings.shared.flags.get(flag)).booleanValue()) {
            try {
                this.configValue = ((ResponseInfo) context.details.payload).configValue;
            } catch (NullPointerException unused) {
            }
        }
    }
}
