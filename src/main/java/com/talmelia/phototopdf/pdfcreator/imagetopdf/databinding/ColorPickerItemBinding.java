/*
 * Keeps a colour swatch's root and colour view as final fields, set once by a caller that has
 * already found both views.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * The views of one pen-colour swatch (R.layout.color_picker_item_list).
 */
public final class ColorPickerItemBinding {
    public final RelativeLayout root;
    public final View colorPickerView;

    public ColorPickerItemBinding(RelativeLayout root, View colorPickerView) {
        this.root = root;
        this.colorPickerView = colorPickerView;
    }
}
