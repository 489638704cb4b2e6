package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The trailing empty row of the document list (R.layout.main_pdf_empty_item); it has no child views.
 */
public final class MainPdfEmptyItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the root is held, since the row has no child views; getRoot returns it to ViewBinding
     * users.
     */
    public MainPdfEmptyItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
