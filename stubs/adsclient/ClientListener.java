// Stand-in for a Google Mobile Ads SDK internal client information listener (the bundled code names it
// adsclient.ClientListener).
package adsclient;

public interface ClientListener {
    void onClientInfo(ClientInfo info);
}
