package app.service;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the saved theme choice: -1 follows the system, 1 is light, 2 is dark.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void setNightMode(int mode) {
        // The mode applies process-wide to every AppCompat activity, not to one screen.
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
