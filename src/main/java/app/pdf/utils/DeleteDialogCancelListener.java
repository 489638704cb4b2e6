/*
 * Closes the dialog on a cancel click and does nothing else, and only while the activity is not
 * finishing; during finishing the click has no effect. The activity must be non-null or the null
 * check throws.
 */
package app.pdf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogCancelListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public DeleteDialogCancelListener(Activity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "$this_DeleteMultiplePdfDialog");
        if (!activity.isFinishing()) {
            alertDialog.dismiss();
        }
    }
}
