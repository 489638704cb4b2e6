/*
 * Handles a click in one of two ways, chosen by the int given at construction. Mode 0 confirms by
 * calling a two-argument callback with Boolean.TRUE and the dialog. Any other mode takes a photo.
 * It plays a shutter sound when the fragment's soundOn flag is set, shows the progress bar and
 * hides the capture image. It then builds a time-stamped PNG file and hands it to CameraX, which
 * reports the result to a PhotoSaveCallback on the fragment's camera executor.
 */
package app.pdf.utils;

import android.app.AlertDialog;
import android.media.MediaActionSound;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.camera.core.ImageCapture;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.BaseFileActivity;
import app.fragments.CustomCameraFragment;
import app.fragments.PhotoSaveCallback;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CameraCaptureClickListener implements View.OnClickListener {
    /**
     * For mode 0 this is a Function2 callback, otherwise the CustomCameraFragment; it is cast on
     * each click, so a value that does not fit the mode throws ClassCastException.
     */
    public final Object owner;
    /**
     * For mode 0 this is the AlertDialog handed to the callback, otherwise the ImageCapture use
     * case that takes the picture.
     */
    public final Object payload;
    /**
     * Only the value 0 is tested; every other value selects the capture branch.
     */
    public final int mode;

    public CameraCaptureClickListener(Object owner, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Function2 callback = (Function2) owner;
                AlertDialog dialog = (AlertDialog) payload;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullExpressionValue(dialog, "alertDialog");
                callback.invoke(Boolean.TRUE, dialog);
                return;
            }
            default: {
                CustomCameraFragment owner = (CustomCameraFragment) this.owner;
                ImageCapture imageCapture = (ImageCapture) payload;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(imageCapture, "$imageCapture");
                if (owner.soundOn) {
                    new MediaActionSound().play(MediaActionSound.SHUTTER_CLICK);
                }
                // The main activity is fetched again for each UI step; when it is null, the
                // progress bar and the capture image are left as they are.
                MainActivity activity = owner.getMainActivity();
                if (activity != null) {
                    ProgressBar progressBar = owner.getBinding().progressBar2;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar2");
                    PdfUiHelper.show(activity, progressBar);
                }
                MainActivity activity2 = owner.getMainActivity();
                if (activity2 != null) {
                    ImageView imageView = owner.getBinding().captureImg;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.captureImg");
                    PdfUiHelper.hide(activity2, imageView);
                }
                // Locale.US keeps the stamp in ASCII digits whatever the device locale, and the
                // largest-to-smallest field order makes name order match capture order.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
                BaseFileActivity mainActivity = owner.getMainActivity();
                // Needs a main activity whose newPdfFileName() is non-null; otherwise checkNotNull
                // throws here and no picture is taken.
                Intrinsics.checkNotNull(mainActivity != null ? mainActivity.newPdfFileName() : null);
                // If this returns null, the parent below is null and java.io.File treats the name
                // as a bare relative path.
                BaseFileActivity fileActivity = owner.getMainActivity();
                // Names like 20240101123045123.png have millisecond resolution, so two captures
                // within one second get names of their own.
                File file = new File(fileActivity != null ? fileActivity.getOrCreateExternalDir("Image2Pdf") : null, simpleDateFormat.format(new Date()) + ".png");
                Log.e("Image2PDF", "bindPreview: saved camera img path -> " + file.getAbsolutePath());
                // takePicture returns at once; CameraX writes the image to the file in the
                // background and PhotoSaveCallback, given the fragment and the same file, gets the
                // outcome on the camera executor.
                imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), owner.getCameraExecutor(), new PhotoSaveCallback(owner, file));
            }
        }
    }
}
