/*
 * Inflates activity_text, whose root must be a LinearLayout, and finds the back button, done
 * button, sticker view and photo view once in the private constructor; inflate is the only entry.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * The views of the add-text screen (R.layout.activity_text).
 */
public final class TextBinding {
    public final LinearLayout root;
    public final ImageView btnBack;
    public final TextView btnDone;
    public final StickerView stickerView;
    public final ImageView photoView;

    private TextBinding(LinearLayout root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnDone = root.findViewById(R.id.btnDone);
        this.stickerView = root.findViewById(R.id.stickerView);
        this.photoView = root.findViewById(R.id.photoView);
    }

    public static TextBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_text, null, false);
        // With a null parent, inflate returns the layout's root element itself, and this cast
        // throws ClassCastException if that element is not a LinearLayout.
        return new TextBinding((LinearLayout) view);
    }
}
