// Stand-in for FlacStreamMetadata of the ExoPlayer copy bundled with Google Mobile Ads: the stream values a FLAC
// frame header is checked against (channel count, sample rate, largest block, and the header's lookup keys).
package ads;

public final class StreamInfo {
    public int channels;
    public int bitsPerSampleKey;
    public int maxBlockSize;
    public int sampleRate;
    public int sampleRateKey;
}
