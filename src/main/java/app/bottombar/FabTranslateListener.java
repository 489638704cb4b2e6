package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Aplica al FAB la traslación X calculada por la barra y avisa a la barra cuando el FAB termina. */
public class FabTranslateListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int index;

    /**
     * The second argument is stored as index and later passed to h to get the FAB's X offset.
     */
    public FabTranslateListener(BottomAppBar bar_data, int fabAlignmentAnimationDuration) {
        this.bar = bar_data;
        this.index = fabAlignmentAnimationDuration;
    }

    @Override
    public void a(FloatingActionButton fab) {
        BottomAppBar mView = bar;
        int current_data = index;
        // The offset is applied immediately, before the FAB show animation starts.
        fab.setTranslationX(mView.h(current_data));
        fab.m(new FloatingActionButton.a_2() {
            @Override
            public void b(FloatingActionButton fab) {
                // The bar is told only when the FAB's callback b fires, that is after the FAB
                // finishes.
                BottomAppBar.a(bar);
            }
        }, true);
    }
}
