/*
 * Holds the root and the image view of a single image item layout; the delete icon and name label
 * passed to the constructor are not stored.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageItemBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;

    public ImageItemBinding(ConstraintLayout root, ImageView ivDelete, ImageView imageView, TextView tvName) {
        this.root = root;
        this.imageView = imageView;
    }
}
