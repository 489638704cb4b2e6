/*
 * Connects screen code to DocumentRepository for saved image documents and the image queue. Each
 * public method except the plain getQueueList() starts a coroutine in viewModelScope on
 * Dispatchers.IO, calls a DAO or repository method, and posts the result to one of the LiveData
 * fields, which observers then read on the main thread. Callers get results only by observing the
 * matching field, so they must observe it before the posted value matters to them. Most results
 * are wrapped in Event, but several fields carry bare values. Both updatePdfFromMenuClick
 * overloads post to the same updatePdfResult field.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.DocumentRepository
import app.repository.ImagesFetcher
import events.Event
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityViewModel(var repository: DocumentRepository) : ViewModel() {

    val insertModelResult = MutableLiveData<Event<Long>>()
    val imagesList = MutableLiveData<Event<List<ImagesModel>>>()
    val deleteModelResult = MutableLiveData<Event<Int>>()
    val singleModel = MutableLiveData<ImagesModel>()
    var queueInsertResult = MutableLiveData<Event<Long>>()
    /**
     * This field and updatePdfResult hold bare Ints, so an observer that attaches again receives
     * the last value again.
     */
    val updateModelResult = MutableLiveData<Int>()
    val updatePdfRowResult = MutableLiveData<Event<Int>>()
    val columnResult = MutableLiveData<Event<Int>>()
    val nameLiveData = MutableLiveData<String>()
    val pathLiveData = MutableLiveData<String>()
    val deletePdfResult = MutableLiveData<Event<Int>>()
    val updatePdfResult = MutableLiveData<Int>()
    val sortOrderResult = MutableLiveData<Int>()
    /** The rows updated when images are deleted from a draft and the rest are kept. */
    val deleteResult = MutableLiveData<Event<Int>>()
    /** The images queued in Queue_Table, as last loaded. */
    val queueLiveData = MutableLiveData<ArrayList<ImageQueue>>()
    val selectedModel = MutableLiveData<ImagesModel>()
    val countLiveData = MutableLiveData<Int>()

    private val viewModelJob = Job()

    // Main-thread scope tied to viewModelJob; the work below runs in the lifecycle viewModelScope
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    fun insertModel(imagesModel: ImagesModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue hands the value to the main thread; if several posts arrive before it
            // runs, observers see only the last one.
            insertModelResult.postValue(Event(repository.imageDao.insert(imagesModel)))
        }
    }

    fun insertImagePathInQueue(imageQueue: ImageQueue?) {
        viewModelScope.launch(Dispatchers.IO) {
            queueInsertResult.postValue(Event(repository.queueDao.insert(imageQueue)))
        }
    }

    fun updateModel(
        name: String,
        noOfImages: String,
        fileSize: String,
        imagesList: MutableList<ImageQueue>?,
        isPdf: Boolean,
        isPasswordProtected: Boolean,
        passwordValue: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            updateModelResult.postValue(
                repository.updateDetails(
                    name,
                    noOfImages,
                    fileSize,
                    imagesList,
                    isPdf,
                    isPasswordProtected,
                    passwordValue
                )
            )
        }
    }

    fun deleteModel(model: ImagesModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.deleteModel(model)
            deleteModelResult.postValue(Event(result))
        }
    }

    /**
     * Same repository call as deleteModel; the result goes to the show-PDF screen, once.
     */
    fun deletePdf(model: ImagesModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.deleteModel(model)
            deletePdfResult.postValue(Event(result))
        }
    }

    fun getImagesFromDb() {

        viewModelScope.launch(Dispatchers.IO)
        {
            // This withContext switches to the same IO dispatcher the launch already uses. The
            // unchecked cast checks only that the fetcher returned a List, so a wrong element type
            // fails later, where an item is read.
            val result = withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                ImagesFetcher(repository, null).invokeSuspend(Unit) as List<ImagesModel>
            }
            imagesList.postValue(Event(result))
        }
    }

    /**
     * Runs the query on the calling thread and returns it directly, unlike the other methods,
     * which post to LiveData.
     */
    fun getQueueList(): MutableList<ImageQueue> {
        return repository.queueDao.getAll()
    }

    /** Loads the queued images into queueLiveData; the queue holds the images taken for the draft of this name. */
    fun getQueueList(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Copies the DAO result into a new ArrayList to match the field's type.
            queueLiveData.postValue(ArrayList(repository.queueDao.getAll()))
        }
    }

    fun getSingleModelFromDb(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = repository.getSingleModel(name)
            singleModel.postValue(model)
        }
    }

    fun updatePdfFromMenuClick(
        newName: String?,
        isPdf: Boolean,
        oldName: String?,
        isPasswordProtected: Boolean,
        passwordValue: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val updatePdfResults = repository.updateNameAndProtection(
                newName,
                isPdf,
                oldName,
                isPasswordProtected,
                passwordValue
            )
            updatePdfResult.postValue(updatePdfResults)

        }
    }

    /** Adds the queued images to the draft of this name; the result is the count of rows updated (0 without it). */
    fun updatePdfFromMenuClick(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = repository.getSingleModel(name)
            // When no draft has that name, 0 is posted so observers still get an answer.
            if (model == null) {
                updatePdfResult.postValue(0)
                return@launch
            }
            // Builds a new list with the draft's stored images first, followed by every queued
            // image.
            val images = model.imagesList + repository.queueDao.getAll()
            // The page count grows by the queue size. With fileSize "3", 3 stored images and 2
            // queued, the count is 3 + 5 - 3 = 5. A null or non-numeric fileSize counts as 0,
            // which gives 2.
            val pages = (model.fileSize?.toIntOrNull() ?: 0) + images.size - model.imagesList.size
            // images.size goes in as noOfImages and pages as fileSize, and a null isPdf or
            // isPasswordProtected counts as false.
            updatePdfResult.postValue(
                repository.updateDetails(name, "${images.size}", "$pages", images, model.isPdf == true,
                    model.isPasswordProtected == true, model.passwordValue)
            )
        }
    }

    fun updatePdfRow(
        newName: String?,
        isPdf: Boolean,
        oldName: String,
        isPasswordProtected: Boolean,
        passwordValue: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val updatePdfRowResults = repository.updateNameAndProtection(
                newName,
                isPdf,
                oldName,
                isPasswordProtected,
                passwordValue
            )
            // Same repository update as the first updatePdfFromMenuClick, but the result is
            // wrapped in Event and posted to updatePdfRowResult.
            updatePdfRowResult.postValue(Event(updatePdfRowResults))
        }
    }

    val booleanResult = MutableLiveData<Event<Boolean>>()

    fun updateSortImageList(name: String, list: List<ImageQueue>?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts the DAO's Int result bare, not wrapped in Event.
            sortOrderResult.postValue(repository.imageDao.updateImagesList(name, list))
        }
    }

    override fun onCleared() {
        // Cancels the parent job of uiScope; the lifecycle library cancels viewModelScope
        // separately when the ViewModel is cleared.
        viewModelJob.cancel()
    }

}
