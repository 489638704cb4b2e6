package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities

import android.net.Uri
import android.os.Bundle
import android.view.View

import app.coroutines.FinishOnClickListener
import app.coroutines.PdfLoadErrorListener
import app.service.BaseActivity

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.PdfViewBinding

import java.io.File

/**
 * Shows the PDF file whose path is in the "OPEN_PDF_URI" extra. A locked file asks for its
 * password (PdfLoadErrorListener) and loads again with it; the back button closes the screen.
 */
class PdfViewerActivity : BaseActivity() {
    /**
     * Lazy, so inflation happens on first use in onCreate, after super.onCreate.
     */
    val binding: PdfViewBinding by lazy { PdfViewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.imageView.setOnClickListener(FinishOnClickListener(this))
        // Without a path the screen just closes.
        val path = intent.getStringExtra("OPEN_PDF_URI") ?: return finish()
        // The first load has no password.
        loadPdf(null, Uri.fromFile(File(path)))
    }

    /** Loads the file, with the password when one is given; the progress bar shows until it ends. */
    fun loadPdf(password: String?, uri: Uri) {
        // The progress bar shows again on every load, including reloads with a password.
        binding.progressBar.visibility = View.VISIBLE
        binding.pdfView.fromUri(uri)
            .password(password)
            .onLoad { binding.progressBar.visibility = View.GONE }
            .onError(PdfLoadErrorListener(this, uri))
            .load()
    }

    companion object {
        /** Read, and unused, by FinishOnClickListener. */
        const val NO_FLAG = 0
    }
}
