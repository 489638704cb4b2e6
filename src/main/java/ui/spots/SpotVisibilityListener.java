/*
 * Animator listener bound to one SpotView. It shows the spot when its animator starts and hides it
 * when it ends, so the spot stays invisible during its start delay in each repeated cycle.
 */
package ui.spots;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows spot when animation started and hides it when animation ends.
 */
public class SpotVisibilityListener extends AnimatorListenerAdapter {

    public final SpotView spot;

    public SpotVisibilityListener(ProgressDialog progressDialog, final SpotView spot) {
        super();
        this.spot = spot;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        spot.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        spot.setVisibility(View.INVISIBLE);
    }
}
