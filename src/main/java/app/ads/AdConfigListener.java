package app.ads;

import app.client.AdClient;

public final class AdConfigListener implements ResponseListener {
    public int configValue;

    public AdConfigListener() {
        AdFlag flag = AdFlags.CONFIG_VALUE;
        this.configValue = ((Integer) AdClient.instance.flags.get(flag)).intValue();
    }

    @Override
    public final void onEvent(AdEvent event) {
    }

    @Override
    public final synchronized void onConfigChanged(ResponseContext context) {
        AdFlag flag = AdFlags.CONFIG_UPDATE_ENABLED;
        if (((Boolean) AdClient.instance.flags.get(flag)).booleanValue()) {
            try {
                this.configValue = ((ResponseInfo) context.details.payload).configValue;
            } catch (NullPointerException unused) {
            }
        }
    }
}
