// Stand-in for a Google Mobile Ads SDK internal client information record (the bundled code names it
// adsclient.ClientInfo).
package adsclient;

public final class ClientInfo {
}
