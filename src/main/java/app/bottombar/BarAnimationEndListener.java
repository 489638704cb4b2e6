package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/** Bar animation listener: increments animatingModeChangeCounter on start and clears menuAnimator on end. */
public class BarAnimationEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BarAnimationEndListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Completion step runs first, then menuAnimator is cleared; same order as the listener that clears modeAnimator.
        BarInternals.call(bar, "dispatchAnimationEnd", new Class<?>[0]);
        Objects.requireNonNull(bar);
        BarInternals.set(bar, "menuAnimator", null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Start always increments animatingModeChangeCounter, mirroring the other bar listeners.
        BarInternals.set(bar, "animatingModeChangeCounter", (int) BarInternals.get(bar, "animatingModeChangeCounter") + 1);
    }
}
