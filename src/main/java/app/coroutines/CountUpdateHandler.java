/*
 * Callback that takes an Integer count for PdfSuccessfullyActivity and, when the count is
 * positive, shows the shared AppConfig.pdfName in the pdfName view.
 */
package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfSuccessfullyActivity;

import config.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountUpdateHandler extends Lambda implements Function1 {
    public final PdfSuccessfullyActivity activity;

    public CountUpdateHandler(PdfSuccessfullyActivity pdfSuccessfullyActivity) {
        super(1);
        this.activity = pdfSuccessfullyActivity;
    }

    @Override
    public Object invoke(Object o) {
        Integer num = (Integer) o;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Zero or a negative count leaves the view as it is; a null value throws at the check
        // above.
        if (num.intValue() > 0) {
            this.activity.getBinding().pdfName.setText(AppConfig.pdfName);
        }
        return Unit.INSTANCE;
    }
}
