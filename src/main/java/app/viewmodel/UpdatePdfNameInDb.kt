package app.viewmodel

import events.Event

/**
 * Renames a stored PDF entry from oldName to newName.
 */
class UpdatePdfNameInDb(
    private val viewModel: MainActivityViewModel,
    private val oldName:String,
    private val newName:String
)
{
    suspend fun run() {
        // The DAO result shares columnResult with the rename by model (ReNameFile).
        val result =    viewModel.repository.imageDao.updateName(newName, oldName)
        // Emit the result
        viewModel.columnResult.value = Event(result)
    }
}
