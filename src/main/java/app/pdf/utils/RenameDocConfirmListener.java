/*
 * Checks a new document name. The name input is trimmed, and a blank result shows the
 * cantblankfiled string as a toast and stops. Otherwise the keyboard is hidden and the callback
 * receives the name and the dialog. The dialog is not dismissed and the input is not cleared here;
 * both are left to the callback.
 */
package app.pdf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.RenameDialogBinding;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

public final class RenameDocConfirmListener implements View.OnClickListener {
    public final Activity activity;
    public final Function2 callback;
    public final AlertDialog dialog;
    public final RenameDialogBinding binding;

    public RenameDocConfirmListener(RenameDialogBinding renameDialogBinding, Activity activity, Function2 function2, AlertDialog alertDialog) {
        this.binding = renameDialogBinding;
        this.activity = activity;
        this.callback = function2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        RenameDialogBinding renameDialogBinding = this.binding;
        Activity activity = this.activity;
        Function2 function2 = this.callback;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(renameDialogBinding, "$binding");
        Intrinsics.checkNotNullParameter(activity, "$this_renameDocDialog");
        Intrinsics.checkNotNullParameter(function2, "$callback");
        // Kotlin's trim removes any Unicode whitespace at either end, so "  Invoice 01  " becomes
        // "Invoice 01" and a name made only of spaces becomes empty.
        String name = StringsKt.trim((CharSequence) String.valueOf(renameDialogBinding.nameInput.getText())).toString();
        // Only emptiness is checked; characters inside the name reach the callback unchanged.
        if (name.length() == 0) {
            String string = activity.getString(R.string.cantblankfiled);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cantblankfiled)");
            PdfUiHelper.showCustomToast(activity, string);
            return;
        }
        TextView textView = renameDialogBinding.tvAddName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAddName");
        PdfUiHelper.hideKeyboard(activity, textView);
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
        // The trimmed name is passed, not the raw field text, so the callback never sees the outer
        // whitespace.
        function2.invoke(name, alertDialog);
    }
}
