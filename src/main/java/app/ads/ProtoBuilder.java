package app.ads;

import app.internal.AccessMarker;

public final class ProtoBuilder extends ProtoBuilderBase implements ProtoMessageLike {
    public ProtoBuilder() {
        super(RecordProto.getDefaultInstance());
    }

    public ProtoBuilder(AccessMarker marker) {
        super(RecordProto.getDefaultInstance());
    }
}
