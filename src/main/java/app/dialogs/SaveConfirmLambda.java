/*
 * Confirm action of the delete-images dialog, called with a flag and the AlertDialog that was
 * shown. It collects the images that were not selected, then derives a count and a file-size
 * figure from them. It then launches a coroutine on the IO dispatcher in the view model's scope.
 * That coroutine either updates the stored PDF entry with the kept images or, when none remain,
 * deletes the entry. The dialog is dismissed without waiting for that work to finish.
 */
package app.dialogs;

import android.app.AlertDialog;

import androidx.lifecycle.ViewModelKt;

import app.adapters.DeleteImagesAdapter;
import config.AppConfig;
import app.pdf.utils.PdfUiHelper;
import app.viewmodel.DeleteModelAfterSelectImages;
import app.viewmodel.MainActivityViewModel;
import app.viewmodel.UpdateModelOfDeleteImagesInDb;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * Keeps the images that were not selected for deletion and stores them, or deletes
 * the whole model when no image is left.
 */
public final class SaveConfirmLambda extends Lambda implements Function2 {
    public final DeleteImagesDialogFragment owner;

    @Override
    public Object invoke(Object checked, Object dialogArg) {
        ((Boolean) checked).booleanValue();
        AlertDialog dialog = (AlertDialog) dialogArg;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        DeleteImagesAdapter deleteImagesAdapter = this.owner.adapter;
        // Throws NullPointerException here if the dialog has no adapter or the adapter has no
        // list.
        ArrayList<ImageQueue> queueList = deleteImagesAdapter != null ? deleteImagesAdapter.queueList : null;
        Intrinsics.checkNotNull(queueList);
        DeleteImagesDialogFragment fragment = this.owner;
        int i = 0;
        // Each image not in the selected list is appended to the fragment's imageQueue. Example:
        // for the list [A,B,C,D] with B and D selected, A and C are appended. The counter only
        // guards against index overflow.
        for (ImageQueue queue : queueList) {
            if (i >= 0) {
                if (!fragment.getSelectedImages().contains(queue)) {
                    fragment.imageQueue.add(queue);
                }
                i++;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        Timber.tag("Image2PDF").d("intersection ->+ " + this.owner.imageQueue.size());
        int fileSizeFlow = 0;
        // Each pass overwrites fileSizeFlow, so it ends with the count returned for the last kept
        // image. With no kept images it stays 0. A missing main activity throws
        // NullPointerException.
        for (ImageQueue queue : this.owner.imageQueue) {
            MainActivity mainActivity = this.owner.getMainActivity();
            Integer count;
            if (mainActivity != null) {
                queue.getImagesPath();
                count = PdfUiHelper.getFixedCount(mainActivity);
            } else {
                count = null;
            }
            Intrinsics.checkNotNull(count);
            fileSizeFlow = count;
        }
        // At least one kept image means the entry is rewritten. With none, the whole ImagesModel
        // is removed.
        if (this.owner.imageQueue.size() > 0) {
            MainActivityViewModel viewModel = this.owner.getViewModel();
            String pdfName = AppConfig.pdfName;
            ArrayList<ImageQueue> keptImages = this.owner.imageQueue;
            // Two kept images give "2". Both the count and the size are passed on as strings.
            String imageCount = String.valueOf(keptImages != null ? Integer.valueOf(keptImages.size()) : null);
            String fileSize = String.valueOf(fileSizeFlow);
            DeleteImagesDialogFragment fragment2 = this.owner;
            ArrayList<ImageQueue> imageList = fragment2.imageQueue;
            ImagesModel imagesModel = fragment2.imagesModel;
            Boolean passwordProtected;
            if (imagesModel != null) {
                passwordProtected = imagesModel.isPasswordProtected();
            } else {
                passwordProtected = null;
            }
            // The model must hold both the password flag and the password. Otherwise
            // NullPointerException is thrown before anything is launched.
            Intrinsics.checkNotNull(passwordProtected);
            boolean isPasswordProtected = passwordProtected;
            ImagesModel imagesModel2 = this.owner.imagesModel;
            String pdfPassword = imagesModel2 != null ? imagesModel2.getPasswordValue() : null;
            Intrinsics.checkNotNull(pdfPassword);
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(pdfName, "name");
            Intrinsics.checkNotNullParameter(fileSize, "fileSize");
            Intrinsics.checkNotNullParameter(imageList, "imageList");
            // The update runs on the IO dispatcher and is cancelled along with the view model's
            // scope. The false argument and the other values go unchanged to
            // UpdateModelOfDeleteImagesInDb.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new UpdateModelOfDeleteImagesInDb(viewModel, pdfName, imageCount, fileSize, imageList, false, isPasswordProtected, pdfPassword).run(cont));
        } else {
            MainActivityViewModel viewModel2 = this.owner.getViewModel();
            ImagesModel imagesModel3 = this.owner.imagesModel;
            Intrinsics.checkNotNull(imagesModel3);
            Objects.requireNonNull(viewModel2);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new DeleteModelAfterSelectImages(viewModel2, imagesModel3).run(cont));
        }
        // Dismissal follows the launch at once, so the stored data may change after the dialog is
        // gone.
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public SaveConfirmLambda(DeleteImagesDialogFragment deleteImagesDialogFragment) {
        super(2);
        this.owner = deleteImagesDialogFragment;
    }
}
