package com.talmelia.phototopdf.pdfcreator.imagetopdf.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the add-text dialog (R.layout.add_text_dialog).
 */
public class CustomEdittext extends AppCompatEditText {
    /**
     * This is the constructor that layout inflation calls for a view declared in XML.
     */
    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
