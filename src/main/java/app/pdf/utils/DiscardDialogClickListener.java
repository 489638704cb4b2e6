/*
 * Acts as a DialogInterface button listener that only dismisses the dialog, and only while the
 * captured activity is not finishing; the button index is never read.
 */
package app.pdf.utils;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DiscardDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DiscardDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_showDiscardDialog");
        if (!activity.isFinishing()) {
            dialogInterface.dismiss();
        }
    }
}
