/*
 * Eases fast at both ends and slowest at the midpoint.
 */
package ui.spots;

import android.view.animation.Interpolator;

/**
 * Interpolator for the animation
 */
public class HesitateInterpolator implements Interpolator {
    public HesitateInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        // Trace: 0.125 gives 0.25, 0.5 gives 0.5, and 0.875 gives 0.75.
        return input < 0.5D ? (float) Math.pow((double) (input * 2.0F), 0.5D) * 0.5F : (float) Math.pow((double) ((1.0F - input) * 2.0F), 0.5D) * -0.5F + 1.0F;
    }
}
