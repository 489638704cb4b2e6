/*
 * Handles the ImagesModel loaded for PdfSuccessfullyActivity. The loader is hidden whatever
 * arrives, and a null model stops there. Otherwise the model is stored on the activity and its
 * name is shown in pdfName. The last image of its list is loaded into pdfThumbnail through Glide.
 */
package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfSuccessfullyActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.pdf.utils.PdfUiHelper;

public final class ModelLoadedHandler extends Lambda implements Function1 {
    public final PdfSuccessfullyActivity activity;

    public ModelLoadedHandler(PdfSuccessfullyActivity pdfSuccessfullyActivity) {
        super(1);
        this.activity = pdfSuccessfullyActivity;
    }

    @Override
    public Object invoke(Object o) {
        ImagesModel imagesModel = (ImagesModel) o;
        PdfUiHelper.hideLoader(this.activity);
        if (imagesModel != null) {
            PdfSuccessfullyActivity pdfSuccessfullyActivity = this.activity;
            pdfSuccessfullyActivity.imageModel = imagesModel;
            pdfSuccessfullyActivity.getBinding().pdfName.setText(imagesModel.getName());
            // Center crop runs before the rounding, so the 12-pixel radius rounds the corners of
            // the already cropped image.
            RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(12));
            Intrinsics.checkNotNullExpressionValue(requestOptions, "requestOptions.transform…op(), RoundedCorners(12))");
            // Uses the last image, at index size() - 1, so an empty image list throws here. The
            // memory cache is skipped, while the disk cache keeps both the source and the result.
            Glide.with(pdfSuccessfullyActivity)
                    .load(imagesModel.getImagesList().get(imagesModel.getImagesList().size() - 1).getImagesPath()).apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(pdfSuccessfullyActivity.getBinding().pdfThumbnail);
        }
        return Unit.INSTANCE;
    }
}
