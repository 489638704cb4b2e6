/*
 * Holds the views of a splash layout built around a Lottie animation, so callers can reach the
 * animation view and the title and subtitle labels. The progress label passed to the constructor
 * is not kept in any field.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A class that holds the views of a layout with a Lottie animation.
 */
public final class LottieSplashBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView animationView;

    public final TextView titleText;

    public final TextView subtitleText;

    public LottieSplashBinding(ConstraintLayout root, LottieAnimationView animationView, TextView titleText, TextView subtitleText, TextView progressText) {
        this.root = root;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
