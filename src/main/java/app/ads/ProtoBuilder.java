/*
 * Builder for RecordProto messages; both constructors start from the default instance, and the
 * marker argument is ignored.
 */
package app.ads;

import app.internal.AccessMarker;

public final class ProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RecordProto, ProtoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoBuilder() {
        super(RecordProto.getDefaultInstance());
    }

    public ProtoBuilder(AccessMarker marker) {
        super(RecordProto.getDefaultInstance());
    }
}
