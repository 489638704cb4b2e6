/*
 * Shows one draft's images in a two-column grid and turns them into a PDF. The draft arrives
 * either as an ImagesModel in the arguments or, when opened from the camera, by name through the
 * view model; each singleModel update passes through showImages, which rebuilds the adapter and
 * refills imageUris. Images picked in Matisse come back under request 12221, are copied into an
 * external folder and queued, and then the draft is reloaded through GetSingleModelForGallery. The
 * convert button opens CreatePdfDialog, whose callback runs CreatePdf with this fragment as
 * listener; a successful result turns the draft's row into the PDF's. AppConfig.pdfName carries
 * the draft's name across all of these steps, and onDestroyView empties the queue table.
 */
package app.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.Matisse
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.MimeType
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.engine.impl.GlideEngine
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.internal.entity.CaptureStrategy
import com.talmelia.phototopdf.pdfcreator.imagetopdf.pdfmodels.ImageToPDFOptions
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.EditImageActivity
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity
import com.talmelia.phototopdf.pdfcreator.imagetopdf.utils.CreatePdf
import app.dialogs.CreatePdfDialog
import app.sheets.ImageMenuSheet
import app.pdf.utils.PdfUiHelper
import app.viewmodel.GetSingleModelForGallery
import app.viewmodel.MainActivityViewModel
import app.adapters.ImageListAdapter
import app.coroutines.ObserverDispatcher
import app.pdf.callbacks.SingleObserverCallback
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.FragmentImageToPdfBinding
import ads.InterstitialAdManager
import ads.InterstitialManager
import ads.NativeAdLoader
import config.AppConfig
import timber.log.Timber
import ui.spots.ProgressDialog
import listeners.PdfCreationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Clicks on the five header and footer views all arrive at onClick, because each is given this
 * fragment as its listener; PDF progress arrives through the PdfCreationListener methods.
 */
class ImageToPdfFragment : BaseImageFragment(), PdfCreationListener {
    /**
     * The binding is lazy and belongs to the fragment instance rather than to its view, so a
     * recreated view gets the same root back from onCreateView.
     */
    val binding by lazy { FragmentImageToPdfBinding.inflate(layoutInflater) }
    val viewModel: MainActivityViewModel by viewModel()
    private var progressDialog: ProgressDialog? = null
    private var gridLayoutManager: GridLayoutManager? = null
    var imageAdapter: ImageListAdapter? = null
    var currentModel: ImagesModel? = null
    @JvmField
    var pdfOptions: ImageToPDFOptions = ImageToPDFOptions()
    @JvmField
    var isFromEditPdf: Boolean = false
    private var openFromCamera: Boolean = false
    private var selectedPaths = ArrayList<String>()
    /** The images last picked in the gallery, copied and queued, that go into this draft. */
    val imageQueues = ArrayList<ImageQueue>()
    /** Set to keep the document a draft of images (not a PDF) when images are added to it. */
    var keepAsImages = false
    /**
     * Image paths in grid order, refilled by addImagePaths; the same list object becomes the PDF
     * options' imagesUri.
     */
    private var imageUris: ArrayList<String> = arrayListOf()

    /**
     * Copy work from onActivityResult runs as a child of this job, on the main dispatcher unless a
     * child switches away.
     */
    private val job = Job()
    val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    companion object {
        // Zero, compared against both the back stack count and AppConfig.editClickState.
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // System back pops every entry down to and including the one named "ImgToPdfConvert", then
        // pops one more if any entries remain; this differs from the header back button, which
        // pops only once.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.tag("Image2PDF").d("Image to pdf back stack count -> ${mainActivity?.supportFragmentManager?.backStackEntryCount}")
                mainActivity!!.supportFragmentManager.popBackStack("ImgToPdfConvert", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                if (mainActivity?.supportFragmentManager?.backStackEntryCount!! > DEFAULT_INT) {
                    mainActivity?.supportFragmentManager?.popBackStack()
                }
            }
        }

        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // while the fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The native ad loads only with a network, no purchase and the remote flag equal to 1;
        // otherwise the shimmer is removed and the ad slot is made invisible, so it still keeps
        // its space.
        if (mainActivity?.isNetworkAvailable()!!){
            if (!PdfUiHelper.isPurchased(mainActivity!!) && viewModel.repository.fetchRemoteSettings().convertorScreenTopNativeBanner.value == 1){
                mainActivity?.let {
                    NativeAdLoader.loadNativeAd(it, R.layout.new_native_banner_layout,binding.adFrameNativeNotification, getString(R.string.convertor_Screen_topNativeBanner), binding.shimmerlayout, binding.nativeAd)
                }
            }else{
                binding.shimmerlayout.visibility = View.GONE
                binding.nativeAd.visibility = View.INVISIBLE
            }
        }else{
            binding.shimmerlayout.visibility = View.GONE
            binding.nativeAd.visibility = View.INVISIBLE
        }

