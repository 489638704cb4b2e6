/*
 * Shows a back-camera preview, takes photos into a database-backed image queue, and turns that
 * queue into a PDF draft. The camera provider arrives asynchronously in onViewCreated, and
 * startCamera then binds preview and capture to this fragment's lifecycle and wires the capture
 * button. Each queued photo comes back through queueInsertResult, which reloads queueLiveData and
 * so replaces imageQueues. The image-list button either inserts a new draft or updates the open
 * one named by AppConfig.pdfName, and the observers registered in onViewCreated react to those
 * results. The torch is switched off on back, pause and view teardown, and the queue table is
 * emptied when the view is destroyed.
 */
package app.fragments

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import config.AppConfig
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.FragmentCustomCameraBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pdf.dispatch.CallbackDispatcher
import app.pdf.utils.CameraCaptureClickListener
import app.pdf.utils.PdfUiHelper
import futures.CallbackAdapter
import app.viewmodel.MainActivityViewModel
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class CustomCameraFragment : BaseImageFragment(), View.OnClickListener {
    private var camera: Camera? = null
    val viewModel: MainActivityViewModel by viewModel()
    /**
     * Replaced wholesale by the queueLiveData observer, so the back handling and the image-list
     * button always read the last list loaded from the database.
     */
    var imageQueues:ArrayList<ImageQueue> = arrayListOf()
    @JvmField
    var soundOn = false
    /**
     * Lazy, so the binding is inflated once per fragment instance and onCreateView returns the
     * same root every time; onPause and onDestroyView still touch it.
     */
    val binding by lazy { FragmentCustomCameraBinding.inflate(layoutInflater) }
    var flashOn = false
    private var isFromCamera = false
    var gridOn = false
    private var isFromEditPdf = false
    val cameraExecutor: Executor = Executors.newSingleThreadExecutor()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * The back callback is registered with this fragment as its lifecycle owner, so it is active
     * only while the fragment is started; it mirrors the btnBack branch of onClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A non-empty queue means captured images exist, so the user is asked before they
                // are discarded instead of simply leaving.
                if (imageQueues.size > 0) {
                    mainActivity?.let { PdfUiHelper.showDeleteDocumentDialog(it, DialogDismissAction(this@CustomCameraFragment)) }
                } else {
                    // Pops only when an entry exists, so an empty back stack is left alone.
                    if(mainActivity?.supportFragmentManager?.backStackEntryCount!! > 0) {
                        mainActivity?.supportFragmentManager?.popBackStack()
                    }
                }
                // The torch is turned off on every back press, whether or not the dialog appears,
                // and the icon is reset so it matches flashOn.
                flashOn = false
                binding.flashlight.setImageResource(R.drawable.ic_flashlight)
                setFlashlight(flashOn)
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * With no back camera nothing is bound, so there is no preview and the capture button stays
     * unwired; a binding exception is only printed, with the same result.
     */
    private fun startCamera(cameraProvider: ProcessCameraProvider) {
        try {
            val preview = Preview.Builder().build()
            if (cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                // Choose the camera by requiring a lens facing
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()

                // Built but never bound to the camera
                ImageAnalysis.Builder()
                    .setTargetResolution(Size(720, 1280))
                    .setTargetRotation(binding.mPreviewView.rotation.toInt())
                    .build()

                val imageCapture = ImageCapture.Builder()
                    .setTargetRotation(binding.mPreviewView.rotation.toInt())
                    .build()

                preview.setSurfaceProvider(binding.mPreviewView.surfaceProvider)
                // Bind use cases to camera
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
                // Wired only after a successful bind, so a tap always uses the imageCapture that
                // is bound.
                binding.captureImg.setOnClickListener { takePhoto(imageCapture) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun takePhoto(imageCapture: ImageCapture) {
        // Delegates the capture to CameraCaptureClickListener, passing 1 as it stands.
        CameraCaptureClickListener(this, imageCapture, 1).onClick(binding.captureImg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getBoolean returns false for a missing key, so without arguments both flags stay false.
        arguments?.let {
            isFromCamera = it.getBoolean("ISFROMCAMERA")
            isFromEditPdf = it.getBoolean("IS_FROM_EDIT_PDF")
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        flashOn = false
        binding.flashlight.setImageResource(R.drawable.ic_flashlight)
        setFlashlight(flashOn)
        // Runs on lifecycleScope, which follows the fragment rather than its view, so the delete
        // still runs after the view is gone. The in-memory imageQueues is not cleared here.
        lifecycleScope.launch(Dispatchers.IO) { viewModel.repository.queueDao.deleteAll() }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the torch from staying lit while the fragment is paused or left.
        flashOn = false
        binding.flashlight.setImageResource(R.drawable.ic_flashlight)
        setFlashlight(flashOn)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = mainActivity!!

        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The listener runs on the main executor once the future has completed, so get() returns
        // at once and startCamera touches views on the main thread.
        cameraProviderFuture.addListener({
            startCamera(cameraProviderFuture.get())
        }, ContextCompat.getMainExecutor(mainActivity!!))
        binding.flashlight.setOnClickListener(this)
        binding.imgList.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnGrid.setOnClickListener(this)
        binding.btnSound.setOnClickListener(this)
        viewModel.countLiveData.observe(viewLifecycleOwner, Observer {
        })

        // Two observers watch updatePdfResult; this one reloads the queue for the current draft,
        // and CallbackDispatcher below handles navigation.
        viewModel.updatePdfResult.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                viewModel.getQueueList(AppConfig.pdfName)
            }
        })
        // The photos went into the open draft: CallbackDispatcher's camera branch (any kind but 5
        // and 6) goes on to the image-to-PDF screen, or says the draft was not updated.
        viewModel.updatePdfResult.observe(viewLifecycleOwner, CallbackDispatcher(this, 4))

        // A new draft of the photos was saved: CallbackAdapter's camera branch (4) empties the camera
        // queue and opens the image-to-PDF screen on it, or says the draft was not saved.
        viewModel.insertModelResult.observe(viewLifecycleOwner, CallbackAdapter(this, 4))

        // A non-null insert result means a photo was queued: the spinner gives way to the capture
        // button again and the reload brings the new photo into imageQueues.
        viewModel.queueInsertResult.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                mainActivity?.let { act ->
                    PdfUiHelper.hide(act, binding.progressBar2)
                    PdfUiHelper.show(act, binding.captureImg)
                }
                viewModel.getQueueList(AppConfig.pdfName)
            }
        })

        viewModel.queueLiveData.observe(viewLifecycleOwner, Observer {
            // A null value is ignored, so imageQueues keeps the last list.
            if (it != null) {
                imageQueues = it
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.flashlight -> {
                // The icon follows the new flashOn value, and the torch is set after it.
                if (!flashOn) {
                    flashOn = true
                    binding.flashlight.setImageResource(R.drawable.ic_flashlight_on)
                } else {
                    flashOn = false
                    binding.flashlight.setImageResource(R.drawable.ic_flashlight)
                }
                setFlashlight(flashOn)

            }


            R.id.imgList -> {
                // From the camera, a new draft is built from the queue; otherwise the open draft
                // named AppConfig.pdfName is updated.
                if (isFromCamera) {
                    var pdfName:String? = mainActivity?.newPdfFileName()
                    val pdfDate:String? = mainActivity?.currentDate()

                    var imgPath:String? = null
                    // NoImages is the queue size as text, so three photos give "3". fileSize takes
                    // the value getFixedCount returned on the last pass, and an empty queue leaves
                    // it at 0, giving "0" and "0".
                    val size = imageQueues.size
                    var fixedCnt = 0
                    imageQueues.forEach {
                        fixedCnt = mainActivity?.let { act ->
                            imgPath = it.imagesPath
                            PdfUiHelper.getFixedCount(act)
                        }!!
                    }

                    // toList copies the queue, so clearing imageQueues later does not change the
                    // list held by the model.
                    val imgModel = ImagesModel(
                        name = pdfName,
                        date = pdfDate,
                        NoImages = "$size",
                        fileSize = "$fixedCnt",
                        isPdf = false,
                        isPasswordProtected = false,
                        passwordValue = "",
                        imagesList = imageQueues.toList()
                    )
                    // pdfName is set before insertion so later queue reloads and menu
                    // updates refer to this new PDF.
                    AppConfig.pdfName = pdfName!!
                    viewModel.insertModel(imgModel)

                    // The spinner is hidden and the capture button shown as soon as the insert is
                    // requested, without waiting for insertModelResult.
                    binding.progressBar2.visibility = View.GONE
                    binding.captureImg.visibility = View.VISIBLE
                } else
                    viewModel.updatePdfFromMenuClick(AppConfig.pdfName)
            }


            binding.btnBack.id -> {
                if (imageQueues.size > 0) {
                    mainActivity?.let { PdfUiHelper.showDeleteDocumentDialog(it, DialogDismissAction(this@CustomCameraFragment)) }
                } else {
                    if(mainActivity?.supportFragmentManager?.backStackEntryCount!! > 0) {
                        mainActivity?.supportFragmentManager?.popBackStack()
                    }
                }
                flashOn = false
                binding.flashlight.setImageResource(R.drawable.ic_flashlight)
                setFlashlight(flashOn)
            }

            binding.btnGrid.id -> {
                // The grid overlay's visibility and the button icon both follow gridOn.
                if (!gridOn) {
                    gridOn = true
                    binding.ivGridLayout.visibility = View.VISIBLE
                    binding.btnGrid.setImageResource(R.drawable.ic_grid_enable)
                } else {
                    gridOn = false
                    binding.ivGridLayout.visibility = View.GONE
                    binding.btnGrid.setImageResource(R.drawable.ic_grid_disable)
                }
            }
            binding.btnSound.id -> {
                if (!soundOn) {
                    soundOn = true
                    binding.btnSound.setImageResource(R.drawable.ic_sound_diable)
                } else {
                    soundOn = false
                    binding.btnSound.setImageResource(R.drawable.ic_sound_enable)
                }
            }
        }
    }

    /**
     * A no-op until startCamera has bound a camera, because camera is still null.
     */
    fun setFlashlight(flash: Boolean) {
        camera?.cameraControl?.enableTorch(flash)
    }

    /** Forgets the photos taken, when the draft they went into is closed. */
    fun clearImages() {
        imageQueues.clear()
    }

    /** Goes on to the image-to-PDF screen once the photos are in the draft. */
    fun proceed() = openImageToPdf()

    /**
     * ImageToPdfFragment is added on top, not replaced, and put on the back stack under
     * ImgToPdfConvert, so back returns from it. A second transaction then removes whatever
     * fragment is registered under the tag customCamera, if one exists.
     */
    private fun openImageToPdf() {

        var bundle = Bundle()
        // These flags go to ImageToPdfFragment; IS_FROM_EDIT_PDF is passed on as it came into this
        // fragment.
        bundle.putBoolean("OPEN_PDF_SCREEN_FROM_CAMERA", true)
        bundle.putBoolean("IS_FROM_EDIT_PDF", isFromEditPdf)
        mainActivity?.let {
            val transaction = it.supportFragmentManager?.beginTransaction()
            val imgToPdf = ImageToPdfFragment().apply {
                arguments = bundle
            }
            transaction?.add(R.id.fragmentContainer, imgToPdf, "ImgToPdfConvert")
            transaction?.addToBackStack("ImgToPdfConvert")
            transaction?.commit()
        }

        mainActivity?.supportFragmentManager?.findFragmentByTag("customCamera")?.let { frag ->
            mainActivity?.supportFragmentManager?.beginTransaction()?.apply {
                remove(frag)
                commit()
            }
            mainActivity?.supportFragmentManager?.backStackEntryCount!!
        }
    }
}
