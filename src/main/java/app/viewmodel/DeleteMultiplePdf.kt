/*
 * Deletes each given model through the repository in list order, then posts one true Event, even
 * for an empty list.
 */
package app.viewmodel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import events.Event

class DeleteMultiplePdf(
    private val imageModels : List<ImagesModel>,
    private val viewModel:MainActivityViewModel)
{
    suspend fun run() {
        imageModels.forEach {
            viewModel.repository.deleteModel(it)
        }
        viewModel.booleanResult.postValue(Event(true))
    }
}
