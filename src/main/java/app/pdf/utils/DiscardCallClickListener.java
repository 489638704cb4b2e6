/*
 * Acts as a DialogInterface button listener that calls its one-argument callback with Boolean.TRUE
 * on every press; the button index is never read, and a null callback or dialog makes the null
 * checks throw.
 */
package app.pdf.utils;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DiscardCallClickListener implements DialogInterface.OnClickListener {
    public final Function1<? super Boolean, ?> callback;

    public DiscardCallClickListener(Function1<? super Boolean, ?> function1) {
        this.callback = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1<? super Boolean, ?> function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$DiscardCall");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        function1.invoke(Boolean.TRUE);
    }
}
