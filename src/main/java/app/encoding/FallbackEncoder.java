package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;

/** Encoder de reserva: siempre lanza un error indicando que no hay encoder para el tipo del objeto. */
public final class FallbackEncoder implements ObjectEncoder {
    public static final FallbackEncoder instance = new FallbackEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext encoderContext_data = (ObjectEncoderContext)obj2;
        // Always throws; the context cast has no effect on the outcome.
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