        arguments?.let {
            openFromCamera = it.getBoolean("OPEN_PDF_SCREEN_FROM_CAMERA")
            isFromEditPdf = it.getBoolean("IS_FROM_EDIT_PDF")
            // Outside the camera path, ADDMODEL must hold an ImagesModel with a non-null name, and
            // that name becomes the shared AppConfig.pdfName.
            if (!openFromCamera) {
                val model =
                    it.getSerializable("ADDMODEL") as ImagesModel
                currentModel = model
                AppConfig.pdfName = model.name!!
                binding.draftName.text = AppConfig.pdfName
            }
        }

        // The camera path has no model in its arguments, so it looks the draft up by name; the
        // other path shows the passed model at once.
        if (openFromCamera) {
            pushPdfNameToViewModel()
        } else {
            if (currentModel?.imagesList != null) {
                showImages(currentModel)
            }
        }

        // Built once per view and shown by onPdfCreationStarted.
        progressDialog = ProgressDialog(
            mainActivity,
            null,
            R.style.SpotsDialogDefault,
            true,
            null,
            null
        )

        binding.btnBack.setOnClickListener(this)
        binding.tvConvertToPdf.setOnClickListener(this)
        binding.openGallery.setOnClickListener(this)
        binding.btnEditPdfName.setOnClickListener(this)
        binding.btnMenu.setOnClickListener(this)

