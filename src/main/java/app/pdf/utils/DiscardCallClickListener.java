package app.pdf.utils;

import android.content.DialogInterface;

import app.ads.Intrinsics;

import functions.Function1;

/**
 * Dialog button listener that reports a discard by calling the callback with TRUE.
 */
public final class DiscardCallClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;

    public DiscardCallClickListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$DiscardCall");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // The dialog is not dismissed here; only the callback is told.
        function1.invoke(Boolean.TRUE);
    }
}
