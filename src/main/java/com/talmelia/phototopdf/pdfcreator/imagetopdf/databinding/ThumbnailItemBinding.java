/*
 * Holds the views of one filter-thumbnail row as plain final fields. The caller finds the views
 * and passes them to the constructor, so this class does no lookup or inflation of its own.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The views of one filter thumbnail (R.layout.list_thumbnail_item) that FilterAdapter binds.
 */
public final class ThumbnailItemBinding {
    public final LinearLayout root;
    public final TextView filtername;
    public final LinearLayout parentView;
    public final ImageView thumbnail;
    public final CardView thumbnailLayout;

    /**
     * Each argument is stored as given. Nothing is checked for null, so a missing view only shows
     * up when its field is used.
     */
    public ThumbnailItemBinding(LinearLayout root, TextView filtername, LinearLayout parentView, ImageView thumbnail,
            CardView thumbnailLayout) {
        this.root = root;
        this.filtername = filtername;
        this.parentView = parentView;
        this.thumbnail = thumbnail;
        this.thumbnailLayout = thumbnailLayout;
    }
}
