package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/** Listener de animación de la barra: incrementa H al empezar y limpia A al terminar. */
public class BarAnimationEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BarAnimationEndListener(BottomAppBar bar_data) {
        this.bar = bar_data;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Completion step runs first, then A is cleared; same order as the listener that clears z.
        BottomAppBar.a(bar);
        Objects.requireNonNull(bar);
        bar.A = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar bar_data = bar;
        // Start always increments H, mirroring the other bar listeners.
        bar_data.H++;
    }
}
