/*
 * Protobuf-lite message with two integer fields and two nested payload messages. The protobuf
 * runtime drives it through dynamicMethod, which hands back schema info, fresh instances, builders
 * and the shared default instance.
 */
package app.ads;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DefaultMessage defaultInstance;
    private int flags_;
    private int version_;
    private PayloadMessage signalsPayload_;
    private PayloadMessage trackingPayload_;

    static {
        // Registering the default instance lets the protobuf runtime look it up by class before
        // any message is parsed or built.
        DefaultMessage defaultMessage = new DefaultMessage();
        defaultInstance = defaultMessage;
        registerDefaultInstance(DefaultMessage.class, defaultMessage);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Dispatches on the ordinal of the runtime's request: 0 reports the message as
        // initialized, 2 gives schema info, 3 gives an empty instance, 4 gives a builder and 5
        // gives the default; any other ordinal returns null.
        int i2 = method.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(defaultInstance, "", new Object[]{"", "", NonNegativeEnumVerifier.INSTANCE, "", ""});
        } else if (i2 == 3) {
            return new DefaultMessage();
        } else {
            if (i2 == 4) {
                return new MessageBuilder(3);
            }
            if (i2 != 5) {
                return null;
            }
            return defaultInstance;
        }
    }

    public static DefaultMessage getDefaultInstance() {
        return defaultInstance;
    }
}
