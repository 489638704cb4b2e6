// Stand-in for the protobuf-lite verifier of Tink's KeyStatusType in the Google Mobile Ads SDK's shaded copy (the
// bundled code names it app.ads.StatusVerifier): accepts the numbers Tink's KeyStatusType defines.
package app.ads;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.protobuf.Internal;

public final class StatusVerifier implements Internal.EnumVerifier {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    @Override
    public boolean isInRange(int number) {
        return KeyStatusType.forNumber(number) != null;
    }
}
