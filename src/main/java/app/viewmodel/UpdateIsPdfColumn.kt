package app.viewmodel

class UpdateIsPdfColumn (
    private val viewModel: SignatureActivityViewModel,
    private val pdfName:String,
    private val isPdfColumn: Boolean
) {
    /**
     * Sets the PDF flag for rows named pdfName and emits the DAO result.
     */
    suspend fun run() {
        val id = viewModel.repository.imageDao.updateIsPdfColumn(pdfName, isPdfColumn)
        // Emit the result
        viewModel.position.value = id
    }
}
