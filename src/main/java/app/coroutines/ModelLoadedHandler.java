package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfSuccessfullyActivity;

import app.ads.zf;

import app.pdf.utils.PdfUiHelper;

public final class ModelLoadedHandler extends ae.h_2 implements zd.l_2 {
    public final PdfSuccessfullyActivity activity;

    public ModelLoadedHandler(PdfSuccessfullyActivity pdfSuccessfullyActivity) {
        super(1);
        this.activity = pdfSuccessfullyActivity;
    }

    @Override
    public Object h(Object o) {
        ImagesModel imagesModel = (ImagesModel) o;
        // Loading is hidden first so a null result does not leave the spinner showing.
        PdfUiHelper.hideLoading(this.activity);
        if (imagesModel != null) {
            PdfSuccessfullyActivity pdfSuccessfullyActivity = this.activity;
            pdfSuccessfullyActivity.imageModel = imagesModel;
            pdfSuccessfullyActivity.getBinding().pdfName.setText(imagesModel.getName());
            // Center-crop is applied before rounding corners with radius 12.
            t4.a_2 transformed = new t4.g_2().t(new l4.h_2(), new l4.x_2(12));
            zf.d(transformed, "requestOptions.transform…op(), RoundedCorners(12))");
            t4.g_2 requestOptions = (t4.g_2) transformed;
            ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.e(pdfSuccessfullyActivity)
                    .n(((ImageQueue) imagesModel.getImagesList().get(imagesModel.getImagesList().size() - 1)).getImagesPath()).a(requestOptions)
                    .d(e4.l_2.a)).o(true)).B(pdfSuccessfullyActivity.getBinding().pdfThumbnail);
        }
        return pd.i_2.a;
    }
}
