// Stand-in for a Google Mobile Ads SDK internal protobuf-lite enum verifier (the bundled code names it
// app.ads.NonNegativeEnumVerifier): accepts the enum numbers that fit an int field's non-negative range.
package app.ads;

import com.google.protobuf.Internal;

public final class NonNegativeEnumVerifier implements Internal.EnumVerifier {
    public static final NonNegativeEnumVerifier INSTANCE = new NonNegativeEnumVerifier();

    @Override
    public boolean isInRange(int number) {
        return number >= 0;
    }
}
