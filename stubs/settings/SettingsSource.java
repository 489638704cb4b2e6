// Stand-in for the Google services settings source of Play services (the bundled code names it
// settings.SettingsSource): the context whose content resolver is read.
package settings;

import android.content.Context;

public final class SettingsSource {
    public final Context context;

    public SettingsSource(Context context) {
        this.context = context;
    }
}
