// Stand-in for Google Mobile Ads' internal flag registry (the bundled code names it app.ads.Flags; T4 keeps its
// obfuscated name): the flags the bundled code reads, with the SDK's defaults.
package app.ads;

public final class Flags {
    public static final AdFlag CONFIG_VALUE = new AdFlag(1, "gads:config_value", 0);
    public static final AdFlag CONFIG_UPDATE_ENABLED = new BooleanFlag(1, "gads:config_update:enabled", false);
    public static final AdFlag recordTouchDown = new BooleanFlag(1, "gads:record_touch_down:enabled", false);
    public static final AdFlag T4 = new BooleanFlag(1, "gads:signals:t4:enabled", false);
    public static final AdFlag initDisabled = new BooleanFlag(1, "gads:init:disabled", false);
    public static final AdFlag minApkVersion = new AdFlag(1, "gads:init:min_apk_version", 0);
    public static final AdFlag initTimeoutSeconds = new AdFlag(1, "gads:init:timeout_seconds", 30L);
    public static final AdFlag DEFAULT_FLAG = new BooleanFlag(0, "gads:default", false);

    private Flags() {
    }
}
