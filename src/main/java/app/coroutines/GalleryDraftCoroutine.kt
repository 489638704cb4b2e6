/*
 * Builds a saved draft from the image queue. It first reloads the activity's queue list from the
 * view model on a background dispatcher and waits for it. It then saves only when the queue and
 * gallery lists have the same size: it builds an ImagesModel with a new name, the date, the image
 * count and a page total, and inserts it. After that it clears the queue on the IO dispatcher.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import app.pdf.utils.PdfUiHelper
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class GalleryDraftCoroutine(private val activity: MainActivity) {

    suspend fun run() {
        val job = activity.scope.async(Dispatchers.Default) {
            MainQueueLoadCoroutine(activity).run()
        }
        // Awaiting here guarantees activity.queueList has been replaced before the two sizes are
        // compared below.
        job.await()
        Timber.tag("Image2PDF").d("Gallery List sieze -> " + activity.galleryList.size)
        Timber.tag("Image2PDF").d("Queue List sieze -> " + activity.queueList.size)
        // If the lengths differ, nothing is inserted or cleared, and only the gallery size is
        // logged.
        if (activity.queueList.size == activity.galleryList.size) {
            val pdfName = activity.newPdfFileName()
            val currentDate = activity.currentDate()
            var sumCountStr = (activity.queueList.size).toString()
            var sumPageStr = 0
            // Each image adds its fixed page count, so the total is the draft's page count.
            for (i in activity.queueList) {
                // The `!!` throws if no fixed count is available. For example, three queued images
                // with a fixed count of 2 give a total of 6.
                sumPageStr += PdfUiHelper.getFixedCount(activity)!!
            }

            // toList makes a separate list, so the model keeps these entries even if
            // activity.queueList is changed later.
            val imagesQueue = activity.queueList.toList()

            val model = ImagesModel(
                0,
                pdfName,
                currentDate,
                sumCountStr,
                sumPageStr.toString(),
                false,
                false,
                "",
                imagesQueue
            )
            // The `!!` throws if newPdfFileName returned null, and this happens before the model
            // is inserted.
            AppConfig.pdfName = pdfName!!
            activity.viewModel.insertModel(model)

            // Launched in the activity's lifecycleScope, so clearing the queue is cancelled if
            // that lifecycle ends first; it is not awaited here.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.clearQueueCoroutine()

            }
        } else {
            Timber.tag("Image2PDF").d("Size list not equal -> ${activity.galleryList.size}")
        }
    }


    class MainQueueLoadCoroutine(private val activity: MainActivity) {
        suspend fun run() {
            // The cast throws ClassCastException if the view model returns a list that is not an
            // ArrayList.
            activity.queueList = activity.viewModel.getQueueList() as ArrayList<ImageQueue>
        }
    }
}
