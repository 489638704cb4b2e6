/*
 * Stores a sort-grid cell's root, image, image frame and number label as final fields given by a
 * caller that already found them; no lookup or check happens here.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one image of the manual sort grid (R.layout.sorting_image_itemview) that SortingImageAdapter binds.
 */
public final class SortingItemBinding {
    public final ConstraintLayout root;
    public final ImageView ivSetImage;
    public final RelativeLayout ivSetImageLayout;
    /**
     * A TextView, unlike the ImageView under the same name in DeleteImageItemBinding, so it takes
     * text rather than a drawable.
     */
    public final TextView ivSetImgNo;

    public SortingItemBinding(ConstraintLayout root, ImageView ivSetImage, RelativeLayout ivSetImageLayout, TextView ivSetImgNo) {
        this.root = root;
        this.ivSetImage = ivSetImage;
        this.ivSetImageLayout = ivSetImageLayout;
        this.ivSetImgNo = ivSetImgNo;
    }
}
