package ui.spots;

import android.content.Context;
import android.view.View;

/**
 * SpotView represents one spot.
 */
public class SpotView extends View {

    /**
     * ProgressDialog sets this to the progress_width dimension and starts the spot at x =
     * -progressWidth.
     */
    public int progressWidth;

    public SpotView(Context context) {
        super(context);
    }

    /** The spot's animated property: 0 puts it at the layout's left edge, 1 at progressWidth. */
    public void setXFactor(float xFactor) {
        setX(progressWidth * xFactor);
    }
}
