package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/** Al terminar la animación sin cancelarse, infla el menú pendiente y traslada la vista de acciones del menú. */
public class BarMenuAnimationListener extends AnimatorListenerAdapter {
    /**
     * Set on cancel so that the end callback, which also fires after a cancel, skips the menu
     * swap.
     */
    public boolean cancelled;
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int menuId;
    public final boolean animateIn;

    public BarMenuAnimationListener(BottomAppBar bar_data, ActionMenuView actionMenuView, int menuId_data,
                                    boolean animateVisibility) {
        this.bar = bar_data;
        this.menuView = actionMenuView;
        this.menuId = menuId_data;
        this.animateIn = animateVisibility;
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
            boolean updateActionsView = pendingAction != 0;
            if (pendingAction != 0) {
                BarInternals.set(mView, "pendingMenuResId", 0);
                mView.getMenu().clear();
                mView.inflateMenu(pendingAction);
            }
            ActionMenuView menuView = this.menuView;
            int menuId = this.menuId;
            boolean visible = animateIn;
            Objects.requireNonNull(mView);
            MenuViewTranslator menuViewTranslator = new MenuViewTranslator(mView, menuView, menuId, visible);
            // After inflating, the new action views are not laid out yet, so the translation is
            // computed on the next post; with no new menu it runs at once.
            if (updateActionsView) {
                menuView.post(menuViewTranslator);
            } else {
                menuViewTranslator.run();
            }
        }
    }
}
