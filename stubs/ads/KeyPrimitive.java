// Stand-in for the unidentified primitive that the bundled Tink copy makes from an ads.PrimitiveKey (the primitive
// constructor in app/codec/ResourceCodec): it keeps its key; nothing calls it.
package ads;

public final class KeyPrimitive {
    public final PrimitiveKey key;

    public KeyPrimitive(PrimitiveKey key) {
        this.key = key;
    }
}
