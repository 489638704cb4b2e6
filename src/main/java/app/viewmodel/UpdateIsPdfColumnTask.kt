/*
 * Sets the isPdf column for the name through SelectionViewModel's image DAO and posts the result
 * to selectedIndex.
 */
package app.viewmodel

class UpdateIsPdfColumnTask(
    private val viewModel: SelectionViewModel,
    private val name: String,
    private val isPdfColumn: Boolean
) {
    suspend fun run() {
        viewModel.selectedIndex.postValue(viewModel.repository.imageDao.updateNameAndPdf(name, isPdfColumn))
    }
}
