/*
 * Holds the views of the add-text dialog layout that later code reads: the root, the text input
 * and the font list. The constructor takes six views but keeps only these three, leaving the color
 * picker views and the done label unstored.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.utils.CustomEdittext;

/**
 * A class used to access the layout file.
 * */
public final class AddTextBinding {

    public final RelativeLayout root;

    public final CustomEdittext editText;

    public final RecyclerView fontList;

    public AddTextBinding(RelativeLayout root, RecyclerView addTextColorPickerRecyclerView, RelativeLayout addTextColorPickerRelativeLayout, TextView doneView, CustomEdittext editText, RecyclerView fontList) {
        this.root = root;
        this.editText = editText;
        this.fontList = fontList;
    }
}
