/*
 * Implements four unrelated callback interfaces in one class, and each method casts the shared
 * owner to the type it needs, so calling a method with the wrong kind of owner throws at the cast.
 * call() reschedules every active context of a rescheduler, and apply() turns cursor rows into
 * dropped-event records. onTextAdded() builds a text sticker on a text activity and remembers the
 * chosen color and font. onChanged() appends a fragment's queued images to an ImagesModel, updates
 * its counts and saves it through the fragment's view model. No state is shared between the
 * methods apart from owner.
 */
package app.pdf.callbacks

import android.database.Cursor
import android.graphics.Typeface
import androidx.lifecycle.Observer
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.TextActivity
import androidx.core.content.ContextCompat
import dialog.AddTextDialog
import dropped.DropRecord
import store.EventStore
import guard.SyncGuard
import app.prefs.PreferenceHelper
import timber.log.Timber
import stickers.TextSticker
import app.pdf.utils.PdfUiHelper
import app.fragments.clearImageQueue
import app.fragments.ImageToPdfFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared callback implementation; each callback method expects its own kind of [owner].
 */
class SingleObserverCallback(
    val owner: Any
) : SyncGuard.CriticalSection<Any?>,
    EventStore.DatabaseFunction<Cursor?, Any?>,
    AddTextDialog.TextListener,
    Observer<Any?> {

    /**
     * The owner must be a ContextRescheduler; each active context from its event store is passed
     * to schedule with 1 as the second argument, and null is always returned.
     */
    override fun call(): Any? {
        val rescheduler = owner as ContextRescheduler
        for (context in rescheduler.eventStore.activeContexts()) {
            rescheduler.scheduler.schedule(context, 1)
        }
        return null
    }

    /**
     * Expects column 0 as an int count and column 1 as the transport name. A null cursor throws.
     * Iteration starts from the cursor's current position.
     */
    override fun apply(input: Cursor?): Any? {
        val eventStore = owner as EventStore
        val cursor = input!!
        // moveToNext returns false past the last row, so an empty cursor records nothing.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val transport = cursor.getString(1)
            // Each row becomes one drop record carrying that row's count, all under the
            // MESSAGE_TOO_OLD reason.
            eventStore.recordDropped(
                count,
                DropRecord.Reason.MESSAGE_TOO_OLD,
                transport
            )
        }
        return null
    }

    /**
     * Each call replaces activity.textSticker with a fresh sticker, so only the newest one is
     * reachable through that field, while stickers already added stay on the sticker view.
     */
    override fun onTextAdded(text: String?, color: Int, isColored: Boolean?, font: Int, fontIndex: Int) {
        val activity = owner as TextActivity
        Timber.d("Text -> $text")
        activity.textSticker = TextSticker(activity)
        val drawable = ContextCompat.getDrawable(activity, R.drawable.sticker_transparent_background)
        if (drawable != null) {
            activity.textSticker?.setDrawable(drawable)
        }
        // The color and font index are saved before the sticker is laid out, so they persist even
        // if the typeface lookup below throws.
        PreferenceHelper.getInstance(activity).saveInt("TEXTCOLORCODE", color)
        PreferenceHelper.getInstance(activity).saveInt("FONTINDEX", fontIndex)
        // The typeface is always loaded from fontPaths[fontIndex], so an index outside that array
        // throws; index 0 leaves the paint's default typeface in place.
        val typeface = Typeface.createFromAsset(activity.assets, activity.fontPaths[fontIndex])
        if (fontIndex != 0) {
            activity.textSticker?.textPaint?.setTypeface(typeface)
        }
        val sticker = activity.textSticker
        sticker?.text = text
        sticker?.textPaint?.setColor(color)
        // Layout runs after the text and color are set so the measured size matches the final
        // text.
        activity.textSticker?.layoutText()
        val stickerView = activity.binding.stickerView
        stickerView.addSticker(activity.textSticker!!)
        activity.binding.stickerView.invalidate()
    }

    /**
     * A null model is ignored; any failure inside the try block is only printed.
     */
    override fun onChanged(value: Any?) {
        val fragment = owner as ImageToPdfFragment
        val model = value as ImagesModel?
        if (model != null) {
            try {
                val name = model.name
                model.date
                val noImages = model.NoImages
                // NoImages must be a numeric string: a null value fails at the !! below, and
                // non-numeric text throws NumberFormatException.
                val imageCount: Int? = noImages?.let { Integer.parseInt(it) }
                // The new count adds the queued images to the stored ones, for example "3" stored
                // plus 2 queued gives 5.
                val totalCount = imageCount!! + fragment.imageQueues.size
                var addedSize = 0
                for (queue in fragment.imageQueues) {
                    val activity = fragment.mainActivity
                    // Without a main activity the size is null and the !! below throws, so the
                    // model is not updated at all.
                    val size: Int? = if (activity != null) {
                        queue.imagesPath
                        PdfUiHelper.getFixedCount(activity)
                    } else {
                        null
                    }
                    // Each pass adds the image's size. With existing size 100 and two new images
                    // of 40, totalSize is 180.
                    addedSize += size!!
                }
                val fileSize = model.fileSize
                // fileSize must also be numeric and non-null, or the update is abandoned in the
                // catch block.
                val existingSize: Int? = fileSize?.let { Integer.parseInt(it) }
                val totalSize = addedSize + existingSize!!
                val pdf = model.isPdf
                val passwordProtected = model.isPasswordProtected
                val passwordValue = model.passwordValue
                val imagesList = model.imagesList
                // The model's own list is extended in place, so queued images appear after the
                // existing ones.
                val list = imagesList as ArrayList<ImageQueue>
                list.addAll(fragment.imageQueues)
                // With keepAsImages the record is saved with isPdf false; otherwise the model's
                // isPdf is kept and must be non-null.
                if (fragment.keepAsImages) {
                    fragment.viewModel.updateModel(
                        name!!,
                        "$totalCount",
                        "$totalSize",
                        list,
                        false,
                        passwordProtected!!,
                        passwordValue
                    )
                } else {
                    fragment.viewModel.updateModel(
                        name!!,
                        "$totalCount",
                        "$totalSize",
                        list,
                        pdf!!,
                        passwordProtected!!,
                        passwordValue
                    )
                }
                // The post-save coroutine is started only after updateModel is called, scoped to
                // the fragment's lifecycle.
                fragment.lifecycleScope.launch(Dispatchers.IO) { clearImageQueue(fragment) }
            } catch (e: Exception) {
                // Failures before updateModel leave the model unchanged and never start the
                // queue-clearing coroutine.
                e.printStackTrace()
            }
        }
    }
}
