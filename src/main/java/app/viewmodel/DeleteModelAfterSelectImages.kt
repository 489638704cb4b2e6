package app.viewmodel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel

/**
 * Deletes one image row through the DAO and publishes the DAO result.
 */
class DeleteModelAfterSelectImages(
    private val viewModel: MainActivityViewModel,
    private val imagesModel: ImagesModel
) {
    suspend fun run() {
        // Perform the deletion operation.
       val result = viewModel.repository.imageDao.delete(imagesModel)
        // Emit the result (postValue: this runs off the main thread)
        viewModel.countLiveData.postValue(result)
    }
}
