/*
 * A no-argument callback that opens EditImageActivity for one selected image. It logs the
 * position, puts the position, the image model and the fragment's isFromEditPdf flag into the
 * intent extras, and starts the activity from the fragment.
 */
package app.fragments;

import android.content.Intent;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.EditImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class OpenEditImageAction extends Lambda implements Function0 {
    public final int position;
    public final ImageToPdfFragment fragment;
    public final ImagesModel model;

    public OpenEditImageAction(int position, ImageToPdfFragment imageToPdfFragment, ImagesModel imagesModel) {
        super(0);
        this.position = position;
        this.fragment = imageToPdfFragment;
        this.model = imagesModel;
    }

    @Override
    public Object invoke() {
        Timber.tag("Image2PDF").i("Selected Position -> " + this.position);
        // The intent's context comes from the content view of the fragment's binding, so that
        // binding must exist when this runs.
        Intent intent = new Intent(this.fragment.getBinding().contentView.getContext(), EditImageActivity.class);
        intent.putExtra("SELETCED_IMG_POS", this.position);
        intent.putExtra("SELECTED_MODEL", this.model);
        intent.putExtra("FromEditScreen", this.fragment.isFromEditPdf);
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
