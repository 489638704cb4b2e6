// Stand-in for Google Mobile Ads' AdapterStatus record (the bundled code names it app.ads.AdapterStatusEntry): one
// adapter's readiness, initialization latency and description.
package app.ads;

public final class AdapterStatusEntry {
    public final String name;
    public final boolean ready;
    public final int latency;
    public final String description;

    public AdapterStatusEntry(String name, boolean ready, int latency, String description) {
        this.name = name;
        this.ready = ready;
        this.latency = latency;
        this.description = description;
    }
}
