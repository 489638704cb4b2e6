// Stand-in for a two-string callback of the Google Mobile Ads SDK (the bundled code names it
// handlers.StringPairHandler).
package handlers;

public interface StringPairHandler {
    void handle(String first, String second);
}
