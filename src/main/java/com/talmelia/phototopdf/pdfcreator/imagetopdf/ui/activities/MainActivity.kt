package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities

import android.os.Bundle

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapters.MainScreenPdfDraftAdapter
import app.coroutines.BaseFileActivity
import app.pdf.utils.PdfUiHelper
import app.viewmodel.MainActivityViewModel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel

import layout.ActivityMainBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: every document in the database, newest first, or the empty placeholder.
 */
class MainActivity : BaseFileActivity() {
    val viewModel: MainActivityViewModel by viewModel()
    lateinit var mainBinding: ActivityMainBinding
    var pdfAdapter: MainScreenPdfDraftAdapter? = null
    var pdfFiles: ArrayList<Any?> = ArrayList()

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
    }

    override fun onResume() {
        super.onResume()
        viewModel.getImagesFromDb()
    }
}
