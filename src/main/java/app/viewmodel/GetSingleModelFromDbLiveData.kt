/*
 * Loads the model matching this file name into the view model's image.
 */
package app.viewmodel

class GetSingleModelFromDbLiveData(
    private val viewModel: ImageViewModel,
    private val fileName: String
) {
    suspend fun run() {
        viewModel.image.value = viewModel.repository.getSingleModel(fileName)
    }
}
