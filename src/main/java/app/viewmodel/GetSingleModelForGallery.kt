/*
 * Fetches the model with this file name into the view model's selectedModel.
 */
package app.viewmodel

class GetSingleModelForGallery (private val viewModel: MainActivityViewModel, private val fileName:String){
    suspend fun run() {
        viewModel.selectedModel.value = viewModel.repository.getSingleModel(fileName)
    }
}
