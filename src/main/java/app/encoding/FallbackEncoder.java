package app.encoding;

import encoders.Encoder;
import encoders.EncoderContext;
import encoders.EncodingError;

/** Encoder de reserva: siempre lanza un error indicando que no hay encoder para el tipo del objeto. */
public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder instance = new FallbackEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        EncoderContext encoderContext_data = (EncoderContext)obj2;
        EncoderConfig.ValueEncoder valueEncoder = EncoderConfig.VALUE_ENCODER;
        // Always throws; the context cast and the config read have no effect on the outcome.
        throw new EncodingError("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
