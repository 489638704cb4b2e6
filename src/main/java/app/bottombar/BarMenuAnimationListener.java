/*
 * Runs when a bar animation finishes. If the animation was not cancelled, it swaps in any pending
 * menu resource and then shifts the action menu view through MenuViewTranslator. onAnimationCancel
 * sets the cancelled flag, and onAnimationEnd reads that flag, so a cancelled run skips both
 * steps. pendingMenuResId is read from the bar and reset to 0 through BarInternals. When it was
 * nonzero, the menu is cleared and inflated again, and the translation is posted to the menu view
 * instead of run at once.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/** When the animation ends without being cancelled, inflates the pending menu and moves the menu's action view. */
public class BarMenuAnimationListener extends AnimatorListenerAdapter {
    /**
     * Set only by onAnimationCancel and never reset, so once this instance sees a cancel, it
     * ignores every later end.
     */
    public boolean cancelled;
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int targetMode;
    public final boolean targetAttached;

    public BarMenuAnimationListener(BottomAppBar bar, ActionMenuView actionMenuView, int targetMode,
                                    boolean targetAttached) {
        this.bar = bar;
        this.menuView = actionMenuView;
        this.targetMode = targetMode;
        this.targetAttached = targetAttached;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            BottomAppBar mView = bar;
            int pendingAction = (int) BarInternals.get(mView, "pendingMenuResId");
            // Zero means no menu is pending. For example, if pendingMenuResId holds a layout id,
            // the menu is rebuilt from it and the translation is deferred.
            boolean updateActionsView = pendingAction != 0;
            if (pendingAction != 0) {
                BarInternals.set(mView, "pendingMenuResId", 0);
                mView.getMenu().clear();
                mView.inflateMenu(pendingAction);
            }
            ActionMenuView menuView = this.menuView;
            int targetMode = this.targetMode;
            boolean targetAttached = this.targetAttached;
            Objects.requireNonNull(mView);
            MenuViewTranslator menuViewTranslator = new MenuViewTranslator(mView, menuView, targetMode, targetAttached);
            // After a fresh inflate, the translation runs on a later pass of the view's message
            // queue. With no inflate, it runs immediately on this thread.
            if (updateActionsView) {
                menuView.post(menuViewTranslator);
            } else {
                menuViewTranslator.run();
            }
        }
    }
}
