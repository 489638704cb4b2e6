package clicks;

import android.app.Activity;
import android.view.View;

/**
 * A click on a screen's own button; mode 2, the back button, closes the screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    /**
     * Only 2 does anything; any other value makes the click a no-op.
     */
    public final int mode;

    public ActivityClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 2) {
            activity.finish();
        }
    }
}
