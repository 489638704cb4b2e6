/*
 * Click listener that closes the manual sort dialog it holds. The null check throws
 * NullPointerException before dismissing if the listener was built with no owner.
 */
package app.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final ManualSortDialogFragment owner;

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    public DismissClickListener(ManualSortDialogFragment manualSortDialogFragment) {
        this.owner = manualSortDialogFragment;
    }
}
