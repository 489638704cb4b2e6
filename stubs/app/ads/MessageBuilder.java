// Stand-in for a Google Mobile Ads SDK internal protobuf-lite builder (the bundled code names it app.ads.MessageBuilder;
// R8 merged the builders of several messages and tells them apart by kind): kind 3, the only one used, builds a
// DefaultMessage.
package app.ads;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends GeneratedMessageLite.Builder {
    public MessageBuilder(int kind) {
        super(DefaultMessage.getDefaultInstance());
    }
}
