package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Aplica al FAB la traslación X calculada por la barra y avisa a la barra cuando el FAB termina. */
public class FabTranslateListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int index;

    /**
     * The second argument is stored as index and later passed to getFabTranslationX to get the FAB's X offset.
     */
    public FabTranslateListener(BottomAppBar bar_data, int fabAlignmentAnimationDuration) {
        this.bar = bar_data;
        this.index = fabAlignmentAnimationDuration;
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        BottomAppBar mView = bar;
        int current_data = index;
        // The offset is applied immediately, before the FAB show animation starts.
        fab.setTranslationX((float) BarInternals.call(mView, "getFabTranslationX", new Class<?>[] {int.class}, current_data));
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
