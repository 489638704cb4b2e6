/*
 * Bundles a grid cell's root, its image, the image's frame and the number label as final fields,
 * passed in by a caller that has found them; the class only stores them.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one image of the image-to-PDF grid (R.layout.images_view_item) that ImageListAdapter binds.
 */
public final class ImagesViewItemBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final RelativeLayout imageLayout;
    public final TextView numberText;

    /**
     * Values are stored as given, with no null check, so a missing view fails only later, where it
     * is used.
     */
    public ImagesViewItemBinding(ConstraintLayout root, ImageView imageView, RelativeLayout imageLayout, TextView numberText) {
        this.root = root;
        this.imageView = imageView;
        this.imageLayout = imageLayout;
        this.numberText = numberText;
    }
}
