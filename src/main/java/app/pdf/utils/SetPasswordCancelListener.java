/*
 * Cancels the set-password dialog. While the activity is not finishing, it hides the soft keyboard
 * with the dialog's cancel text view as the view argument to PdfUiHelper.hideKeyboard, then
 * dismisses the dialog.
 */
package app.pdf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.SetPasswordDialogBinding;

public final class SetPasswordCancelListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final SetPasswordDialogBinding binding;

    /**
     * The argument order is activity, binding, dialog; the confirm listener instead takes the
     * binding first, then activity, callback and dialog.
     */
    public SetPasswordCancelListener(Activity activity, SetPasswordDialogBinding setPasswordDialogBinding, AlertDialog alertDialog) {
        this.activity = activity;
        this.binding = setPasswordDialogBinding;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        SetPasswordDialogBinding setPasswordDialogBinding = this.binding;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "$this_setPasswordDialog");
        Intrinsics.checkNotNullParameter(setPasswordDialogBinding, "$binding");
        // While the activity is finishing, the keyboard and the dialog are left alone and the
        // click has no effect.
        if (!activity.isFinishing()) {
            // The binding field is cast to TextView before it is used as the keyboard view.
            TextView textView = (TextView) setPasswordDialogBinding.tvBtnCancel;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvBtnCancel");
            PdfUiHelper.hideKeyboard(activity, textView);
            alertDialog.dismiss();
        }
    }
}
