package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.EncodingException;

/** Fallback encoder: always throws an error saying that there is no encoder for the object's type. */
public final class FallbackEncoder implements ObjectEncoder {
    public static final FallbackEncoder instance = new FallbackEncoder();

    @Override
    public final void encode(Object object, Object context) {
        // Always throws; the context is not used.
        throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
    }
}
