/*
 * Carries the menu sheet's root, six option labels, header and divider as final fields. The
 * constructor only stores what it is given, so the caller must already have found every view, and
 * the binding holds whatever it receives, null included.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the image-to-PDF screen's menu sheet (R.layout.draft_images_menu_bottomsheetdialog).
 */
public final class DraftImagesMenuBinding {
    public final ConstraintLayout root;
    public final TextView hidePassword;
    public final TextView manualSorting;
    public final TextView rename;
    public final TextView select;
    public final TextView setPassword;
    public final TextView sortBy;
    public final TextView header;
    public final View divider;

    /**
     * Argument order matters: seven TextViews sit next to each other, so swapping two compiles
     * fine but stores a label under the wrong name.
     */
    public DraftImagesMenuBinding(ConstraintLayout root, TextView hidePassword, TextView manualSorting, TextView rename,
            TextView select, TextView setPassword, TextView sortBy, TextView header, View divider) {
        this.root = root;
        this.hidePassword = hidePassword;
        this.manualSorting = manualSorting;
        this.rename = rename;
        this.select = select;
        this.setPassword = setPassword;
        this.sortBy = sortBy;
        this.header = header;
        this.divider = divider;
    }
}
