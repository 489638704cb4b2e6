package app.coroutines2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.dialogs.DeleteImagesDialogFragment;
import app.dialogs.ManualSortDialogFragment;
import app.daltedor.DalteDorSheet;
import app.pdf.utils.PdfUiHelper;

import config.AppConfig;

import callbacks.ImageMenuCallback;

import app.ads.zf;

import java.util.Objects;

/**
 * Listener for individual image menu actions (remove, edit, delete, etc.).
 */
public final class ImageMenuListener implements ImageMenuCallback {
    public final ImageToPdfFragment fragment;

    @Override
    public void onRemove(ImagesModel model) {
        MainActivity context = fragment.getMainActivity();
        if (context != null) {
            // Fails on a null model, but only when an activity is attached.
            zf.b(model);
            context.removeImage(model);
        }
    }

    @Override
    public void onEdit(ImagesModel model) {
        ImageToPdfFragment fragment = this.fragment;
        String fileName = AppConfig.fileName;
        // A null model passes null protection flag and password through to the conversion.
        Boolean isProtected = model != null ? model.isPasswordProtected() : null;
        String passwordValue = model != null ? model.getPasswordValue() : null;
        // This value is read but never used.
        int defaultValue = ImageToPdfFragment.DEFAULT_INT;
        fragment.startConversion(fileName, isProtected, passwordValue);
    }

    @Override
    public void onDalteDor(ImagesModel model) {
        ImageToPdfFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getMainActivity();
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : null;
        DalteDorSheet sheet = new DalteDorSheet();
        // Style 2 is used with the bottom sheet theme resource.
        sheet.setStyle(2, R.style.CustomBottomSheetDialogTheme);
        // Fails when there is no attached activity, before the sheet is shown.
        zf.b(manager);
        sheet.show(manager, sheet.getTag());
        // The listener is set after show; the sheet must not need it during creation.
        sheet.listener = new ImageSortListener(fragment);
    }

    @Override
    public void onDelete(ImagesModel model) {
        FragmentActivity activity = fragment.getMainActivity();
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : null;

        MainActivity mainActivity = fragment.getMainActivity();
        // Fails when no activity is attached.
        zf.b(mainActivity);
        DeleteImagesDialogFragment deleteDialog = new DeleteImagesDialogFragment(mainActivity);
        zf.b(manager);
        deleteDialog.show(manager, deleteDialog.getTag());
        // The model is set after show, so the dialog must read it only after creation.
        deleteDialog.imagesModel = model;
    }

    @Override
    public void onUnlock(ImagesModel model) {
        ImageToPdfFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Boolean isPdfDocument = null;
        if (model != null) {
            isPdfDocument = model.isPdf();
        }

        // Fails on a null model because the flag stays null.
        zf.b(isPdfDocument);
        if (isPdfDocument) {
            Boolean isPasswordProtected = null;
            if (model != null) {
                isPasswordProtected = model.isPasswordProtected();
            }

            zf.b(isPasswordProtected);
            // Only protected PDFs get a dialog; other items are ignored.
            if (isPasswordProtected) {
                MainActivity context = fragment.getMainActivity();
                if (context != null) {
                    PdfUiHelper.showUnlockPasswordDialog(context, new PasswordDialogAction(fragment, model));
                }
            }
        }
    }

    @Override
    public void onManualSort(ImagesModel model) {
        FragmentActivity activity = fragment.getMainActivity();
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : null;

        MainActivity mainActivity = fragment.getMainActivity();
        // Fails when no activity is attached.
        zf.b(mainActivity);
        ManualSortDialogFragment sortDialog = new ManualSortDialogFragment(mainActivity);
        zf.b(manager);
        sortDialog.show(manager, sortDialog.getTag());
        // The model is set after show, so the dialog must read it only after creation.
        sortDialog.imagesModel = model;
    }

    public ImageMenuListener(ImageToPdfFragment fragment) {
        this.fragment = fragment;
    }
}
