package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Bar animation listener: increments animatingModeChangeCounter on start and clears modeAnimator on end. */
public class BarAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BarAnimationListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Runs the bar's completion step before clearing modeAnimator, so that step still sees the animator
        // reference.
        BarInternals.call(bar, "dispatchAnimationEnd", new Class<?>[0]);
        BarInternals.set(bar, "modeAnimator", null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // animatingModeChangeCounter counts started animations; this listener only increments it.
        BarInternals.set(bar, "animatingModeChangeCounter", (int) BarInternals.get(bar, "animatingModeChangeCounter") + 1);
    }
}
