/*
 * Saves the signature editor's result as a PNG and closes the screen. It marks the record as not a
 * PDF in the background, then locks the sticker view and renders the parent layout into a bitmap.
 * It crops that bitmap to the source image's aspect ratio, centered, and writes it on the IO
 * dispatcher. After the write finishes it unlocks the stickers, hides the loader, and either shows
 * the back-press ad or finishes.
 */
package app.coroutines

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.lifecycle.viewModelScope
import app.pdf.utils.PdfUiHelper
import app.viewmodel.UpdateIsPdfColumn
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SignatureSaveCoroutine(private val activity: SignatureAcitivity) {

    suspend fun run() {
        // The isFinishing checks keep loader dialogs from being shown or hidden on an activity
        // that is closing.
        if (!activity.isFinishing) PdfUiHelper.showLoading(activity)
        val viewModel = activity.viewModel.value
        val name = activity.modelName
        // This update is launched and not awaited, so it runs alongside the rendering below.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            UpdateIsPdfColumn(viewModel, name, false).run()
        }
        val binding = activity.getBinding()

        // The flag is set before drawing and cleared after saving, so the sticker view is captured
        // in its locked state.
        binding.stickerview.setLocked(true)
        binding.stickerview.invalidate()

        val parentLayout = binding.parentlayout
        // The capture bitmap matches the layout's current size, so the layout must already be laid
        // out with a non-zero width and height, or createBitmap throws.
        val bitmap = Bitmap.createBitmap(
            parentLayout.width,
            parentLayout.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The background is painted first, with white as a fallback, so areas the layout does not
        // cover are not left transparent in the PNG.
        val bgDrawable = parentLayout.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }

        parentLayout.draw(canvas)
        var srcWidth = activity.bitmapWidth
        var srcHeight = activity.bitmapHeight

        activity.startX = binding.photoEditorView.x
        activity.startY = binding.photoEditorView.y
        activity.lastX = parentLayout.measuredWidth.toFloat()
        activity.lastY = parentLayout.measuredHeight.toFloat()

        // Fit the source aspect ratio into the layout and center the crop area
        var fitHeight = parentLayout.height.toFloat()
        var fitWidth = parentLayout.width.toFloat()
        var scaledW = srcWidth.toFloat()
        var scaledH = srcHeight.toFloat()
        // Example: a 1080x1920 layout with a 1000x1000 source fails this test (1,920,000 >
        // 1,080,000), so fitHeight becomes 1080. That leaves 840 spare pixels, giving startY 420
        // and startX 0.
        if (fitHeight * scaledW <= fitWidth * scaledH) {
            fitWidth = fitHeight * scaledW / scaledH
        } else {
            fitHeight = fitWidth * scaledH / scaledW
        }
        var spareWidth = activity.lastX - fitWidth
        var spareHeight = activity.lastY - fitHeight
        activity.startX = spareWidth / 2.0f
        activity.startY = spareHeight / 2.0f
        activity.posX = fitWidth
        activity.posY = fitHeight

        // The float start and size values are truncated by toInt. The rectangle must stay inside
        // the captured bitmap, or createBitmap throws.
        val finalBitmap = Bitmap.createBitmap(
            bitmap, activity.startX.toInt(), activity.startY.toInt(),
            activity.posX.toInt(), activity.posY.toInt()
        )
        val job = activity.scope.async(Dispatchers.IO) {
            SignatureWriteCoroutine(activity, finalBitmap).run()
        }
        job.await()
        // Unlocking happens only after the awaited write, so the saved image reflects the locked
        // state.
        binding.stickerview.setLocked(false)
        binding.stickerview.invalidate()
        if (!activity.isFinishing) PdfUiHelper.hideLoader(activity)
        // When an ad exists and the user has not purchased, the ad is shown and finish is not
        // called here. In every other case the activity finishes.
        activity.backPressAd?.let {
            if (!PdfUiHelper.isPurchased(activity)) {
                it.show(activity)
            } else {

                activity.finish()

            }
        }?: run {
            activity.finish()
        }
    }

    class SignatureWriteCoroutine(
        private val activity: SignatureAcitivity,
        private val bitmap: Bitmap
    ) {
        suspend fun run() {
            // The string form of imageUri is used directly as a filesystem path, and the file is
            // overwritten with PNG data.
            val destinationFile = File(activity.imageUri.toString())
            PdfUiHelper.saveBitmap(destinationFile, bitmap, Bitmap.CompressFormat.PNG, 100)
        }
    }
}
