/*
 * Saves the crop from the crop screen and then passes the image path on. run shows the progress
 * dialog and starts an update that sets the row's isPdf column to false without waiting for it. It
 * puts the cropped bitmap into the shared bitmapRef and waits while CroppedBitmapWriter writes it
 * to imagePath on the Default dispatcher. Afterwards it either calls adapterListener.show or
 * passes imagePath to onPathSelected.
 */
package app.fragments

import android.app.Activity
import android.graphics.Bitmap
import android.widget.Toast
import app.pdf.utils.PdfUiHelper
import app.viewmodel.SelectionViewModel
import app.viewmodel.UpdateIsPdfColumnTask
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import timber.log.Timber

class CropSaveCoroutine(
    private val listener: CropFragment,
    private val bitmapRef: Ref.ObjectRef<Bitmap>
) {

    suspend fun run() {
        if (!(listener.activity == null || listener.activity!!.isFinishing)) {
            if (!listener.editActivity!!.isFinishing) {
                if (!listener.progressDialog?.isShowing()!!) {
                    listener.progressDialog?.show()
                }
            }
        }

        val selectionViewModel = (listener.viewModel as SelectionViewModel)
        // This job is launched and not joined, so it can still be running when the crop is written
        // and the path callback fires.
        selectionViewModel.viewModelScope.launch(Dispatchers.IO) {
            UpdateIsPdfColumnTask(selectionViewModel, listener.rowName!!, false).run()
        }

        bitmapRef.element = listener.binding.cropImageView.getCroppedImage()

        // async followed by await suspends run until the writer returns, so the callbacks below
        // run only after any write has finished.
        listener.coroutineScope.async(Dispatchers.Default) {
            CroppedBitmapWriter(listener, bitmapRef).run()
        }.await()

        if (listener.adapterListener != null) {
            // adapterListener is shown only when editActivity is reported as not purchased; in
            // that branch the progress dialog is dismissed first and onPathSelected is not called.
            if (!listener.editActivity?.let { PdfUiHelper.isPurchased(it) }!!) {
                listener.dismissProgress()
                listener.adapterListener?.show(listener.editActivity as Activity)
            } else {
                listener.onPathSelected?.invoke(listener.imagePath!!)
            }
        } else {
            listener.onPathSelected?.invoke(listener.imagePath!!)
        }
    }

    class CroppedBitmapWriter(
        private val listener: CropFragment,
        private val bitmapRef: Ref.ObjectRef<Bitmap>
    ) {

        suspend fun run() {
            Timber.tag("Image2PDF").d("FIle path is --> " + listener.imagePath)

            try {
                val croppedBitmap = bitmapRef.element!!
                // A crop 100 pixels wide or narrower is not written, and a toast is shown instead;
                // a crop 101 pixels wide is saved as PNG, and onPathSelected still fires in both
                // cases.
                if (croppedBitmap.width > 100) {
                    PdfUiHelper.saveBitmap(
                        File(listener.imagePath),
                        croppedBitmap,
                        Bitmap.CompressFormat.PNG,
                        100
                    )
                } else {
                    listener.coroutineScope.launch(Dispatchers.Main) {
                        CropLimitToast(listener).run()
                    }
                }
            } catch (e: Exception) {
                // Failures are only printed, so run still goes on to the callbacks.
                e.printStackTrace()
            }
        }

    }

    class CropLimitToast(
        private val listener: CropFragment,
    ) {
        suspend fun run() {
            Toast.makeText(
                listener.editActivity,
                listener.getString(R.string.img_cant_crop_more),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
