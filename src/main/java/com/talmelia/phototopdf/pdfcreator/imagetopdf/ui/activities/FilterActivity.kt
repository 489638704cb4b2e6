/*
 * Lets the user preview one image beside a horizontal row of filters, then write the result back
 * to the same file. onCreate takes the image path from the intent's data, decodes it, and turns it
 * upright from its EXIF orientation. It keeps that bitmap in originalBitmap, shows it, then sets
 * up the filter row and observes the view model's filters. Apply saves originalBitmap as PNG over
 * the file at imageUri on an IO coroutine and then closes the screen. Back closes at once, or asks
 * first when hasUnsavedChanges is set.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.service.BaseActivity
import app.adapters.FilterAdapter
import app.pdf.utils.DiscardCallClickListener
import app.pdf.utils.DiscardDialogClickListener
import app.pdf.utils.PdfUiHelper
import app.viewmodel.FilterViewModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ActivityFilterBinding
import androidx.recyclerview.widget.LinearSnapHelper
import app.coroutines.FilterListHandler
import app.coroutines.ObserverDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

@Suppress("DEPRECATION")
class FilterActivity : BaseActivity(), View.OnClickListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    @JvmField var imageUri: Uri? = null
    @JvmField var hasUnsavedChanges = false
    @JvmField var originalBitmap: Bitmap? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var filterAdapter: FilterAdapter? = null

    /**
     * With a SupervisorJob, a failed child coroutine does not cancel the scope or its other
     * children.
     */
    private var job: Job = SupervisorJob()
    @JvmField val scope = CoroutineScope(Dispatchers.Main + job)
    private val viewModel: FilterViewModel by viewModel()

    val binding: ActivityFilterBinding by lazy { ActivityFilterBinding.inflate(layoutInflater) }

    private fun setupRecyclerView() {
        // The row scrolls horizontally; the snap helper makes a fling settle with one item
        // centred.
        layoutManager = LinearLayoutManager(this)
        layoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvFilters.layoutManager = layoutManager
        // setHasFixedSize tells RecyclerView that changes to the adapter's contents don't change
        // the list's own size.
        binding.rvFilters.setHasFixedSize(true)
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvFilters)
    }

    @Deprecated("This method has been deprecated in favor of using the\n      {@link OnBackPressedDispatcher} via {@link #getOnBackPressedDispatcher()}.\n      The OnBackPressedDispatcher controls how back button events are dispatched\n      to one or more {@link OnBackPressedCallback} objects.")
    override fun onBackPressed() {
        if (!hasUnsavedChanges) {
            finish()
        } else {
            // The labels are swapped on purpose. "No" sits on the positive button and "Yes" on the
            // negative one, and only a true callback from "Yes" finishes.
            val dialog = AlertDialog.Builder(this).apply {
                setMessage("Changes will not be saved. Do you want to discard?")
                setPositiveButton("No", DiscardDialogClickListener(this@FilterActivity))
                setNegativeButton("Yes", DiscardCallClickListener { if (it) finish() })
            }.create()

            // The dialog is only shown if the activity is not finishing. The button colours are
            // set after show() because getButton returns the buttons only once the dialog has been
            // shown.
            if (!isFinishing) {
                dialog.show()
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED)
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnBack.id -> {
                onBackPressed()
            }

            binding.btnApplyFilters.id -> {
                // The click is handled only when debounceClick returns true, so rapid taps do not
                // start several saves.
                if (PdfUiHelper.debounceClick(this)) {
                    scope.launch(Dispatchers.Main) {
                        PdfUiHelper.showLoading(this@FilterActivity)
                        // The save runs on IO, and the launched coroutine waits for it on the main
                        // thread. Hiding the loader and finishing therefore happen only after the
                        // PNG (quality 100) is written. Cancelling the scope in onDestroy cancels
                        // a save still in progress.
                        scope.async(Dispatchers.IO) {
                            val file = File(imageUri.toString())
                            PdfUiHelper.saveBitmap(
                                file, originalBitmap, Bitmap.CompressFormat.PNG, 100
                            )
                        }.await()
                        if (!isFinishing) PdfUiHelper.hideLoader(this@FilterActivity)
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // No native image library is loaded: the filters do their pixel work in Java.

        intent?.let {
            imageUri = it.data
            intent.getStringExtra("ModelName")
            intent.getBooleanExtra("ModelIsPdf", false)
        }

        binding.btnApplyFilters.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)

        // The loader is shown before the view model starts loading the filters.
        PdfUiHelper.showLoading(this)

        viewModel.loadFilters(this)

        // Decodes the image and applies its EXIF orientation; the turned image is kept in originalBitmap
        fun handleImageRotation(imgPath: String): Bitmap? {
            val bitmap = MediaStore.Images.Media.getBitmap(
                contentResolver, Uri.fromFile(File(imgPath))
            )!!
            val matrix = Matrix()
            // The file is opened a second time just to read EXIF, and use closes the stream. A
            // null stream makes the !! throw, which the outer catch prints.
            val exif = contentResolver?.openInputStream(Uri.fromFile(File(imgPath)))!!.use {
                ExifInterface(it)
            }
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )

            val transformationApplied = when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> false
                // The rotation swaps width and height. For example, a 4000x3000 image tagged
                // ROTATE_90 comes out 3000x4000. The 270 case uses -90 degrees, which is the same
                // turn.
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.setRotate(90f)
                    true
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.setRotate(180f)
                    true
                }

                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.setRotate(-90f)
                    true
                }

                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                    matrix.setScale(-1f, 1f)
                    true
                }

                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    // Rotating 180 degrees and then mirroring horizontally gives a vertical flip.
                    // TRANSPOSE and TRANSVERSE likewise combine a quarter turn with a mirror.
                    matrix.setRotate(180f)
                    matrix.postScale(-1f, 1f)
                    true
                }

                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.setRotate(90f)
                    matrix.postScale(-1f, 1f)
                    true
                }

                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.setRotate(-90f)
                    matrix.postScale(-1f, 1f)
                    true
                }

                else -> false
            }

            var outputBitmap: Bitmap? = null
            if (transformationApplied) {
                try {
                    // Passing filter false copies pixels without bilinear smoothing.
                    val rotatedBitmap = Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false
                    )
                    bitmap.recycle()
                    outputBitmap = rotatedBitmap
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                }
            } else {
                outputBitmap = bitmap
            }

            if (bitmap != outputBitmap) {
                bitmap.recycle()
            }

            originalBitmap = outputBitmap
            return outputBitmap
        }


        // All of onCreate's setup sits in one try. If decoding throws, setupRecyclerView and the
        // filter observation are skipped, and the screen shows no filters.
        try {
            imageUri?.let {
                val image = handleImageRotation(it.toString())
                Glide.with(this).load(image).into(binding.ivMainImage)
            }

            // The RecyclerView is configured before observing, so its layout manager exists when
            // the first filter list arrives.
            setupRecyclerView()

            try {
                // Observing with this activity as lifecycle owner delivers filter lists only while
                // the activity is active. A failure here is printed and does not stop onCreate.
                viewModel.filters.observe(this, ObserverDispatcher(FilterListHandler(this), 0))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any coroutine still running in scope, including an unfinished save.
        scope.cancel()
    }
}
