package app.viewmodel

class PdfSuccessfullyUpdatePdfNameInDb(
    private val viewModel:PdfSuccessfullyViewModel,
    private val oldName:String,
    private val newName:String
) {
    /**
     * The rename result is written to position rather than wrapped in Event.
     */
    suspend fun run() {
        val result =    viewModel.repository.imageDao.updatePdfName(oldName, newName)
        // Emit the result
        viewModel.position.value = result
    }
}
