/*
 * Groups the four views of a delete-grid cell into final fields filled by the constructor; the
 * caller finds each view itself, and nothing here inflates, looks up or checks for null.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one image of the delete-images grid (R.layout.delete_image_itemview) that DeleteImagesAdapter binds.
 */
public final class DeleteImageItemBinding {
    public final ConstraintLayout root;
    public final ImageView ivSetImage;
    public final RelativeLayout ivSetImageLayout;
    /**
     * An ImageView here, unlike the TextView of the same name in SortingItemBinding, so it takes a
     * drawable rather than text.
     */
    public final ImageView ivSetImgNo;

    public DeleteImageItemBinding(ConstraintLayout root, ImageView ivSetImage, RelativeLayout ivSetImageLayout, ImageView ivSetImgNo) {
        this.root = root;
        this.ivSetImage = ivSetImage;
        this.ivSetImageLayout = ivSetImageLayout;
        this.ivSetImgNo = ivSetImgNo;
    }
}
