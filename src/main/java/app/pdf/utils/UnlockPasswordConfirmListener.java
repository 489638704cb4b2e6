/*
 * Checks the password typed into the unlock dialog. The input text is trimmed, and an empty result
 * shows a toast and stops. Otherwise the keyboard is hidden, the callback receives the password
 * and the dialog, and the input field is cleared. Dismissing the dialog is left to the callback.
 */
package app.pdf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.UnlockDialogBinding;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function2;

public final class UnlockPasswordConfirmListener implements View.OnClickListener {
    public final Activity activity;
    public final Function2 callback;
    public final AlertDialog dialog;
    public final UnlockDialogBinding binding;

    public UnlockPasswordConfirmListener(UnlockDialogBinding unlockDialogBinding, Activity activity, Function2 function2, AlertDialog alertDialog) {
        this.binding = unlockDialogBinding;
        this.activity = activity;
        this.callback = function2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        UnlockDialogBinding unlockDialogBinding = this.binding;
        Activity activity = this.activity;
        Function2 function2 = this.callback;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(unlockDialogBinding, "$binding");
        Intrinsics.checkNotNullParameter(activity, "$this_unLockPasswordDialog");
        Intrinsics.checkNotNullParameter(function2, "$callback");
        // String.trim strips only the ends, so " my pw " becomes "my pw", and input made only of
        // spaces counts as empty.
        String password = String.valueOf(unlockDialogBinding.passwordInput.getText()).trim();
        // An empty value returns right after the toast, so the callback is never called with an
        // empty password.
        if (password.length() == 0) {
            PdfUiHelper.showCustomToast(activity, "Enter the password");
            return;
        }
        TextView textView = unlockDialogBinding.tvAddPassword;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAddPassword");
        PdfUiHelper.hideKeyboard(activity, textView);
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
        function2.invoke(password, alertDialog);
        // The field is cleared after the callback returns, so a retry after a wrong password
        // starts from an empty input.
        unlockDialogBinding.passwordInput.setText("");
    }
}
