package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A row of the font list (R.layout.font_item): the font's sample text.
 */
public final class FontItemBinding {
    public final ConstraintLayout root;
    public final TextView fontText;

    /** The third view is not in the row layout; callers pass null. */
    public FontItemBinding(ConstraintLayout root, TextView fontText, View unused) {
        // Only the root and the sample text are kept; the third argument is ignored, so any value,
        // null included, is accepted.
        this.root = root;
        this.fontText = fontText;
    }
}
