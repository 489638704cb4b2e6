/*
 * Click handler for one font row, holding the adapter, the row's position and font name captured
 * at bind time, and the selection callback.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class FontSelectClickListener implements View.OnClickListener {
    public final FontAdapter fontAdapter;
    public final int position;
    public final Function2 callback;
    public final String fontName;

    public FontSelectClickListener(
            FontAdapter fontAdapter,
            int position,
            Function2 callback,
            String fontName
    ) {
        this.fontAdapter = fontAdapter;
        this.position = position;
        this.callback = callback;
        this.fontName = fontName;
    }

    @Override
    public final void onClick(View view) {
        FontAdapter adapter = this.fontAdapter;
        int position = this.position;
        Function2 callback = this.callback;
        String fontName = this.fontName;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(fontName, "$fontName");
        // Tapping the row that is already selected does nothing. Otherwise the new position is
        // stored before the callback runs, so the callback sees it, and notifyDataSetChanged
        // rebinds every row to move the highlight.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            callback.invoke(fontName, position);
            adapter.notifyDataSetChanged();
        }
    }
}
