/*
 * Runs the main document list and starts new drafts from the gallery or the camera. onCreate
 * connects the adapter to a SelectionTracker keyed by document name, whose observer
 * SelectionUiUpdater and the leaveSelection callback drive multi-select. pdfFiles keeps the full
 * list from the database, and showDocuments copies the entries matching the search text into the
 * adapter, so a search never drops rows from pdfFiles. Gallery picks are copied and queued on the
 * IO dispatcher before GalleryDraftCoroutine runs. A created PDF comes back through
 * onActivityResult and opens on the show-PDF screen.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager

import adapter.DraftNameKeyProvider
import app.adapters.IconPowerMenuAdapter
import app.adapters.MainScreenPdfDraftAdapter
import app.coroutines.BaseFileActivity
import app.coroutines.DeleteCompleteAction
import app.coroutines.MainItemActionHandler
import app.coroutines.MainMenuClickListener
import app.coroutines.GalleryDraftCoroutine
import app.coroutines.MergeSelectedAction
import app.coroutines.ResetSelectionAction
import app.coroutines.SelectionUiUpdater
import app.fragments.CustomCameraFragment
import app.fragments.ShowPdfFragment
import app.fragments.ImageToPdfFragment
import app.pdf.utils.PdfUiHelper
import app.viewmodel.MainActivityViewModel

import com.skydoves.powermenu.AbstractPowerMenu
import com.skydoves.powermenu.CustomPowerMenu
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.Matisse
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.MimeType
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.engine.impl.GlideEngine
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.internal.entity.CaptureStrategy
import com.talmelia.phototopdf.pdfcreator.imagetopdf.model.IconPowerMenuItem
import com.talmelia.phototopdf.pdfcreator.imagetopdf.dialog.PremiumFullScreenDialog

import config.AppConfig

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ActivityMainBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

import ads.InterstitialAdManager
import java.io.File
import java.io.IOException

/**
 * The main screen: every document in the database, newest first, or the empty placeholder; row
 * actions, long-press multi-select with delete, and search by name.
 */
