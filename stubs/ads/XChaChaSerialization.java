// Stand-in for Tink's XChaCha20-Poly1305 proto serialization helper (its output-prefix to variant mapping is private
// in Tink): the variant that a key template's output prefix type stands for.
package ads;

import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class XChaChaSerialization {
    private XChaChaSerialization() {
    }

    public static XChaCha20Poly1305Parameters.Variant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return XChaCha20Poly1305Parameters.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return XChaCha20Poly1305Parameters.Variant.CRUNCHY;
            case RAW:
                return XChaCha20Poly1305Parameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        }
    }
}
