package app.coroutines;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.ads.Intrinsics;
import functions.Function1;
import lambdas.Lambda;
import logging.Logger;
import runtime.Unit;
import app.pdf.utils.PdfUiHelper;
import app.viewmodel.MainActivityViewModel;

public final class RenameResultAction extends Lambda implements Function1 {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final ImagesModel model;

    public RenameResultAction(MainActivity mainActivity, ImagesModel imagesModel, AlertDialog alertDialog) {
        super(1);
        this.activity = mainActivity;
        this.model = imagesModel;
        this.dialog = alertDialog;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Logger logger = Logger.get("Image2PDF");
        logger.debug("Is renamed -> " + booleanValue);
        if (booleanValue) {
            MainActivityViewModel viewModel = this.activity.getViewModel();
            String name = this.model.getName();
            Intrinsics.checkNotNull(name);
            String name2 = this.model.getName();
            Intrinsics.checkNotNull(name2);
            viewModel.updatePdfRow(name, true, name2, false, "");
            this.dialog.dismiss();
            PdfUiHelper.showCustomToast(this.activity, " File unlock successfully");
        }
        return Unit.INSTANCE;
    }
}