class MainActivity : BaseFileActivity() {
    val viewModel: MainActivityViewModel by viewModel()
    lateinit var mainBinding: ActivityMainBinding
    @JvmField
    var pdfAdapter: MainScreenPdfDraftAdapter? = null
    /**
     * Replaced, not changed in place, when a list arrives from the database. showDocuments keeps
     * only its ImagesModel entries.
     */
    @JvmField
    var pdfFiles: ArrayList<Any?> = ArrayList()
    /**
     * Selection is keyed by name, so getSelectedModels returns every shown row whose name is
     * selected.
     */
    @JvmField
    var selectionTracker: SelectionTracker<String>? = null
    @JvmField
    val selectedModels = ArrayList<ImagesModel>()
    /** Main-thread scope of the new-draft work; cancelled with the screen. */
    val scope = CoroutineScope(Dispatchers.Main + Job())
    /** The images picked in the gallery that were copied and queued for the new draft. */
    var galleryList: List<String> = ArrayList()
    /** The queue as last read from Queue_Table. */
    var queueList: ArrayList<ImageQueue> = ArrayList()
    /**
     * Starts disabled so Back works normally. While onSelectionStarted has it enabled, Back clears
     * the selection through ResetSelectionAction instead of leaving the screen.
     */
    private val leaveSelection = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            ResetSelectionAction(this@MainActivity).invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
        // Must follow setContentView, because the menu setup attaches a click listener to
        // mainBinding.ivMore.
        setUpMainMenu()
        val adapter = MainScreenPdfDraftAdapter(MainItemActionHandler(this))
        pdfAdapter = adapter
        mainBinding.rvImages.layoutManager = LinearLayoutManager(this)
        mainBinding.rvImages.adapter = adapter
        // The cast assumes DraftNameKeyProvider yields String keys, which the tracker's string
        // storage strategy requires.
        @Suppress("UNCHECKED_CAST")
        val keys = DraftNameKeyProvider(adapter) as ItemKeyProvider<String>
        // "documents" names this selection in saved state. The built tracker is also handed to the
        // adapter.
        val tracker = SelectionTracker.Builder(
            "documents", mainBinding.rvImages, keys,
            MainScreenPdfDraftAdapter.MainScreenPdfDraftItemDetailsLookup(mainBinding.rvImages),
            StorageStrategy.createStringStorage()
        ).build()
        selectionTracker = tracker
        adapter.selectionTracker = tracker
        tracker.addObserver(SelectionUiUpdater(this))
        // Registered with this activity as its lifecycle owner, so the callback goes away when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, leaveSelection)
        mainBinding.deleteIcon.setOnClickListener { PdfUiHelper.showDeleteDocumentDialog(this, MergeSelectedAction(this)) }
        mainBinding.btnSearch.setOnClickListener {
            mainBinding.titleLayout.visibility = View.GONE
            mainBinding.searchLayout.visibility = View.VISIBLE
            mainBinding.searchIcon.visibility = View.VISIBLE
            mainBinding.searchEditText.requestFocus()
        }
        mainBinding.btnBackSearchToolbar.setOnClickListener {
            // Clearing the text triggers doAfterTextChanged, which shows the full list again
            // before the search bar hides.
            mainBinding.searchEditText.setText("")
            mainBinding.searchLayout.visibility = View.GONE
            mainBinding.titleLayout.visibility = View.VISIBLE
            PdfUiHelper.hideKeyboard(this, mainBinding.btnBackSearchToolbar)
        }
        // Every edit filters pdfFiles again. A null Editable counts as an empty query, which shows
        // every document.
        mainBinding.searchEditText.doAfterTextChanged { showDocuments(it?.toString().orEmpty()) }
        mainBinding.btnPremium.setOnClickListener { PremiumFullScreenDialog().show(supportFragmentManager, "premium") }
        // The interstitial is loaded ahead of time only when nothing has been purchased.
        if (!PdfUiHelper.isPurchased(this)) InterstitialAdManager.getInstance().loadInterstitialAd(this)
        viewModel.booleanResult.observe(this) { DeleteCompleteAction(this).invoke(it) }
        mainBinding.openGallery.setOnClickListener { openGallery() }
        mainBinding.openCamera.setOnClickListener { openCamera() }
        // A new draft was saved: the list shows it, and the image-to-PDF screen opens on it.
        viewModel.insertModelResult.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            viewModel.getImagesFromDb()
            // The new draft is looked up by AppConfig.pdfName. If no row has that name, nothing
            // opens.
            scope.launch { viewModel.repository.getSingleModel(AppConfig.pdfName)?.let { openImage(it) } }
        }
        viewModel.updatePdfRowResult.observe(this) { if (it.getContentIfNotHandled() != null) viewModel.getImagesFromDb() }
        viewModel.imagesList.observe(this) { event ->
            val list = event.getContentIfNotHandled() ?: return@observe
            PdfUiHelper.hideLoader(this)
            if (list.isNotEmpty()) {
                PdfUiHelper.hide(this, mainBinding.ivNoPdfFound)
                PdfUiHelper.show(this, mainBinding.rvImages)
                PdfUiHelper.hide(this, mainBinding.nothingFoundLayout)
                // A copy of the delivered list is stored, and the current search text is applied
                // again, so a refresh keeps the filter.
                pdfFiles = ArrayList(list)
                showDocuments(mainBinding.searchEditText.text.toString())
            } else {
                // An empty result shows the no-PDF image instead of the list or the "nothing
                // found" layout.
                pdfFiles = ArrayList()
                pdfAdapter?.let {
                    it.pdfList.clear()
                    it.notifyDataSetChanged()
                }
                PdfUiHelper.show(this, mainBinding.ivNoPdfFound)
                PdfUiHelper.hide(this, mainBinding.nothingFoundLayout)
                PdfUiHelper.hide(this, mainBinding.rvImages)
            }
        }
    }

    /** The main menu; MainMenuClickListener runs its items by id. */
    lateinit var popupMenuMore: AbstractPowerMenu<*, *>

    private fun setUpMainMenu() {
        // Item ids 0 to 5 are what MainMenuClickListener receives. setLifecycleOwner ties the menu
        // to this activity.
        popupMenuMore = CustomPowerMenu.Builder<IconPowerMenuItem, IconPowerMenuAdapter>(this, IconPowerMenuAdapter(R.layout.item_icon_power_menu))
            .addItem(IconPowerMenuItem(0, R.drawable.ic_share, getString(R.string.share_app), false))
            .addItem(IconPowerMenuItem(1, R.drawable.ic_rate, getString(R.string.rate_us), false))
            .addItem(IconPowerMenuItem(2, R.drawable.ic_feedback, getString(R.string.feedback), false))
            .addItem(IconPowerMenuItem(3, R.drawable.ic_privacy, getString(R.string.privacy_policy), false))
            .addItem(IconPowerMenuItem(4, R.drawable.ic_theme, getString(R.string.theme), false))
            .addItem(IconPowerMenuItem(5, R.drawable.ic_language, getString(R.string.language), false))
            .setOnMenuItemClickListener(MainMenuClickListener(this))
            .setLifecycleOwner(this)
            .build()
        mainBinding.ivMore.setOnClickListener { popupMenuMore.showAsDropDown(it) }
    }

    /** Opens the gallery picker for the images of a new draft. */
    fun openGallery() {
        PdfUiHelper.disableTemporarily(mainBinding.openGallery)
        // Images only, up to 500 of them, with no camera inside the picker. The result arrives in
        // onActivityResult under GALLERY_REQUEST.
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
            .forResult(GALLERY_REQUEST)
    }

    /** Opens the camera for the photos of a new draft. */
    fun openCamera() {
        val args = Bundle()
        args.putBoolean("ISFROMCAMERA", true)
        addFragment(CustomCameraFragment(), mainBinding.fragmentContainer.id, args, "customCamera")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The PDF-created result is handled and returns before the gallery check, whatever its
        // result code.
        if (requestCode == PDF_CREATED_REQUEST) {
            // "Open" on the PDF-created screen: the show-PDF screen opens on the new PDF.
            val name = data?.getStringExtra(PdfSuccessfullyActivity.OPEN_PDF)
            if (resultCode == RESULT_OK && name != null) {
                scope.launch {
                    // If no row has the returned name, nothing opens.
                    val model = viewModel.repository.getSingleModel(name) ?: return@launch
                    // The position is the row's index among the currently shown, possibly filtered
                    // rows, or -1 when no shown row has that name.
                    openPdf(model, pdfAdapter?.pdfList.orEmpty().indexOfFirst { it.name == name })
                }
            }
            return
        }
        // Other request codes, cancelled picks and missing data are ignored.
        if (requestCode != GALLERY_REQUEST || resultCode != RESULT_OK || data == null) return
        val picked = Matisse.obtainPathResult(data)
        scope.launch {
            // The copying runs on Dispatchers.IO. galleryList is assigned back on the main thread
            // before GalleryDraftCoroutine runs.
            galleryList = withContext(Dispatchers.IO) { queuePickedImages(picked) }
            GalleryDraftCoroutine(this@MainActivity).run()
        }
    }

    /**
     * Copies each picked image into the app's image folder and queues the copy in Queue_Table.
     * An image that can't be read is left out. Returns the picked paths that were queued.
     */
    private fun queuePickedImages(picked: List<String>): List<String> {
        val dir = File(getOrCreateExternalDir("Image2Pdf"))
        // Seconds, used as a batch prefix. With stamp 1000, the third pick (index 2) named a.jpg
        // is copied as 1000-2-a.jpg.
        val stamp = System.currentTimeMillis() / 1000
        val queued = ArrayList<String>()
        picked.forEachIndexed { index, path ->
            val source = File(path)
            try {
                // The index keeps two pictures of the same name apart.
                val copy = source.copyTo(File(dir, "$stamp-$index-${source.name}"), true)
                // The copy's path, not the picked one, is what goes into the queue.
                viewModel.repository.queueDao.insert(ImageQueue(copy.absolutePath))
                // The result keeps the original paths, in pick order, of only the copies that
                // succeeded.
                queued.add(path)
            } catch (e: IOException) {
                Timber.tag("Image2PDF").d("Not copied -> $path: $e")
            }
        }
        return queued
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels unfinished coroutines in scope. A copy already running on the IO dispatcher is
        // not interrupted mid-file, but nothing resumes on this activity afterwards.
        scope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every return to this screen, for example after the PDF-created
        // screen closes.
        viewModel.getImagesFromDb()
    }

    /** Shows the documents whose names contain the query, or "nothing found". */
    private fun showDocuments(query: String) {
        val adapter = pdfAdapter ?: return
        adapter.pdfList.clear()
        // A case-insensitive substring match. A null name counts as empty, so it matches only the
        // empty query.
        pdfFiles.filterIsInstance<ImagesModel>().filterTo(adapter.pdfList) { it.name.orEmpty().contains(query, ignoreCase = true) }
        adapter.notifyDataSetChanged()
        // "Nothing found" shows only when documents exist but none match, for example the query
        // abc against the names Invoice and Notes.
        val nothing = adapter.pdfList.isEmpty() && pdfFiles.isNotEmpty()
        mainBinding.nothingFoundLayout.visibility = if (nothing) View.VISIBLE else View.GONE
    }

    /** Shows every document again after a search. */
    fun clearSearch() = showDocuments("")

    fun getSelectedModels(): List<ImagesModel> =
        pdfAdapter?.pdfList.orEmpty().filter { selectionTracker?.isSelected(it.name) == true }

    fun onSelectionStarted() {
        // Back clears the selection only while this callback is enabled.
        leaveSelection.isEnabled = true
    }

    fun onSelectionCleared() {
        leaveSelection.isEnabled = false
    }

    fun showMainToolbar() {
        PdfUiHelper.hide(this, mainBinding.deleteFilesToolbar)
        PdfUiHelper.show(this, mainBinding.toolbar)
    }

    fun resetSelection() {
        // Clearing notifies the tracker's observers, including SelectionUiUpdater.
        selectionTracker?.clearSelection()
    }

    /** Opens a document (the list's edit button) on the image-to-PDF screen. */
    fun openModel(model: ImagesModel) = openImage(model)

    /** Opens a document's images on the image-to-PDF screen, named on the back stack so its Back leaves it. */
    fun openImage(model: ImagesModel) {
        val args = Bundle()
        args.putSerializable("ADDMODEL", model)
        // A null isPdf counts as false.
        args.putBoolean("IS_FROM_EDIT_PDF", model.isPdf == true)
        val screen = ImageToPdfFragment()
        screen.arguments = args
        // The screen is added over the list, not put in its place. The back-stack name lets
        // onPdfCreated pop exactly this entry.
        supportFragmentManager.beginTransaction()
            .add(mainBinding.fragmentContainer.id, screen, "ImgToPdfConvert")
            .addToBackStack("ImgToPdfConvert")
            .commit()
    }

    /** Asks for a draft's new name; a name another document has is refused (editPdfNameCoroutine). */
    fun showRenameDialog(model: ImagesModel) {
        PdfUiHelper.renameDocDialog(this) { newName: String, dialog: AlertDialog ->
            scope.launch { editPdfNameCoroutine(this@MainActivity, model, newName, dialog) }
        }
    }

    /** The image-to-PDF screen closed: the list shows what changed there. */
    fun onImageToPdfClosed() {
        viewModel.getImagesFromDb()
    }

    /** A positive row count arrived (FunctionDispatcher's count observer): the list shows the documents again. */
    fun onCountAvailable() {
        viewModel.getImagesFromDb()
    }

    /**
     * A draft became a PDF: the image-to-PDF screen closes, the list shows the PDF, and the PDF-created screen opens
     * on it (AppConfig.pdfName).
     */
    fun onPdfCreated() {
        // POP_BACK_STACK_INCLUSIVE removes the ImgToPdfConvert entry itself as well as any entries
        // above it.
        supportFragmentManager.popBackStack("ImgToPdfConvert", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        viewModel.getImagesFromDb()
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(this, PdfSuccessfullyActivity::class.java), PDF_CREATED_REQUEST)
    }

    /** Opens a PDF on the show-PDF screen; position is its row in the list. */
    fun openPdf(model: ImagesModel, position: Int) {
        val args = Bundle()
        args.putSerializable("ADDMODEL", model)
        // Can be -1 when the PDF is opened from onActivityResult and its row is hidden by a
        // search.
        args.putInt("ADDMODELPOSITION", position)
        addFragment(ShowPdfFragment(), mainBinding.fragmentContainer.id, args, "pdfShowFragment")
    }

    /** Asks for a new name and renames the PDF's file and row; the show-PDF screen shows it. */
    fun renamePdf(model: ImagesModel) {
        PdfUiHelper.renameDocDialog(this) { newName: String, dialog: AlertDialog ->
            val oldName = model.name.orEmpty()
            // A taken name is refused before the file is touched. The row is updated only after
            // the file rename succeeds, and the dialog stays open on failure.
            if (PdfUiHelper.pdfExists(this, newName)) {
                PdfUiHelper.showCustomToast(this, getString(R.string.file_already_exist))
            } else if (PdfUiHelper.renamePdf(this, File(PdfUiHelper.getPdfDirectory(this), "$oldName.pdf").toString(), newName)) {
                model.name = newName
                // The model in memory is renamed first. updatePdfRow's result then refreshes the
                // list through updatePdfRowResult.
                viewModel.updatePdfRow(newName, true, oldName, model.isPasswordProtected == true, model.passwordValue)
                // The open show-PDF screen's title is set directly by view id, if that fragment
                // and its view exist.
                supportFragmentManager.findFragmentByTag("pdfShowFragment")?.view?.findViewById<TextView>(R.id.draftName)?.text = newName
                PdfUiHelper.showCustomToast(this, getString(R.string.renamesucessfully))
                dialog.dismiss()
            } else {
                PdfUiHelper.showCustomToast(this, getString(R.string.cantrename))
            }
        }
    }

    companion object {
        const val GALLERY_REQUEST = 12221
        const val PDF_CREATED_REQUEST = 12222
    }
}
