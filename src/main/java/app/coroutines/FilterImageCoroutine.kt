/*
 * Loads the image named by imageUri, turns it upright from its EXIF orientation, runs the chosen
 * preset on a copy and shows the result. The heavy work runs in scope.async on
 * Dispatchers.Default. The caller suspends on await, so the UI steps before and after run in the
 * caller's context. The result goes out through both the filtered reference and originalBitmap,
 * which Glide reads only after await.
 */
package app.coroutines

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.exifinterface.media.ExifInterface
import preset.FilterPreset
import app.pdf.utils.PdfUiHelper
import com.bumptech.glide.Glide
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.FilterActivity
import java.io.File
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun FilterActivity.filterImageCoroutine(
    filtered: Ref.ObjectRef<Bitmap?>,
    filter: FilterPreset?
) {


    binding.progressView.visibility = View.VISIBLE

    PdfUiHelper.showLoading(this@filterImageCoroutine)
    // Decoding, turning and filtering run off the main thread, and the decoded bitmap never leaves
    // this block.
    val createBitmap=scope.async(Dispatchers.Default) {
        var bitmap: Bitmap? = MediaStore.Images.Media.getBitmap(
            contentResolver,
            Uri.fromFile(File(imageUri.toString()))
        )!!

        val inputStream: InputStream? =
            contentResolver?.openInputStream(Uri.fromFile(File(imageUri.toString())))

        // A second stream is opened because the EXIF data is read separately from the decoded
        // bitmap; it is closed once the EXIF data is read.
        val ei = inputStream!!.use { ExifInterface(it) }
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        val matrix = Matrix()
        // Only a known EXIF transform needs a rotated copy
        var rotate = true

        // Each EXIF case maps to one transform. ROTATE_270 uses -90, the same turn. The flip and
        // transpose cases rotate first and then mirror horizontally; for example, FLIP_VERTICAL is
        // 180 degrees plus a mirror.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            else -> rotate = false
        }

        if (rotate) {
            try {
                // A 4000x3000 photo tagged ROTATE_90 comes out 3000x4000. Filtering is off because
                // only quarter turns and mirrors are used. The source is recycled only after the
                // copy exists.
                val tempBitmap = Bitmap.createBitmap(
                    bitmap!!,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    false
                )
                bitmap.recycle()
                bitmap = tempBitmap
            } catch (err: OutOfMemoryError) {
                err.printStackTrace()
                // If memory runs out, the filter gets the page as decoded, without the turn.
            }
        }

        // The filter gets a mutable ARGB_8888 copy, so the decoded bitmap can be recycled below. A
        // null filter ends in a NullPointerException here.
        filtered.element = filter?.apply(bitmap?.copy(Bitmap.Config.ARGB_8888, true))!!

        originalBitmap = filtered.element

        if (bitmap != null) {
            bitmap.recycle()
        }
    }
    // Waits for the background work; any exception thrown there is rethrown here.
    createBitmap.await()

    Glide.with(this@filterImageCoroutine)
        .load(originalBitmap)
        .into(binding.ivMainImage)

    binding.progressView.visibility = View.GONE

    PdfUiHelper.hideLoader(this@filterImageCoroutine)


    // Marks edits as pending and re-enables the apply button at full opacity.
    hasUnsavedChanges = true
    binding.btnApplyFilters.isEnabled = true
    binding.btnApplyFilters.alpha = 1f


}
