package app.viewmodel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import events.Event

/**
 * Runs one repository insert for a batch of queued images and publishes the value it returns
 * through the view model.
 */
class UpdateModelOfDeleteImagesInDb(
    private val viewModel: MainActivityViewModel,
    private val name: String,
    private val noImages: String,
    private val fileSize: String,
    private val imagesList: List<ImageQueue>,
    private val isPdf: Boolean,
    private val isPasswordProtected : Boolean,
    private val passwordValue:String
) {
    suspend fun run() {
        // By position: the draft's name, its image count, its page count, the images, the PDF flag,
        // the password flag and the password.
        val updated = viewModel.repository.updateDetails(
            name,
            noImages,
            fileSize,
            imagesList,
            isPdf,
            isPasswordProtected,
            passwordValue
        )

        // Emit the result (postValue: this runs off the main thread)
        viewModel.deleteResult.postValue(Event(updated))
    }
}
