// Stand-in for a Google Mobile Ads SDK internal protobuf-lite enum verifier (the bundled code names it app.ads.h82):
// accepts the enum numbers that fit an int field's non-negative range.
package app.ads;

import com.google.protobuf.Internal;

public final class h82 implements Internal.EnumVerifier {
    public static final h82 a = new h82();

    @Override
    public boolean isInRange(int number) {
        return number >= 0;
    }
}
