// Stand-in for an unidentified release callback of the Google Mobile Ads SDK (app/codec/ResourceCodec implements it
// by releasing the handle it is given).
package ads;

public interface ReleaseCallback {
    void release(Object image);
}
