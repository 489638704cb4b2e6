package app.pdf.callbacks

import android.database.Cursor
import android.graphics.Typeface
import androidx.lifecycle.Observer
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.TextActivity
import compat.ContextResources
import coroutines.CoroutineContexts
import dialog.AddTextDialog
import dropped.DropRecord
import eventstore.ViewUtils
import fragments.AfterSaveCoroutine
import fragments.ImageToPdfFragment
import guard.SyncGuard
import logging.Logger
import prefs.AppPreferences
import runtime.Launcher
import scopes.ScopeUtils
import stickers.LabelSticker
import app.pdf.utils.PdfUiHelper

/**
 * Shared callback implementation; each callback method expects its own kind of [owner].
 */
class SingleObserverCallback(
    val owner: Any
) : SyncGuard.CriticalSection<Any?>,
    ViewUtils.Transform<Cursor?>,
    AddTextDialog.TextCallback,
    Observer<Any?> {

    /**
     * Every active context is rescheduled with the argument 1; an empty store does nothing and the
     * call still returns null.
     */
    override fun call(): Any? {
        val rescheduler = owner as ContextRescheduler
        for (context in rescheduler.eventStore.activeContexts()) {
            rescheduler.scheduler.schedule(context, 1)
        }
        return null
    }

    /**
     * Expects column 0 as an int id and column 1 as a string. A null cursor throws. Iteration
     * starts from the cursor's current position.
     */
    override fun apply(o: Cursor?): Any? {
        val viewUtils = owner as ViewUtils
        val cursor = o!!
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val id_ = cursor.getString(1)
            viewUtils.recordDropped(
                id,
                DropRecord.Reason.MESSAGE_TOO_OLD,
                id_
            )
        }
        return null
    }

    /**
     * A new sticker replaces any previous one on each call. Color and font index are persisted
     * before the typeface is loaded.
     */
    override fun onTextAdded(text: String?, color: Int, isColored: Boolean?, font: Int, fontIndex: Int) {
        val activity = owner as TextActivity
        Logger.root.debug("Text -> $text")
        activity.textSticker = LabelSticker(activity)
        val drawable = ContextResources.Drawables.getDrawable(activity, R.drawable.sticker_transparent_background)
        if (drawable != null) {
            activity.textSticker?.setDrawable(drawable)
        }
        AppPreferences.getInstance(activity).putInt("TEXTCOLORCODE", color)
        AppPreferences.getInstance(activity).putInt("FONTINDEX", fontIndex)
        // The font path is resolved for every index, so an out-of-range index throws even though
        // index 0 keeps the default typeface.
        val typeface = Typeface.createFromAsset(activity.assets, activity.fontPaths[fontIndex])
        if (fontIndex != 0) {
            activity.textSticker?.textPaint?.setTypeface(typeface)
        }
        val sticker = activity.textSticker
        sticker?.text = text
        sticker?.textPaint?.setColor(color)
        // Layout must run after text and paint are set, so the measured bounds match the final
        // text.
        activity.textSticker?.layoutText()
        val stickerView = activity.binding.stickerView
        stickerView.a(activity.textSticker!!)
        activity.binding.stickerView.invalidate()
    }

    override fun onChanged(value: Any?) {
        val fragment = owner as ImageToPdfFragment
        val model = value as ImagesModel?
        if (model != null) {
            try {
                val name = model.name
                model.date
                val noImages = model.noImages
                // Null or non-numeric counts throw and are swallowed by the catch below, so the
                // record is then not updated.
                val imageCount: Int? = noImages?.let { Integer.parseInt(it) }
                val totalCount = imageCount!! + fragment.newImages.size
                var addedSize = 0
                for (queue in fragment.newImages) {
                    val activity = fragment.mainActivity
                    val size: Int? = if (activity != null) {
                        queue.imagesPath
                        PdfUiHelper.imageSize(activity)
                    } else {
                        null
                    }
                    // Each pass overwrites rather than adds, so addedSize holds only the last
                    // image's size. With existing size 100 and a last size of 40, totalSize is
                    // 140.
                    addedSize = size!!
                }
                val fileSize = model.fileSize
                val existingSize: Int? = fileSize?.let { Integer.parseInt(it) }
                val totalSize = addedSize + existingSize!!
                val pdf = model.isPdf
                val passwordProtected = model.isPasswordProtected
                val passwordValue = model.passwordValue
                val imagesList = model.imagesList
                // Throws ClassCastException if the stored list is not an ArrayList; new images are
                // appended to the model's own list.
                val list = imagesList as ArrayList<ImageQueue>
                list.addAll(fragment.newImages)
                // keepAsImages forces the PDF flag to false; otherwise the model's existing flag
                // is kept.
                if (fragment.keepAsImages) {
                    fragment.viewModel.updateImages(
                        name!!,
                        "$totalCount",
                        "$totalSize",
                        list,
                        false,
                        passwordProtected!!,
                        passwordValue
                    )
                } else {
                    fragment.viewModel.updateImages(
                        name!!,
                        "$totalCount",
                        "$totalSize",
                        list,
                        pdf!!,
                        passwordProtected!!,
                        passwordValue
                    )
                }
                // The post-save coroutine is started only after updateImages is called, scoped to
                // the fragment's lifecycle.
                Launcher.launch(
                    ScopeUtils.scopeOf(fragment),
                    CoroutineContexts.launchContext,
                    0,
                    AfterSaveCoroutine(fragment, null),
                    2,
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
