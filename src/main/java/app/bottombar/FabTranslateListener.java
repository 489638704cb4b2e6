package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Gives the FAB the X translation the bar computes, and tells the bar when the FAB is shown. */
public class FabTranslateListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int fabAlignmentMode;

    /**
     * The FAB alignment mode is kept and later passed to getFabTranslationX to get the FAB's X offset.
     */
    public FabTranslateListener(BottomAppBar bar, int fabAlignmentMode) {
        this.bar = bar;
        this.fabAlignmentMode = fabAlignmentMode;
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        BottomAppBar mView = bar;
        // The offset is applied immediately, before the FAB show animation starts.
        fab.setTranslationX((float) BarInternals.call(mView, "getFabTranslationX", new Class<?>[] {int.class}, fabAlignmentMode));
        fab.show(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onShown(FloatingActionButton fab) {
                // The bar is told only when the FAB's onShown fires, that is after the FAB
                // finishes.
                BarInternals.call(bar, "dispatchAnimationEnd", new Class<?>[0]);
            }
        });
    }
}
