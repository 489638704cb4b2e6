/*
 * Opens a tapped item from MainActivity, choosing by the model's flags. A password-protected PDF
 * first gets a password dialog whose callback is a PasswordCheckAction bound to the same model and
 * position. An unprotected PDF opens directly at its position, and anything that is not a PDF
 * opens as an image.
 */
package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.pdf.utils.PdfUiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageOpenAction extends Lambda implements Function0 {
    public final MainActivity activity;
    public final ImagesModel model;
    public final int position;

    public ImageOpenAction(ImagesModel imagesModel, MainActivity mainActivity, int position) {
        super(0);
        this.model = imagesModel;
        this.activity = mainActivity;
        this.position = position;
    }

    @Override
    public Object invoke() {
        Boolean flag = this.model.isPdf();
        // isPdf returns a Boolean object, so a null flag throws here instead of counting as false;
        // the same holds for isPasswordProtected below.
        Intrinsics.checkNotNull(flag);
        if (flag.booleanValue()) {
            Boolean flag2 = this.model.isPasswordProtected();
            Intrinsics.checkNotNull(flag2);
            if (flag2.booleanValue()) {
                MainActivity act = this.activity;
                PdfUiHelper.showEnterPasswordDialog(act, new PasswordCheckAction(this.model, act, this.position));
            } else {
                this.activity.openPdf(this.model, this.position);
            }
        } else {
            this.activity.openImage(this.model);
        }
        return Unit.INSTANCE;
    }
}
