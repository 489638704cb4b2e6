package app.coroutines;

import android.app.Activity;
import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.ads.Intrinsics;
import functions.Function2;
import lambdas.Lambda;
import logging.Logger;
import runtime.Unit;
import text.StringUtils;
import app.pdf.utils.PdfUiHelper;

import java.io.File;

public final class UnlockPasswordAction extends Lambda implements Function2 {
    public final MainActivity activity;
    public final ImagesModel model;

    public UnlockPasswordAction(ImagesModel imagesModel, MainActivity mainActivity) {
        super(2);
        this.model = imagesModel;
        this.activity = mainActivity;
    }

    @Override // functions.Function2
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        AlertDialog alertDialog = (AlertDialog) obj2;
        Intrinsics.checkNotNullParameter(str, "password");
        Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        if (str.equals(this.model.getPasswordValue())) {
            boolean isChanged = PdfUiHelper.decryptPdf(this.activity, StringUtils.appendSuffix(new StringBuilder(), this.model != null ? this.model.getName() : null, ".pdf"), new File(StringUtils.appendSuffix(new StringBuilder().append(PdfUiHelper.getPdfDirectory(this.activity)).append('/'), this.model != null ? this.model.getName() : null, ".pdf")).toString(), str, new RenameResultAction(this.activity, this.model, alertDialog));
            Logger logger = Logger.get("Image2PDF");
            logger.debug("Is changed -> " + isChanged);
        } else {
            Activity activity2 = this.activity;
            String string = activity2.getString(R.string.worng_password);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.worng_password)");
            PdfUiHelper.showCustomToast(activity2, string);
        }
        return Unit.INSTANCE;
    }
}
