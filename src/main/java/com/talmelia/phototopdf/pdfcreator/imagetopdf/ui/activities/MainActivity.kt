package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapters.MainScreenPdfDraftAdapter
import app.coroutines.MainQueueObserverCoroutine
import app.coroutines.BaseFileActivity
import app.pdf.utils.PdfUiHelper
import app.viewmodel.MainActivityViewModel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.Matisse
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.MimeType
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.engine.impl.GlideEngine
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.internal.entity.CaptureStrategy

import layout.ActivityMainBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

import java.io.File
import java.io.IOException

/**
 * The main screen: every document in the database, newest first, or the empty placeholder.
 */
class MainActivity : BaseFileActivity() {
    val viewModel: MainActivityViewModel by viewModel()
    lateinit var mainBinding: ActivityMainBinding
    var pdfAdapter: MainScreenPdfDraftAdapter? = null
    var pdfFiles: ArrayList<Any?> = ArrayList()

    /** Main-thread scope of the new-draft work; cancelled with the screen. */
    val scope = CoroutineScope(Dispatchers.Main + Job())
    /** The images picked in the gallery that were copied and queued for the new draft. */
    var galleryList: List<String> = ArrayList()
    /** The queue as last read from Queue_Table. */
    var queueList: ArrayList<ImageQueue> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
        pdfAdapter = MainScreenPdfDraftAdapter { _, _, _ -> }
        pdfAdapter?.selectionTracker = SelectionTracker()
        mainBinding.rvImages.layoutManager = LinearLayoutManager(this)
        mainBinding.rvImages.adapter = pdfAdapter
        viewModel.imagesList.observe(this) { event ->
            val list = event.getContentIfNotHandled() ?: return@observe
            PdfUiHelper.hideLoader(this)
            if (list.isNotEmpty()) {
                PdfUiHelper.hide(this, mainBinding.ivNoPdfFound)
                PdfUiHelper.show(this, mainBinding.rvImages)
                PdfUiHelper.hide(this, mainBinding.nothingFoundLayout)
                pdfFiles = ArrayList(list)
                pdfAdapter?.let {
                    it.pdfList.clear()
                    it.pdfList.addAll(list)
                    it.notifyDataSetChanged()
                }
            } else {
                PdfUiHelper.show(this, mainBinding.ivNoPdfFound)
                PdfUiHelper.hide(this, mainBinding.nothingFoundLayout)
                PdfUiHelper.hide(this, mainBinding.rvImages)
            }
        }
        mainBinding.openGallery.setOnClickListener { openGallery() }
        // A new draft was saved: the list shows it.
        viewModel.insertModelResult.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            viewModel.getImagesFromDb()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getImagesFromDb()
    }

    /** Opens the gallery picker for the images of a new draft. */
    fun openGallery() {
        PdfUiHelper.disableTemporarily(mainBinding.openGallery)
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

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != GALLERY_REQUEST || resultCode != RESULT_OK || data == null) return
        val picked = Matisse.obtainPathResult(data)
        scope.launch {
            galleryList = withContext(Dispatchers.IO) { queuePickedImages(picked) }
            MainQueueObserverCoroutine(this@MainActivity).run()
        }
    }

    /**
     * Copies each picked image into the app's image folder and queues the copy in Queue_Table.
     * An image that can't be read is left out. Returns the picked paths that were queued.
     */
    private fun queuePickedImages(picked: List<String>): List<String> {
        val dir = File(getOrCreateExternalDir("Image2Pdf"))
        val stamp = System.currentTimeMillis() / 1000
        val queued = ArrayList<String>()
        picked.forEachIndexed { index, path ->
            val source = File(path)
            try {
                // The index keeps two pictures of the same name apart.
                val copy = source.copyTo(File(dir, "$stamp-$index-${source.name}"), true)
                viewModel.repository.queueDao.insert(ImageQueue(copy.absolutePath))
                queued.add(path)
            } catch (e: IOException) {
                Timber.tag("Image2PDF").d("Not copied -> $path: $e")
            }
        }
        return queued
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    companion object {
        const val GALLERY_REQUEST = 12221
    }
}
