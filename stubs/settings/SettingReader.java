// Stand-in for the Google services settings reader of Play services (the bundled code names it
// settings.SettingReader).
package settings;

public interface SettingReader {
    Object readGservice();
}
