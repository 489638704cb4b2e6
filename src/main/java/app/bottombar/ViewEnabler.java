/*
 * Runnable that re-enables the view it stores. It first runs a Kotlin not-null check, which throws
 * if the view is null.
 */
package app.bottombar;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Enables the given view again. */
public final class ViewEnabler implements Runnable {
    public final View view;

    public ViewEnabler(View view, int i) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        view.setEnabled(true);
    }
}
