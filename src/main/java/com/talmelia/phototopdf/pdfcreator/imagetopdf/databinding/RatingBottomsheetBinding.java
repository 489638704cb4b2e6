package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.willy.ratingbar.RotationRatingBar;

/**
 * The views of the rating sheet (R.layout.rating_bottomsheet_dialog) that the sheet uses: the stars,
 * its three buttons and the root.
 */
public final class RatingBottomsheetBinding {
    public final ConstraintLayout rootView;
    public final TextView feedBack;
    public final TextView noThanks;
    public final TextView rateUs;
    public final RotationRatingBar ratingBar;

    /** The header icon, header text and dividers are looked up by the sheet but not kept. */
    public RatingBottomsheetBinding(ConstraintLayout rootView, TextView feedBack, ImageView icHeaderIcon, TextView noThanks,
            TextView rateUs, RotationRatingBar ratingBar, TextView tvHeader, View view, View viewHorizental) {
        // Five of the nine arguments are kept, and the root is held as rootView. The three kept
        // buttons are all TextView, so passing them in the wrong order still compiles.
        this.rootView = rootView;
        this.feedBack = feedBack;
        this.noThanks = noThanks;
        this.rateUs = rateUs;
        this.ratingBar = ratingBar;
    }
}
