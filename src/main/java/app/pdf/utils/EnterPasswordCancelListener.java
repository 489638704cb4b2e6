/*
 * Cancels a password dialog. While the activity is not finishing, it hides the soft keyboard,
 * passing the dialog's cancel text view to PdfUiHelper.hideKeyboard, and then dismisses the
 * dialog.
 */
package app.pdf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.PasswordDialogBinding;

public final class EnterPasswordCancelListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final PasswordDialogBinding binding;

    /**
     * The argument order is activity, binding, dialog, whereas the matching confirm listener takes
     * the binding first and the callback as well.
     */
    public EnterPasswordCancelListener(Activity activity, PasswordDialogBinding passwordDialogBinding, AlertDialog alertDialog) {
        this.activity = activity;
        this.binding = passwordDialogBinding;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        PasswordDialogBinding passwordDialogBinding = this.binding;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "$this_enterPasswordDialog");
        Intrinsics.checkNotNullParameter(passwordDialogBinding, "$binding");
        // When the activity is finishing, both the keyboard hiding and the dismissal are skipped,
        // so the click has no visible effect.
        if (!activity.isFinishing()) {
            TextView textView = passwordDialogBinding.tvBtnCancel;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvBtnCancel");
            PdfUiHelper.hideKeyboard(activity, textView);
            alertDialog.dismiss();
        }
    }
}
