/*
 * Holds the root, image and label views of an image-with-text layout, with the text1 argument
 * exposed as text; no inflation or lookup happens here.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;

    public final TextView text;

    public ImageTextBinding(ConstraintLayout root, ImageView imageView, TextView text1) {
        this.root = root;
        this.imageView = imageView;
        this.text = text1;
    }
}
