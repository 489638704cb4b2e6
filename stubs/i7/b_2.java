// Stand-in for Ac4Util.SyncFrameInfo of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled code
// names it i7.b_2): an AC-4 sync frame's sample rate, size and sample count.
package i7;

public final class b_2 {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public b_2(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
