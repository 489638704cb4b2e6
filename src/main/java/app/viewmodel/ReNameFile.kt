package app.viewmodel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import events.Event

class ReNameFile (
    private val viewModel: MainActivityViewModel,
    private val imagesModel: ImagesModel
) {
    suspend fun run() {
        // The renamed model's row is saved by its id; the count of rows changed is wrapped in Event
        // before being emitted through columnResult.
        val result = viewModel.repository.imageDao.update(imagesModel)

        // Emit the result (postValue: this runs off the main thread)
        viewModel.columnResult.postValue(Event(result))
    }
}
