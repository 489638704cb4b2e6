// Stand-in for Matisse's GlideEngine (bundled picker, not served): loads the picker's thumbnails with Glide.
package com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.engine.impl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    /** Loads the image at path into the view, center-cropped to a square of resize pixels. */
    public void loadThumbnail(Context context, int resize, ImageView imageView, String path) {
        Glide.with(context).load(path).override(resize, resize).centerCrop().into(imageView);
    }
}
