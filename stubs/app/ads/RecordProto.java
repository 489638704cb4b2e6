// Stand-in for a Google Mobile Ads SDK internal protobuf-lite message (the bundled code names it app.ads.RecordProto;
// ProtoBuilder is its builder): a message with no fields the app knows of.
package app.ads;

import com.google.protobuf.GeneratedMessageLite;

public final class RecordProto extends GeneratedMessageLite<RecordProto, ProtoBuilder> {
    private static final RecordProto DEFAULT_INSTANCE = new RecordProto();

    static {
        registerDefaultInstance(RecordProto.class, DEFAULT_INSTANCE);
    }

    public static RecordProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new RecordProto();
            case NEW_BUILDER:
                return new ProtoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
