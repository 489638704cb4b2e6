package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one page on the show-PDF screen (R.layout.show_pdf_item).
 */
public final class ShowPdfItemBinding {
    public final ConstraintLayout root;
    public final ImageView ivPdfPages;

    /**
     * Stores both views as given; the page image is supplied by the caller.
     */
    public ShowPdfItemBinding(ConstraintLayout root, ImageView ivPdfPages) {
        this.root = root;
        this.ivPdfPages = ivPdfPages;
    }
}
