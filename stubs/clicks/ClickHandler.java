// Stand-in for the click-URL handler of the Google Mobile Ads SDK (the bundled code names it clicks.ClickHandler):
// the context and the signal appender it uses.
package clicks;

import android.content.Context;

public final class ClickHandler {
    public final Context context;
    public final SignalAppender signalAppender;

    public ClickHandler(Context context, SignalAppender signalAppender) {
        this.context = context;
        this.signalAppender = signalAppender;
    }
}
