package app.viewmodel

class PdfSuccessfullyUpdatePdfNameInDb(
    private val viewModel:ImageViewModel,
    private val newName:String,
    private val oldName:String
) {
    /**
     * The rename result is written to position rather than wrapped in Event (postValue: this runs off the main
     * thread).
     */
    suspend fun run() {
        val result =    viewModel.repository.imageDao.updateName(newName, oldName)
        // Emit the result
        viewModel.position.postValue(result)
    }
}
