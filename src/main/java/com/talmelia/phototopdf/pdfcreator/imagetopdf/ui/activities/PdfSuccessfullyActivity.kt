/*
 * Shows the newly created PDF and offers rename, share, open and back. onCreate sends
 * ImageViewModel's image and position LiveData to ModelLoadedHandler and CountUpdateHandler, shows
 * a loader, and loads the draft named AppConfig.pdfName. Rename, share and open act only once
 * imageModel is non-null. Open returns the PDF's name to the caller under OPEN_PDF and finishes.
 * Back shows the interstitial first unless the app is purchased.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities

import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import app.coroutines.BaseFileActivity
import app.coroutines.CountUpdateHandler
import app.coroutines.ModelLoadedHandler
import app.coroutines.RenameFileAction
import app.pdf.utils.PdfUiHelper
import app.viewmodel.GetSingleModelFromDbLiveData
import app.viewmodel.ImageViewModel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel

import config.AppConfig

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ActivityPdfSuccessfullyBinding

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import ads.InterstitialAdManager

import java.io.File

/**
 * The PDF-created screen: the new PDF (the draft named AppConfig.pdfName) with its name and thumbnail; rename (file and
 * row), share, open on the show-PDF screen, and back to the main list (after the interstitial, when one is loaded).
 */
class PdfSuccessfullyActivity : BaseFileActivity() {
    val viewModel: ImageViewModel by viewModel()
    lateinit var binding: ActivityPdfSuccessfullyBinding
    @JvmField
    var imageModel: ImagesModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfSuccessfullyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.image.observe(this) { ModelLoadedHandler(this).invoke(it) }
        viewModel.position.observe(this) { CountUpdateHandler(this).invoke(it) }
        PdfUiHelper.showLoading(this)
        // The load runs in lifecycleScope, so it is cancelled if this screen is destroyed first.
        lifecycleScope.launch { GetSingleModelFromDbLiveData(viewModel, AppConfig.pdfName).run() }
        binding.btnRename.setOnClickListener {
            // Does nothing until imageModel is set.
            imageModel?.let { PdfUiHelper.renameDocDialog(this, RenameFileAction(this, it)) }
        }
        binding.btnShare.setOnClickListener {
            // The shared file is the model's name plus .pdf in the PDF directory.
            imageModel?.let { PdfUiHelper.sharePdf(this, File(PdfUiHelper.getPdfDirectory(this), "${it.name}.pdf")) }
        }
        binding.btnOpen.setOnClickListener {
            val model = imageModel ?: return@setOnClickListener
            // RESULT_OK together with the name is what MainActivity needs to open the PDF on its
            // show-PDF screen.
            setResult(RESULT_OK, Intent().putExtra(OPEN_PDF, model.name))
            finish()
        }
        // Goes through the dispatcher, so the back button and system Back share the same ad logic
        // below.
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With a purchase the screen closes at once. Otherwise finish is passed to showAd
                // as its callback.
                if (PdfUiHelper.isPurchased(this@PdfSuccessfullyActivity)) finish()
                else InterstitialAdManager.getInstance().showAd(this@PdfSuccessfullyActivity) { finish() }
            }
        })
    }

    companion object {
        /** The result extra: the name of the PDF to open on the show-PDF screen. */
        const val OPEN_PDF = "OPEN_PDF"
    }
}
