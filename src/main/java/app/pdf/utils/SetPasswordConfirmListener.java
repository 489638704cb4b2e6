/*
 * Checks the password chosen in the set-password dialog. The trimmed input text is required to be
 * non-empty, and an empty one shows the enter_password string as a toast. Otherwise the keyboard
 * is hidden and the callback receives the password and the dialog. Unlike the enter and unlock
 * listeners, this one leaves the input field as typed, and dismissal is left to the callback.
 */
package app.pdf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.SetPasswordDialogBinding;


import kotlin.jvm.functions.Function2;

public final class SetPasswordConfirmListener implements View.OnClickListener {
    public final Activity activity;
    public final Function2 callback;
    public final AlertDialog dialog;
    public final SetPasswordDialogBinding binding;

    public SetPasswordConfirmListener(SetPasswordDialogBinding setPasswordDialogBinding, Activity activity, Function2 function2, AlertDialog alertDialog) {
        this.binding = setPasswordDialogBinding;
        this.activity = activity;
        this.callback = function2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        SetPasswordDialogBinding setPasswordDialogBinding = this.binding;
        Activity activity = this.activity;
        Function2 function2 = this.callback;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(setPasswordDialogBinding, "$binding");
        Intrinsics.checkNotNullParameter(activity, "$this_setPasswordDialog");
        Intrinsics.checkNotNullParameter(function2, "$callback");
        // The input is cast to TextInputEditText to read its text, which String.trim then trims at
        // both ends only, so " pass 12 " becomes "pass 12" with the inner space kept.
        String password = String.valueOf(((TextInputEditText) setPasswordDialogBinding.passwordInput).getText()).trim();
        // An empty result shows the toast and returns, leaving the dialog and keyboard open for
        // another try.
        if (password == null || password.length() == 0) {
            String string = activity.getString(R.string.enter_password);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enter_password)");
            PdfUiHelper.showCustomToast(activity, string);
            return;
        }
        TextView textView = (TextView) setPasswordDialogBinding.tvAddPassword;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAddPassword");
        PdfUiHelper.hideKeyboard(activity, textView);
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
        // The trimmed value is what the callback gets, so leading or trailing spaces never become
        // part of the password.
        function2.invoke(password, alertDialog);
    }
}
