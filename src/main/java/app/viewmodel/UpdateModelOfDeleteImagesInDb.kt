package app.viewmodel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue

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
        // Named arguments keep the three string fields and two flags from being swapped by
        // position.
        val oldSelectedSize = viewModel.repository.insertImage(
            folderName = folderName,
            oldPdfName = oldPdfName,
            newPdfName = newPdfName,
            imageQueue = imageQueue,
            keepOriginals = keepOriginals,
            sortByDate = sortByDate,
            outputPath = outputPath
        )

        // Emit the result
        viewModel.sortOrderResult.value = oldSelectedSize
    }
}
