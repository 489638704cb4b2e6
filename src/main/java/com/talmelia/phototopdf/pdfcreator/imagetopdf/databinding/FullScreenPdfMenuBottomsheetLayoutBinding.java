/*
 * Holds the show-PDF menu sheet's root, three option labels, a header and a divider as final
 * fields, all supplied by a caller that has already found them; nothing is looked up or checked
 * here.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the show-PDF screen's menu sheet (R.layout.full_screen_pdf_menu_bottomsheet_layout).
 */
public final class FullScreenPdfMenuBottomsheetLayoutBinding {
    public final ConstraintLayout root;
    public final TextView deletePdf;
    public final TextView openWith;
    public final TextView setUnlockPassword;
    public final TextView header;
    public final View divider;

    /**
     * The four TextViews are adjacent parameters of one type, so a swapped argument compiles but
     * stores a label under the wrong name.
     */
    public FullScreenPdfMenuBottomsheetLayoutBinding(ConstraintLayout root, TextView deletePdf, TextView openWith,
            TextView setUnlockPassword, TextView header, View divider) {
        this.root = root;
        this.deletePdf = deletePdf;
        this.openWith = openWith;
        this.setUnlockPassword = setUnlockPassword;
        this.header = header;
        this.divider = divider;
    }
}
