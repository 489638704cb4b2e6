/*
 * Stores the sort sheet's views as final fields handed in by a caller that already found them: six
 * order labels, six matching mark icons, a header, a guideline and a view. No lookup or state
 * lives here; the binding is a typed holder read by whoever shows the sheet.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * The views of the draft's sort sheet (R.layout.draftimages_sort_bottomsheet_dialog): the six orders, each a text
 * button with its mark.
 */
public final class DraftImagesSortBinding {
    public final ConstraintLayout root;
    public final TextView btnCreatedDateDescending;
    public final TextView btnCreateddateAscending;
    public final TextView btnModifiedDateAscending;
    public final TextView btnModifiedDateDescendings;
    public final TextView btnNameAscending;
    public final TextView btnNameDecending;
    /**
     * Marks are declared created ascending, created descending, modified ascending, modified
     * descending, name ascending, name descending, while the label fields above start with created
     * descending, so match each mark to its label by name, not by position.
     */
    public final ImageView ivCreatedDateAscending;
    public final ImageView ivCreatedDateDescending;
    public final ImageView ivModifiedDateAscending;
    public final ImageView ivModifiedDateDescending;
    public final ImageView ivNameAscending;
    public final ImageView ivNameDescending;
    public final TextView header;
    public final Guideline verticalGuide1;
    public final View view;

    /**
     * Sixteen parameters with runs of one type: the six label TextViews and the six mark
     * ImageViews can be swapped without a compile error, so each argument must match its parameter
     * name. The icon order here differs from the label order, as with the fields.
     */
    public DraftImagesSortBinding(ConstraintLayout root, TextView btnCreatedDateDescending, TextView btnCreateddateAscending,
            TextView btnModifiedDateAscending, TextView btnModifiedDateDescendings, TextView btnNameAscending,
            TextView btnNameDecending, ImageView ivCreatedDateAscending, ImageView ivCreatedDateDescending,
            ImageView ivModifiedDateAscending, ImageView ivModifiedDateDescending, ImageView ivNameAscending,
            ImageView ivNameDescending, TextView header, Guideline verticalGuide1, View view) {
        this.root = root;
        this.btnCreatedDateDescending = btnCreatedDateDescending;
        this.btnCreateddateAscending = btnCreateddateAscending;
        this.btnModifiedDateAscending = btnModifiedDateAscending;
        this.btnModifiedDateDescendings = btnModifiedDateDescendings;
        this.btnNameAscending = btnNameAscending;
        this.btnNameDecending = btnNameDecending;
        this.ivCreatedDateAscending = ivCreatedDateAscending;
        this.ivCreatedDateDescending = ivCreatedDateDescending;
        this.ivModifiedDateAscending = ivModifiedDateAscending;
        this.ivModifiedDateDescending = ivModifiedDateDescending;
        this.ivNameAscending = ivNameAscending;
        this.ivNameDescending = ivNameDescending;
        this.header = header;
        this.verticalGuide1 = verticalGuide1;
        this.view = view;
    }
}
