// Stand-in for FlacFrameReader.SampleNumberHolder of the ExoPlayer copy bundled with Google Mobile Ads: where the
// frame reader leaves the number of a frame's first sample.
package ads;

public final class SampleNumberHolder {
    public long sampleNumber;
}
