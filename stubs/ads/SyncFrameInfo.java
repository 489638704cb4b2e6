// Stand-in for Ac4Util.SyncFrameInfo of the shaded ExoPlayer copy bundled with Google Mobile Ads: an AC-4 sync frame's
// sample rate, size and sample count.
package ads;

public final class SyncFrameInfo {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public SyncFrameInfo(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
