// Stands in for com.willy.ratingbar.RotationRatingBar (SimpleRatingBar, served only on JitPack): the
// framework's RatingBar draws and takes the stars, and each change is reported to the library's listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * No star rotation animation, unlike the library.
 */
public class RotationRatingBar extends RatingBar {
    public interface OnRatingChangeListener {
        void onRatingChange(RotationRatingBar ratingBar, float rating, boolean fromUser);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChange(this, rating, fromUser));
    }
}
