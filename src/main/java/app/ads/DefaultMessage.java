package app.ads;

import app.ads.h42;
import app.ads.h82;
import app.ads.i82;
import app.ads.ka_2;
import app.ads.p52;
import app.ads.y52;

public final class DefaultMessage extends h42 implements p52 {
    private static final DefaultMessage defaultInstance;
    private int flags_;
    private int version_;
    private i82 signalsPayload_;
    private i82 trackingPayload_;

    static {
        DefaultMessage defaultMessage = new DefaultMessage();
        defaultInstance = defaultMessage;
        h42.p(DefaultMessage.class, defaultMessage);
    }

    @Override
    public final Object u(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new y52(defaultInstance, "", new Object[]{"", "", h82.a, "", ""});
        } else if (i2 == 3) {
            return new DefaultMessage();
        } else {
            if (i2 == 4) {
                return new ka_2(3);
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
