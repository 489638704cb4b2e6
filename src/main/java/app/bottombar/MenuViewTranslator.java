package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Traslada el layout del menu de la barra. */
public class MenuViewTranslator implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView view;
    public final int position;
    public final boolean animate;

    /**
     * position and animate are passed unchanged to getActionMenuViewTranslationX, which returns the X translation.
     */
    public MenuViewTranslator(BottomAppBar bar_data, ActionMenuView actionMenuView, int workingModifiedTag_data,
                              boolean visibilityChanged) {
        this.bar = bar_data;
        this.view = actionMenuView;
        this.position = workingModifiedTag_data;
        this.animate = visibilityChanged;
    }

    @Override
    public void run() {
        BottomAppBar mView = bar;
        ActionMenuView actionMenuView = view;
        // Reads the menu view's current layout, so it must run after the menu has been laid out.
        actionMenuView.setTranslationX((int) BarInternals.call(mView, "getActionMenuViewTranslationX",
                new Class<?>[] {ActionMenuView.class, int.class, boolean.class}, actionMenuView, position, animate));
    }
}
