// Stand-in for an unidentified key type of the Tink copy bundled with Google Mobile Ads (the primitive constructor
// in app/codec/ResourceCodec takes it); no member of it is used.
package ads;

public interface PrimitiveKey {
}
