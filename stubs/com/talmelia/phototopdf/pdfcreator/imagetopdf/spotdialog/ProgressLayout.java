// Stands in for ProgressLayout of the bundled SpotsDialog (d-max spots-dialog, not served here): the frame
// the dialog's spots move across. It holds the library's default of five spots.
package com.talmelia.phototopdf.pdfcreator.imagetopdf.spotdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ProgressLayout extends FrameLayout {
    private static final int DEFAULT_SPOTS_COUNT = 5;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSpotsCount() {
        // Ignores any spot count set in XML.
        return DEFAULT_SPOTS_COUNT;
    }
}
