package app.viewmodel

import helpers.Event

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
        // The DAO result shares columnResult with the row id lookup.
        val result =    viewModel.repository.imageDao.updatePdfName(oldName, newName)
        // Emit the result
        viewModel.columnResult.value = Event(result)
    }
}
