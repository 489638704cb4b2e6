/*
 * Cancels the rename dialog. While the activity is not finishing, it hides the soft keyboard
 * through PdfUiHelper.hideKeyboard with the cancel text view as the view argument, then dismisses
 * the dialog; otherwise the click does nothing.
 */
package app.pdf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.RenameDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RenameDocCancelListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final RenameDialogBinding binding;

    /**
     * The parameter order is activity, binding, dialog, whereas the confirm listener takes the
     * binding first.
     */
    public RenameDocCancelListener(Activity activity, RenameDialogBinding renameDialogBinding, AlertDialog alertDialog) {
        this.activity = activity;
        this.binding = renameDialogBinding;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        RenameDialogBinding renameDialogBinding = this.binding;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "$this_renameDocDialog");
        Intrinsics.checkNotNullParameter(renameDialogBinding, "$binding");
        // Both steps sit inside this check, so a finishing activity leaves the keyboard and the
        // dialog untouched.
        if (!activity.isFinishing()) {
            TextView textView = renameDialogBinding.tvBtnCancel;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvBtnCancel");
            PdfUiHelper.hideKeyboard(activity, textView);
            alertDialog.dismiss();
        }
    }
}
