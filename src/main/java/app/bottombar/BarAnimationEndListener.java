package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/** Listener de animación de la barra: incrementa animatingModeChangeCounter al empezar y limpia menuAnimator al terminar. */
public class BarAnimationEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BarAnimationEndListener(BottomAppBar bar_data) {
        this.bar = bar_data;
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
        BottomAppBar bar_data = bar;
        // Start always increments animatingModeChangeCounter, mirroring the other bar listeners.
        BarInternals.set(bar_data, "animatingModeChangeCounter", (int) BarInternals.get(bar_data, "animatingModeChangeCounter") + 1);
    }
}
