/*
 * AlertDialog with a title and a row of dots that sweep across a progress area. onCreate inflates
 * the layout and creates one SpotView per spot that the ProgressLayout reports. onStart gives each
 * spot a staggered animator and hands them to a RepeatingAnimatorListener that replays the set.
 * onStop stops further replays. setMessage changes the title, applying it at once while the dialog
 * is showing.
 */
package ui.spots;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.spotdialog.ProgressLayout;

/**
 * Progress dialog with spots progress.
 */
public class ProgressDialog extends AlertDialog {
    /**
     * Null or empty leaves the layout's own title text in place.
     */
    public CharSequence message = null;
    public SpotView[] spots;
    public int spotCount;
    public RepeatingAnimatorListener animationListener;


    public ProgressDialog(Context context, String title, int theme, boolean canBeCanceled, OnCancelListener cancelListener, SpotVisibilityListener spotVisibilityListener) {
        super(context, theme);
        message = title;
        setCancelable(canBeCanceled);
        setOnCancelListener(cancelListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dmax_spots_dialog);
        setCanceledOnTouchOutside(false);
        updateTitle();


        ProgressLayout spotsProgress = findViewById(R.id.dmax_spots_progress);
        // onStart relies on this array, so onCreate must run first, as the Dialog lifecycle
        // ensures.
        spotCount = spotsProgress.getSpotsCount();
        spots = new SpotView[spotCount];
        int spotSize = getContext().getResources().getDimensionPixelSize(R.dimen.spot_size);
        int progressWidth = getContext().getResources().getDimensionPixelSize(R.dimen.progress_width);

        for (int i = 0; i < spots.length; i++) {
            SpotView spotView = new SpotView(getContext());
            spotView.setBackgroundResource(R.drawable.dmax_spots_spot);
            spotView.progressWidth = progressWidth;
            // Starts one progress width to the left, out of the sweep, and hidden until its
            // animator starts.
            spotView.setX(-1f * progressWidth);
            spotView.setVisibility(View.INVISIBLE);

            spotsProgress.addView(spotView, spotSize, spotSize);
            spots[i] = spotView;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (final SpotView spot : this.spots) {
            spot.setVisibility(View.VISIBLE);
        }

        Animator[] animatorSet = new Animator[spotCount];

        for (int i = 0; i < spots.length; i++) {
            SpotView spot = spots[i];

            // ObjectAnimator drives SpotView.setXFactor, mapping 0 to 1 onto x from 0 to
            // progressWidth.
            ObjectAnimator animator = ObjectAnimator.ofFloat(spot, "xFactor", 0f, 1f);
            animator.setDuration(1500);
            animator.setInterpolator(new HesitateInterpolator());
            // Spot i starts i×150 ms after the set begins. With five spots, the last runs from 600
            // to 2100 ms, which ends the set and triggers the next replay.
            animator.setStartDelay(i * 150);

            animator.addListener(new SpotVisibilityListener(ProgressDialog.this, spot));
            animatorSet[i] = animator;
        }

        animationListener = new RepeatingAnimatorListener(animatorSet);
        // Passing null starts the first run, since the listener only builds and starts a new set.
        animationListener.onAnimationEnd(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The running set still finishes, but its end no longer starts another.
        animationListener.cancelled = true;
    }


    public final void updateTitle() {
        if (message != null && message.length() > 0) {
            TextView txtTitle = findViewById(R.id.dmax_spots_title);
            txtTitle.setText(message);
        }

    }

    @Override
    public void setMessage(CharSequence message) {
        this.message = message;
        // While hidden, the view may not exist yet, so onCreate's updateTitle applies the stored
        // message.
        if (isShowing()) {
            updateTitle();
        }

    }
}
