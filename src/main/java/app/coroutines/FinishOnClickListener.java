/*
 * Click listener that closes the PdfViewerActivity given to its constructor.
 */
package app.coroutines;

import android.app.Activity;
import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfViewerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnClickListener implements View.OnClickListener {
    public final PdfViewerActivity activity;

    public FinishOnClickListener(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        // A null activity from the constructor throws here, so finish is never reached.
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        activity2.finish();
    }
}
