/*
 * Records touches on a banner web view. On every touch event, not only taps, it marks the owner as
 * clicked and forwards a click to the view. When the flag allows, it also keeps a copy of a down
 * event. It returns false so the view still handles the touch itself.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class AdTouchListener implements View.OnTouchListener {

    public final BannerWebViewLoader owner;

    public AdTouchListener(BannerWebViewLoader owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BannerWebViewLoader owner = this.owner;
        Objects.requireNonNull(owner);
        if (((Boolean) client.ClientSettings.shared.flags.get(Flags.recordTouchDown)).booleanValue()) {
            // The down event is stored only when the flag is on.
            if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // A copy is taken with obtain because the system recycles the original event after
                // dispatch.
                owner.touchState.lastDownEvent = MotionEvent.obtain(motionEvent);
            }
        }
        owner.clickState.clicked = true;

        if (view != null) {
            view.performClick();
        }
        return false;
    }
}
