package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

/**
 * The views of the theme chooser (R.layout.theme_dialog_layou) that its listeners use: the root, the
 * dark label and the three check marks (system, dark, light).
 */
public final class ThemeDialogBinding {
    public final CardView rootView;
    public final TextView darkTheme;
    public final ImageView ivSystemTheme;
    public final ImageView ivDarkTheme;
    public final ImageView ivLightTheme;

    /** The system and light labels and the guideline are looked up by the caller but not kept. */
    public ThemeDialogBinding(CardView rootView, TextView darkTheme, TextView defaultTheme, Guideline guideline2,
            ImageView ivDarkImg, ImageView ivDefaultImg, ImageView ivLightImg, TextView lightTheme) {
        // Parameters and fields come in different orders: ivDarkImg, ivDefaultImg and ivLightImg
        // are stored as ivDarkTheme, ivSystemTheme and ivLightTheme, so the default image serves
        // as the system mark.
        this.rootView = rootView;
        this.darkTheme = darkTheme;
        this.ivSystemTheme = ivDefaultImg;
        this.ivDarkTheme = ivDarkImg;
        this.ivLightTheme = ivLightImg;
    }
}
