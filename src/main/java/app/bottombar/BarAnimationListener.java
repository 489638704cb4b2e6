package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Listener de animación de la barra: incrementa animatingModeChangeCounter al empezar y limpia modeAnimator al terminar. */
public class BarAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BarAnimationListener(BottomAppBar bar_data) {
        this.bar = bar_data;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Runs the bar's completion step before clearing modeAnimator, so that step still sees the animator
        // reference.
        BarInternals.call(bar, "dispatchAnimationEnd", new Class<?>[0]);
        BottomAppBar bar_data = bar;
        BarInternals.set(bar_data, "modeAnimator", null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar bar_data = bar;
        // animatingModeChangeCounter counts started animations; this listener only increments it.
        BarInternals.set(bar_data, "animatingModeChangeCounter", (int) BarInternals.get(bar_data, "animatingModeChangeCounter") + 1);
    }
}
