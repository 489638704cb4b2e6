package app.fragments

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageCapture
import app.pdf.utils.PdfUiHelper
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PhotoSaveCallback(private val fragment: CustomCameraFragment, private val file: File) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
    // Stores the current preview frame as PNG in the target file
    val bitmap = fragment.binding.mPreviewView.bitmap
    try {
        // With no preview frame the file keeps the capture as it was saved.
        if (bitmap != null) FileOutputStream(file).use {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    } catch (e: IOException) {
        // A failed write is a failed capture: nothing is queued.
        onError(ImageCaptureException(ImageCaptureException.ERROR_FILE_IO, e.message ?: "", e))
        return
    }
    var imagePath = file.absolutePath
    var image = ImageQueue(imagePath)
    fragment.viewModel.insertImagePathInQueue(image)
}

override fun onError(exception: ImageCaptureException) {
    exception.printStackTrace()
    // Posted to the main looper because this callback may run off the main thread, while torch
    // control goes through the fragment.
    Handler(Looper.getMainLooper()).post {
        fragment.setFlashlight(false)
        fragment.mainActivity?.let {
            PdfUiHelper.hide(it, fragment.binding.progressBar2)
            PdfUiHelper.show(it, fragment.binding.captureImg)
        }
    }
}
}
