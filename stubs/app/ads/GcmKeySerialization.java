// Stand-in for the private variant mapping of Tink's AesGcmProtoSerialization (the bundled code names it
// app.ads.GcmKeySerialization): the AES-GCM variant of a key's output prefix type.
package app.ads;

import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class GcmKeySerialization {
    private GcmKeySerialization() {
    }

    public static AesGcmParameters.Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return AesGcmParameters.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return AesGcmParameters.Variant.CRUNCHY;
            case RAW:
                return AesGcmParameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
