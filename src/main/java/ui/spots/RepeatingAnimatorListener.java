package ui.spots;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * This animator listener will repeat the same animation again and again with the same delay.
 */
public class RepeatingAnimatorListener extends AnimatorListenerAdapter {

    public Animator[] animators;
    public boolean cancelled = false;

    public RepeatingAnimatorListener(Animator[] animatorSet) {
        super();
        this.animators = animatorSet;
    }

    /**
     * Each end builds a fresh AnimatorSet from the same animators and re-registers this listener,
     * which starts another round. Setting cancelled stops later rounds but not the current one.
     * The argument is ignored, so ProgressDialog may pass null.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether((Animator[]) animators);
            animatorSet.addListener(this);
            animatorSet.start();
        }
    }

}
