/*
 * Runnable that sets an ActionMenuView's X translation to a value the bar computes. run calls
 * getActionMenuViewTranslationX through BarInternals with the view, alignment mode and attached
 * flag, then applies the result. It can be run directly or posted to the view, as
 * BarMenuAnimationListener does.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Moves the bar's menu view sideways. */
public class MenuViewTranslator implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView view;
    public final int fabAlignmentMode;
    public final boolean fabAttached;

    /**
     * fabAlignmentMode and fabAttached are passed unchanged to getActionMenuViewTranslationX, which returns the X translation.
     */
    public MenuViewTranslator(BottomAppBar bar, ActionMenuView actionMenuView, int fabAlignmentMode,
                              boolean fabAttached) {
        this.bar = bar;
        this.view = actionMenuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.fabAttached = fabAttached;
    }

    @Override
    public void run() {
        BottomAppBar mView = bar;
        ActionMenuView actionMenuView = view;
        // The reflective result is unboxed as an int before setTranslationX widens it to float, so
        // BarInternals must return an Integer here.
        actionMenuView.setTranslationX((int) BarInternals.call(mView, "getActionMenuViewTranslationX",
                new Class<?>[] {ActionMenuView.class, int.class, boolean.class}, actionMenuView, fabAlignmentMode, fabAttached));
    }
}
