// Stand-in for an unidentified releasable handle of the Google Mobile Ads SDK (the release callback in
// app/codec/ResourceCodec releases it).
package handles;

public interface Handle {
    void release();
}
