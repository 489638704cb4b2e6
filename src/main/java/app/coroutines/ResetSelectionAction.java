package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.pdf.utils.PdfUiHelper;
import core.Unit;
import functions.VoidCallback;
import lambdas.Lambda;

/**
 * Runs after a background job: hides the loading indicator first, then drops the current
 * selection.
 */
public final class ResetSelectionAction extends Lambda implements VoidCallback {
    public final MainActivity activity;

    public ResetSelectionAction(MainActivity mainActivity) {
        this.activity = mainActivity;
        super(0);
    }

    @Override
    public Object invoke() {
        // Hiding before the reset keeps the spinner from staying up if the reset touches views
        // that trigger further work.
        PdfUiHelper.hideLoading(this.activity);
        MainActivity mainActivity = this.activity;
        mainActivity.resetSelection();
        return Unit.INSTANCE;
    }
}
