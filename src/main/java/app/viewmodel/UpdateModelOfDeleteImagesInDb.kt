package app.viewmodel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import events.Event

/**
 * Runs one repository insert for a batch of queued images and publishes the value it returns
 * through the view model.
 */
class UpdateModelOfDeleteImagesInDb(
    private val viewModel: MainActivityViewModel,
    private val folderName: String,
    private val oldPdfName: String,
    private val newPdfName: String,
    private val imageQueue: List<ImageQueue>,
    private val keepOriginals: Boolean,
    private val sortByDate : Boolean,
    private val outputPath:String
) {
    suspend fun run() {
        // By position: the draft's name, its image count, its page count, the images, the PDF flag,
        // the password flag and the password.
        val oldSelectedSize = viewModel.repository.insertImage(
            folderName,
            oldPdfName,
            newPdfName,
            imageQueue,
            keepOriginals,
            sortByDate,
            outputPath
        )

        // Emit the result (postValue: this runs off the main thread)
        viewModel.deleteResult.postValue(Event(oldSelectedSize))
    }
}
