/*
 * Writes the supplied bitmap as a PNG to the activity's output path on the Default dispatcher. It
 * waits for the write, then hides the loader and finishes the activity.
 */
package app.coroutines

import android.graphics.Bitmap
import app.pdf.utils.PdfUiHelper
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.TextActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TextSaveCoroutine(private val activity: TextActivity,
                        private val bitmap: Bitmap) {

    suspend fun run() {
        PdfUiHelper.showLoading(activity)
        val job = activity.scope.async(Dispatchers.Default) {
            TextWriteCoroutine(activity, bitmap).run()
        }
        // Waiting for the write here means the activity finishes only after the file has been
        // saved.
        job.await()
        if (!activity.isFinishing) PdfUiHelper.hideLoader(activity)
        activity.finish()
    }

    class TextWriteCoroutine(
        private val activity: TextActivity,
        private val bitmap: Bitmap
    ) {
        suspend fun run() {
            // The string form of outputPath is used as the destination file path.
            val destinationFile = File(activity.outputPath.toString())
            PdfUiHelper.saveBitmap(destinationFile, bitmap, Bitmap.CompressFormat.PNG, 100)
        }
    }
}
