// Stand-in for an unidentified component of Google Mobile Ads' internal client package, which the bundled
// FirebaseAnalyticsHelper's a_8 declares and returns none of.
package adsclient;

public interface ClientComponent {
}