        return binding.root
    }


    private fun pushPdfNameToViewModel() {
        // The name goes to the title through nameLiveData. With an empty name no lookup is made,
        // so the grid stays empty.
        if (AppConfig.pdfName.isNotEmpty()) {
            viewModel.nameLiveData.value = AppConfig.pdfName
            viewModel.getSingleModelFromDb(AppConfig.pdfName)
        }
    }

    /**
     * Keeps the model, the title and AppConfig.pdfName in step, so a later conversion or lookup
     * uses the new name.
     */
    fun updatePdfName(newName: String) {
        currentModel?.name = newName
        binding.draftName.text = newName
        AppConfig.pdfName = newName
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showImages(list: ImagesModel?) {
        try {
            // imageUris is refilled from the model on each call, including every singleModel update.
            addImagePaths(list?.imagesList as ArrayList<ImageQueue>)
            // Each call builds a new layout manager and adapter, so every database update replaces
            // the grid's adapter.
            gridLayoutManager = GridLayoutManager(binding.btnBack.context, 2)
            binding.rvImages.layoutManager = gridLayoutManager
            binding.rvImages.setHasFixedSize(true)
            imageAdapter = ImageListAdapter({ edit, position ->
                if (AppConfig.editClickState == DEFAULT_INT) {
                    AppConfig.editClickState = 1
                    Timber.tag("Image2PDF").i("Selected Position -> $position")
                    val intent =
                        Intent(binding.btnBack.context, EditImageActivity::class.java)
                    intent.putExtra("SELETCED_IMG_POS", position)
                    intent.putExtra("SELECTED_MODEL", edit)
                    intent.putExtra("FromEditScreen", isFromEditPdf)
                    startActivity(intent)
                } else {
                    AppConfig.editClickState = 0
                    if (!PdfUiHelper.isPurchased(binding.btnBack.context)) {
                        // Every second tap shows an ad before opening the editor
                        InterstitialAdManager.getInstance().showAd(mainActivity!!) {
                            Timber.tag("Image2PDF").i("Selected Position -> $position")
                            val intent =
                                Intent(binding.btnBack.context, EditImageActivity::class.java)
                            intent.putExtra("SELETCED_IMG_POS", position)
                            intent.putExtra("SELECTED_MODEL", edit)
                            intent.putExtra("FromEditScreen", isFromEditPdf)
                            startActivity(intent)
                        }
                    } else {
                        Timber.tag("Image2PDF").i("Selected Position -> $position")
                        val intent =
                            Intent(binding.btnBack.context, EditImageActivity::class.java)
                        intent.putExtra("SELETCED_IMG_POS", position)
                        intent.putExtra("SELECTED_MODEL", edit)
                        intent.putExtra("FromEditScreen", isFromEditPdf)
                        startActivity(intent)
                    }
                }
            }, {
                // The add tile opens CustomCameraFragment under the tag "customCamera"; the
                // selectedModel observer later finds it by that tag.
                var bundle = Bundle()
                bundle.putBoolean("ISFROMCAMERA", false)
                bundle.putBoolean("IS_FROM_EDIT_PDF", isFromEditPdf)
                val fragment = CustomCameraFragment()
                mainActivity?.addFragment(
                    fragment,
                    mainActivity?.mainBinding?.fragmentContainer?.id!!, bundle, "customCamera"
                )
            })
            // The adapter is given the model's own list without a copy, so reordering in the grid
            // changes the list that startConversion reads back.
            imageAdapter?.apply {
                imageQueue.clear()
                imageQueue = list!!.imagesList as ArrayList<ImageQueue>
                selectedImage = list
                notifyDataSetChanged()
            }
            currentModel = list
            binding.rvImages.adapter = imageAdapter
            binding.rvImages.animation = null
            (binding.rvImages.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        } catch (ee: Exception) {
            ee.printStackTrace()
        }
    }

    /**
     * Rebuilds imageUris from imagePath in queue order; an empty queue gives an empty list. The
     * loader is hidden here because each grid refresh ends up in this method.
     */
    private fun addImagePaths(imageQueue: ArrayList<ImageQueue>) {
        imageUris.clear()
        for (image in imageQueue) {
            val uri = image.imagesPath
            imageUris.add(uri)
        }
        mainActivity?.let { PdfUiHelper.hideLoader(it) }
        Timber.tag("Image2PDF").d("Uri list size -> ${imageUris.size}")
    }


    /**
     * The dialog collects the options; nothing is converted until its callback runs, and that
     * callback fills in the image paths the dialog lacks.
     */
    fun startConversion(name: String, isChecked: Boolean?, password: String?) {
        try {
            // The pages follow the grid's order, which sorting and dragging change.
            imageAdapter?.let { addImagePaths(it.imageQueue) }
            val fragmentManager = mainActivity?.supportFragmentManager
            CreatePdfDialog().apply {
                this.hostActivity = mainActivity
                this.draftName = name
                // A null flag, as when currentModel is not loaded yet, counts as no password.
                this.isPasswordProtected = isChecked == true
                this.password = password
                // The options are stored on the fragment before CreatePdf starts, because
                // onPdfCreated reads them back once the PDF is written into the app's PDF
                // directory.
                this.callback = { pdfOptions ->
                    pdfOptions.apply {
                        imagesUri = imageUris
                    }
                    this@ImageToPdfFragment.pdfOptions = pdfOptions
                    CreatePdf(
                        pdfOptions,
                        PdfUiHelper.getPdfDirectory(mainActivity!!),
                        this@ImageToPdfFragment
                    )
                        .execute()
                }
                show(fragmentManager!!, TAG)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.tag("Image2PDF").d("Img2Pdf activity result called -> ")
        // Only the gallery request started in onClick with 12221 is handled, and a cancelled pick
        // does nothing.
        if (requestCode == 12221 && resultCode == Activity.RESULT_OK) {
            coroutineScope.launch(Dispatchers.Main) {
                // The copies run off the main thread and are awaited, so the draft is loaded only
                // after every copy exists and imageQueues is complete.
                coroutineScope.async(Dispatchers.Default) {
                    imageQueues.clear()
                    selectedPaths.clear()
                    selectedPaths = Matisse.obtainPathResult(data) as ArrayList<String>
                    val nomedia = mainActivity?.getOrCreateExternalDir("Image2Pdf")
                    val dir = File(nomedia)
                    selectedPaths.forEach {
                        val inFile = File(it.toString())
                        val out =
                            File(
                                dir, "${mainActivity?.let { System.currentTimeMillis() / 1000 }}-${inFile.name}" + ".png"
                            )
                        // Source paths that no longer exist are skipped. Overwrite is on, so two
                        // picks with the same name in the same second keep only the last copy.
                        if (inFile.exists()) {
                            inFile.copyTo(out, true, DEFAULT_BUFFER_SIZE)
                            val uri = out.absolutePath
                            val data = ImageQueue(uri)
                            viewModel.insertImagePathInQueue(data)
                            imageQueues.add(data)
                        }
                    }
                }.await()
                // The draft is loaded into selectedModel, whose observer adds the copies to it.
                GetSingleModelForGallery(viewModel, AppConfig.pdfName).run()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Renames made elsewhere reach the title, the model and AppConfig through this
            // observer.
            viewModel.nameLiveData.observe(viewLifecycleOwner) { name ->
                updatePdfName(name)
            }
            // A positive count means the row was saved, so the draft is fetched again and reaches
            // the grid through singleModel.
            viewModel.updateModelResult.observe(viewLifecycleOwner) { success ->
                if (success > 0) {
                    Timber.tag("pdfConvert").d("Update pdf model inserted successfully")
                    // The grid shows the draft as saved.
                    viewModel.getSingleModelFromDb(AppConfig.pdfName)
                } else {
                    Timber.tag("pdfConvert").d("Update pdf model insert failed")
                }
            }
            viewModel.queueInsertResult.observe(viewLifecycleOwner) { success ->
                if ((success.getContentIfNotHandled() ?: 0L) > 0) {
                    Timber.tag("pdfConvert").d("Update pdf model inserted queue successfully")
                } else {
                    Timber.tag("pdfConvert").d("Update pdf model insert queue failed")
                }
            }
            viewModel.singleModel.observe(viewLifecycleOwner) { model ->
                showImages(model)
            }
            // The draft loaded for the gallery's copies: SingleObserverCallback adds them to it.
            viewModel.selectedModel.observe(viewLifecycleOwner, SingleObserverCallback(this))
            // The draft's row became the PDF's: ObserverDispatcher tells the activity.
            viewModel.updatePdfRowResult.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))

            // A second observer on the same data: when a null draft arrives during an edit-PDF
            // session, the camera fragment's images are cleared. Any emission, null or not, ends
            // that session for later editor and camera launches.
            viewModel.selectedModel.observe(viewLifecycleOwner) {selectedModel ->
                if (selectedModel == null){
                    if (isFromEditPdf){
                        val cameraFragment = mainActivity?.supportFragmentManager?.findFragmentByTag("customCamera") as CustomCameraFragment?
                        cameraFragment?.clearImages()
                    }
                }
                isFromEditPdf = false
            }

        } catch (ee: Exception) {
            ee.printStackTrace()
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_convertToPdf -> {
                PdfUiHelper.disableTemporarily(binding.tvConvertToPdf)
                startConversion(AppConfig.pdfName, currentModel?.isPasswordProtected, currentModel?.passwordValue)
            }
            binding.openGallery.id -> {
                PdfUiHelper.disableTemporarily(binding.openGallery)
                // The picker allows images only, up to 500 of them with no capture, and returns
                // through onActivityResult with request 12221.
                Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(false)
                    .theme(R.style.Matisse_Dracula)
                    .capture(false)
                    .showSingleMediaType(true)
                    .restrictOrientation(1)
                    .captureStrategy(CaptureStrategy(true, "com.talmelia.phototopdf.pdfcreator.imagetopdf.fileprovider"))
                    .maxSelectable(500)
                    .imageEngine(GlideEngine())
                    .forResult(12221)
            }
            binding.btnEditPdfName.id -> {
                PdfUiHelper.disableTemporarily(binding.btnEditPdfName)
                // Requires currentModel to be loaded; before that, the not-null assertion throws.
                mainActivity?.showRenameDialog(currentModel!!)
            }
            binding.btnMenu.id -> {
                PdfUiHelper.disableTemporarily(binding.btnMenu)
                // The sheet is shown first and receives its listener and model afterwards, in the
                // same call.
                ImageMenuSheet().also {
                    val manger = mainActivity?.supportFragmentManager
                    it.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
                    it.show(manger!!, it.tag)
                    it.listener = ImageToPdfMenuHandler(this@ImageToPdfFragment)
                    it.model = currentModel
                }

            }
            binding.btnBack.id -> {
                if (mainActivity?.supportFragmentManager?.backStackEntryCount!! > DEFAULT_INT) {
                    mainActivity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }

    /**
     * An interstitial is shown only with a network, no purchase and the remote flag equal to 1.
     * The non-cancellable progress dialog is skipped while the activity is finishing and is not
     * opened twice.
     */
    override fun onPdfCreationStarted() {
        if (mainActivity!!.isNetworkAvailable()) {
            if (!PdfUiHelper.isPurchased(binding.btnBack.context)) {
                if (viewModel.repository.fetchRemoteSettings().successPDfScreenBackInterstatial.value == 1) {
                    InterstitialManager.getInstance().showAd(binding.bottomBtn.context, {}, {}, {})
                }
            }
        }

        if (!(binding.btnBack.context as MainActivity).isFinishing) {
            if (!progressDialog?.isShowing!!) {
                progressDialog?.setCancelable(false)
                progressDialog?.setTitle("Converting to PDF...")
                progressDialog?.setMessage("Converting to PDF...")
                progressDialog?.show()
            }
        }
    }

    /**
     * On success the row named by AppConfig.pdfName is updated with the output file name, the flag
     * true and the password settings. The not-null assertions require outFileName and password to
     * be set in the dialog's options, and the result reaches ObserverDispatcher through
     * updatePdfRowResult.
     */
    override fun onPdfCreated(success: Boolean, savedPath: String?) {
        dismissProgressDialog()
        Timber.tag("Image2PDF").d("Success -> $success saved path --> $savedPath")
        if (success) {
            viewModel.updatePdfRow(
                pdfOptions.outFileName!!,
                true,
                AppConfig.pdfName,
                pdfOptions.isPasswordProtected,
                pdfOptions.password!!)
        } else {
            Toast.makeText(binding.btnBack.context, getString(R.string.conversation_fail), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Dialogs are not dismissed while the activity is finishing.
     */
    private fun dismissProgressDialog() {
        if (!(binding.btnBack.context as MainActivity).isFinishing) {
            progressDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("Image2PDF")
            .d("ImageToPdf Fragment OnResume called--> ")
        // Redraws the grid each time the fragment resumes, such as after the editor activity
        // closes.
        imageAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.tag("Image2PDF")
            .d("Image TO PDF onDestroyView Called..")
        (binding.rvImages.context as MainActivity).onImageToPdfClosed()
        // The launch runs in the fragment's lifecycleScope, not the view's, so the queue table is
        // still emptied after the view is gone.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.repository.queueDao.deleteAll()
        }

        // Cancelling the shared job's children stops any copy still running from onActivityResult;
        // the scope stays usable when the view is created again.
        coroutineScope.coroutineContext.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag("Image2PDF")
            .d("Image TO PDF onDestroy Called..")
        // Only when the activity stays alive are the loader and progress dialog closed here.
        if (!mainActivity?.isFinishing!!) {
            mainActivity?.let { PdfUiHelper.hideLoader(it) }
            dismissProgressDialog()
        }
    }
}
