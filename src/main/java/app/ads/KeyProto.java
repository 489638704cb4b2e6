/*
 * Lite protobuf message for a key record with a type URL, value, status and key format. Each
 * setter updates one field and marks its presence bit in bitField0, and dynamicMethod gives the
 * protobuf runtime instances, builders and schema info. A shared default instance is registered at
 * class load and backs both getDefaultInstance and newBuilder.
 */
package app.ads;

import java.util.Objects;

public final class KeyProto extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final KeyProto DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for status, 2 for typeUrl and 8 for keyFormat; each setter ORs its bit
     * in, and no code here clears one.
     */
    private int bitField0;
    private KeyFormatProto keyFormat;
    private int status;
    private String typeUrl = "";
    private String value = "";

    static {
        KeyProto keyProto = new KeyProto();
        DEFAULT_INSTANCE = keyProto;
        registerDefaultInstance(KeyProto.class, keyProto);
    }

    public static KeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyProtoBuilder newBuilder() {
        return (KeyProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyFormat(KeyProto keyProto, KeyFormatProto keyFormat) {
        keyProto.keyFormat = keyFormat;
        keyProto.bitField0 |= 8;
    }

    public static void setStatus(KeyProto keyProto) {
        // Status is always set to 1, whatever its current value.
        keyProto.status = 1;
        keyProto.bitField0 |= 1;
    }

    public static void setTypeUrl(KeyProto keyProto, String typeUrl) {
        // A null type URL throws NullPointerException before the presence bit is set, leaving the
        // message unchanged.
        Objects.requireNonNull(typeUrl);
        keyProto.bitField0 |= 2;
        keyProto.typeUrl = typeUrl;
    }

    // Answers the proto runtime's requests, selected by ordinal.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 returns byte 1, which reports the message as initialized.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusVerifier.INSTANCE, "", "", ""});
            case 3:
                return new KeyProto();
            case 4:
                return new KeyProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
