package app.viewmodel

class UpdateIsPdfColumn (
    private val viewModel: PositionViewModel,
    private val pdfName:String,
    private val isPdfColumn: Boolean
) {
    /**
     * Sets the PDF flag for rows named pdfName and emits the DAO result.
     */
    suspend fun run() {
        val updated = viewModel.repository.imageDao.updateNameAndPdf(pdfName, isPdfColumn)
        // Emit the result (postValue: this runs off the main thread)
        viewModel.position.postValue(updated)
    }
}
