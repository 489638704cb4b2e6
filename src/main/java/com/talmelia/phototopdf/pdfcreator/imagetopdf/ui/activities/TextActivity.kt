/*
 * Shows the page file named by the Intent's data behind a sticker view. On Done it renders that
 * view with its text stickers, cuts the render down to the part the image covers, and hands the
 * result to TextSaveCoroutine. Back only closes the screen. The save runs in a main-thread scope
 * that onDestroy cancels.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import app.coroutines.BaseFileActivity
import app.coroutines.TextSaveCoroutine
import app.coroutines.TextStickerListener
import app.pdf.callbacks.SingleObserverCallback
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.TextBinding
import java.io.File
import dialog.AddTextDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import stickers.TextSticker

/**
 * The add-text screen: the editor's page (the Intent's data) under text stickers written in AddTextDialog;
 * Done saves the page with its text over the file.
 */
class TextActivity : BaseFileActivity(), View.OnClickListener {
    val binding: TextBinding by lazy { TextBinding.inflate(layoutInflater) }
    /**
     * Main-thread scope for the Done save; onDestroy cancels it, so a save still running stops
     * with the screen.
     */
    val scope = CoroutineScope(Dispatchers.Main + Job())
    var textSticker: TextSticker? = null

    /** The dialog's font assets by index; index 0 keeps the default typeface. */
    val fontPaths = listOf("font1.ttf", "font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf", "font6.ttf", "font7.ttf")
    var outputPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Null when the Intent has no data; then no page is loaded and pageBitmap returns the
        // whole view render.
        outputPath = intent.data?.path
        outputPath?.let { path -> File(path).inputStream().buffered().use { binding.photoView.setImageBitmap(BitmapFactory.decodeStream(it)) } }
        binding.stickerView.setOnStickerOperationListener(TextStickerListener(this))
        binding.btnBack.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
        AddTextDialog.newInstance(this, false, "").listener = SingleObserverCallback(this)
    }

    override fun onClick(view: View) {
        when (view) {
            binding.btnBack -> finish()
            // pageBitmap is called inside the launched coroutine, which runs on the main thread,
            // where views must be drawn.
            binding.btnDone -> scope.launch { TextSaveCoroutine(this@TextActivity, pageBitmap()).run() }
        }
    }

    /** The page as shown with its stickers, cut to where the image lies on screen. */
    private fun pageBitmap(): Bitmap {
        val view = binding.stickerView
        view.setLocked(true)
        val shown = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shown))
        // With no drawable (no page loaded), the uncut render is returned.
        val image = binding.photoView.drawable ?: return shown
        val bounds = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        // Maps the image's own rectangle through the view's matrix to where it lies on screen. For
        // example, a 1000x500 image scaled by 1.08 and moved down 690 maps to (0,690)-(1080,1230),
        // so the cut below is 1080x540 from top 690.
        binding.photoView.imageMatrix.mapRect(bounds)
        // intersect also clips bounds to the view; if they do not overlap, the full render is
        // returned.
        if (!bounds.intersect(0f, 0f, view.width.toFloat(), view.height.toFloat())) return shown
        val left = bounds.left.toInt()
        val top = bounds.top.toInt()
        // toInt truncates, so width and height are clamped to at least 1 and to what remains right
        // of left and below top, which keeps the cut inside the render.
        return Bitmap.createBitmap(shown, left, top, bounds.width().toInt().coerceIn(1, shown.width - left),
            bounds.height().toInt().coerceIn(1, shown.height - top))
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
