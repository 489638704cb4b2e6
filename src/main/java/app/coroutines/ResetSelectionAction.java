/*
 * A no-argument callback that hides the loader shown over MainActivity and then resets the
 * activity's selection state, returning Unit.
 */
package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.pdf.utils.PdfUiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSelectionAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public ResetSelectionAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke() {
        PdfUiHelper.hideLoader(this.activity);
        MainActivity mainActivity = this.activity;
        mainActivity.resetSelection();
        return Unit.INSTANCE;
    }
}
