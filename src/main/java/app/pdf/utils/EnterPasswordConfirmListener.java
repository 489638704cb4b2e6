/*
 * Checks the typed password and passes it on. The input text is trimmed, and an empty result shows
 * a toast and stops. Otherwise the keyboard is hidden, the callback receives the password and the
 * dialog, and the input field is cleared. This listener never dismisses the dialog; that is left
 * to the callback.
 */
package app.pdf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;


import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.PasswordDialogBinding;

import kotlin.jvm.functions.Function2;

public final class EnterPasswordConfirmListener implements View.OnClickListener {
    public final Activity activity;
    public final Function2 callback;
    public final AlertDialog dialog;
    public final PasswordDialogBinding binding;

    public EnterPasswordConfirmListener(PasswordDialogBinding passwordDialogBinding, Activity activity, Function2 function2, AlertDialog alertDialog) {
        this.binding = passwordDialogBinding;
        this.activity = activity;
        this.callback = function2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        PasswordDialogBinding passwordDialogBinding = this.binding;
        Activity activity = this.activity;
        Function2 function2 = this.callback;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(passwordDialogBinding, "$binding");
        Intrinsics.checkNotNullParameter(activity, "$this_enterPasswordDialog");
        Intrinsics.checkNotNullParameter(function2, "$callback");
        // String.trim strips leading and trailing spaces and control characters, so "  abc1 "
        // becomes "abc1" and an input of only spaces becomes empty.
        String password = String.valueOf(passwordDialogBinding.passwordInput.getText()).trim();
        // An empty password keeps the dialog open with its keyboard, so the user can type again
        // after the toast.
        if (password.length() == 0) {
            PdfUiHelper.showCustomToast(activity, "Enter the password");
            return;
        }
        TextView textView = passwordDialogBinding.tvAddPassword;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAddPassword");
        PdfUiHelper.hideKeyboard(activity, textView);
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
        function2.invoke(password, alertDialog);
        // Clearing runs only after the callback returns, so a dialog that stays open or is shown
        // again starts with an empty field.
        passwordDialogBinding.passwordInput.setText("");
    }
}
