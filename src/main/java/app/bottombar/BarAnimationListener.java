package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Listener de animación de la barra: incrementa H al empezar y limpia z al terminar. */
public class BarAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BarAnimationListener(BottomAppBar bar_data) {
        this.bar = bar_data;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Runs the bar's completion step before clearing z, so that step still sees the animator
        // reference.
        BottomAppBar.a(bar);
        BottomAppBar bar_data = bar;
        bar_data.z = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar bar_data = bar;
        // H counts started animations; this listener only increments it.
        bar_data.H++;
    }
}
