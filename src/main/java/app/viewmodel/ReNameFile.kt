package app.viewmodel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import helpers.Event

class ReNameFile (
    private val viewModel: MainActivityViewModel,
    private val imagesModel: ImagesModel
) {
    suspend fun run() {
        // The row id is wrapped in Event before being emitted through columnResult.
        val result = viewModel.repository.imageDao.getPdfRowId(imagesModel)

        // Emit the result
        viewModel.columnResult.value = Event(result)
    }
}
