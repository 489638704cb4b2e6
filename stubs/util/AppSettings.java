// Stand-in for Google Mobile Ads' internal app settings interface (the bundled code names it util.AppSettings).
package util;

public interface AppSettings {
}
