/*
 * Confirms a dialog by invoking the two-argument callback with Boolean.TRUE and the dialog,
 * leaving any dismissal to the callback; a null callback or dialog makes the Kotlin null checks
 * throw before the call.
 */
package app.pdf.utils;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class ConfirmCallbackClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final AlertDialog dialog;

    public ConfirmCallbackClickListener(Function2 function2, AlertDialog alertDialog) {
        this.callback = function2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Function2 function2 = this.callback;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(function2, "$callback");
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
        function2.invoke(Boolean.TRUE, alertDialog);
    }
}
