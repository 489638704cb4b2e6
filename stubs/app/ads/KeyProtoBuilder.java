// Stand-in for the protobuf-lite builder of KeyProto in the Google Mobile Ads SDK's shaded Tink copy (the bundled code
// names it app.ads.KeyProtoBuilder).
package app.ads;

import app.internal.AccessMarker;

import com.google.protobuf.GeneratedMessageLite;

public final class KeyProtoBuilder extends GeneratedMessageLite.Builder {
    public KeyProtoBuilder(AccessMarker marker) {
        super(KeyProto.getDefaultInstance());
    }
}
