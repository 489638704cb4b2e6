/*
 * Holds a BottomAppBar. Its only override, onAnimationStart, runs Objects.requireNonNull on the
 * bar and then throws. End and cancel keep the adapter's empty defaults.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/** Throws a NullPointerException when the animation starts. */
public class BarStartListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BarStartListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Objects.requireNonNull(bar);
        throw null;
    }
}
