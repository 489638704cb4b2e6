// Stand-in for Google Mobile Ads' internal banner web view loader (the bundled code names it
// app.ads.BannerWebViewLoader): the touch and click state its touch listener records.
package app.ads;

import android.view.MotionEvent;

public final class BannerWebViewLoader {
    public final TouchState touchState = new TouchState();
    public final ClickState clickState = new ClickState();

    public static final class TouchState {
        public MotionEvent lastDownEvent;
    }

    public static final class ClickState {
        public boolean clicked;
    }
}
