package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the language screen (R.layout.activity_app_localization) that the screen uses.
 */
public final class ActivityAppLocalizationBinding {
    public final ConstraintLayout root;
    public final ImageView backIconLanguages;
    public final RecyclerView languageRecycler;
    public final TextView tvSelectedLanguage;

    /** The toolbar, the two headings and the divider are looked up by the screen but not kept. */
    public ActivityAppLocalizationBinding(ConstraintLayout root, ImageView backIconLanguages, RecyclerView languageRecycler,
            Toolbar toolbarLanguages, TextView tvSelectedLanguage, TextView txtAllLanguage, TextView txtSelected,
            View viewLanguage) {
        // Each argument is stored as given, with no null check. tvSelectedLanguage, txtAllLanguage
        // and txtSelected are all TextViews, so swapping them at the call site still compiles.
        this.root = root;
        this.backIconLanguages = backIconLanguages;
        this.languageRecycler = languageRecycler;
        this.tvSelectedLanguage = tvSelectedLanguage;
    }
}
