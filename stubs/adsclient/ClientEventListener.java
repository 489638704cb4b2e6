// Stand-in for an unidentified listener of Google Mobile Ads' internal client package, which the bundled helpers.XChaChaKeys tells
// of one event.
package adsclient;

public interface ClientEventListener {
    void onEvent();
}
