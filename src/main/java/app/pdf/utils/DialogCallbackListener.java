/*
 * Hands the dialog to a one-argument callback on click and does nothing else, so dismissing and
 * any follow-up work belong to the callback. A null callback or dialog makes the Kotlin null
 * checks throw first.
 */
package app.pdf.utils;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DialogCallbackListener implements View.OnClickListener {
    public final Function1 callback;
    public final AlertDialog dialog;

    public DialogCallbackListener(Function1 function1, AlertDialog alertDialog) {
        this.callback = function1;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.callback;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(function1, "$callback");
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
        function1.invoke(alertDialog);
    }
}
