// Stand-in for a track-selection entry of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code
// names it ads.SelectionEntry): one track of a group, with the selection parameters and its support flags.
package ads;

public final class SelectionEntry {
    public final int rendererIndex;
    public final MediaGroup group;
    public final int trackIndex;
    public final SelectionParams params;
    public final int support;
    public final String type;

    public SelectionEntry(int rendererIndex, MediaGroup group, int trackIndex, SelectionParams params, int support, String type) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
        this.type = type;
    }
}
