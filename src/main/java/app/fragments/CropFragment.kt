/*
 * Shows one image file in a crop view with rotate, flip, aspect-ratio and reset controls, then
 * passes the cropped bitmap to CropSaveCoroutine. onCreateView reads the image path from the
 * arguments and starts loading it. onViewCreated may show an interstitial ad, then routes the
 * buttons to onClick and the ratio list to onRatioSelected. The resizeVisible flag is shared by
 * the crop button, rotate, flip, reset, the back button and the system back callback; every path
 * that clears it also turns btnCrop white and hides resizeRvLayout. Cropping runs in
 * coroutineScope on the main thread, and onDestroyView cancels that work and closes
 * progressDialog.
 */
package app.fragments

import app.adapters.AspectRatioAdapter
import ads.AdHelper
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.FragmentCropImageBinding
import com.talmelia.phototopdf.pdfcreator.imagetopdf.model.AspectRatioCustom
import config.AppConfig
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pdf.utils.PdfUiHelper
import app.viewmodel.SelectionViewModel
import timber.log.Timber
import ui.spots.ProgressDialog

class CropFragment : BaseImageFragment(), View.OnClickListener,
    AspectRatioAdapter.OnRatioSelectedListener {

    /**
     * Parent of every coroutine launched from coroutineScope; it is created once per fragment
     * instance, not once per view.
     */
    private var scopeJob: CompletableJob = Job()
    val viewModel: SelectionViewModel by viewModel()

    /**
     * Because lazy inflates only once, every onCreateView call returns this same binding root.
     */
    val binding: FragmentCropImageBinding by lazy {
        FragmentCropImageBinding.inflate(layoutInflater)
    }
    /**
     * Runs on the main thread and is bound to scopeJob; onDestroyView cancels its children, which
     * stops work still pending when the view goes away and keeps it usable for a new view.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + scopeJob)
    /**
     * When non-null, both back paths show this ad instead of popping the back stack.
     */
    @JvmField
    var adapterListener: InterstitialAd? = null
    /**
     * Replaced with a new instance each time setupRecyclerView runs; other classes can only read
     * it.
     */
    var cropAdapter: AspectRatioAdapter? = null
        private set
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created in onCreateView and closed only through dismissProgress.
     */
    var progressDialog: ProgressDialog? = null
        private set

    var imagePath: String? = ""
    var rowName: String? = ""
    /**
     * True while the aspect-ratio bar is shown and btnCrop is tinted color_primary; false when the
     * bar is hidden and the button is white.
     */
    var resizeVisible = false
    var onPathSelected: ((String) -> Unit)? = null

    /**
     * Builds a new horizontal ratio list with this fragment as its selection listener, so each
     * call discards the previous adapter's state; reset relies on this to clear the list.
     */
    fun setupRecyclerView() {
        cropAdapter = AspectRatioAdapter()
        cropAdapter!!.listener = this
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.rvResize.setLayoutManager(layoutManager)
        binding.rvResize.setHasFixedSize(true)
        binding.rvResize.setAdapter(cropAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back first closes the aspect-ratio bar, then falls back to the ad or the back stack
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (resizeVisible) {
                    resizeVisible = false
                    binding.btnCrop.setTextColor(
                        ContextCompat.getColor(
                            editActivity!!,
                            R.color.white
                        )
                    )
                    // compoundDrawables is ordered left, top, right, bottom, so index 1 is the
                    // icon above the text; this needs btnCrop to have a top drawable.
                    binding.btnCrop.compoundDrawables[1].setTint(
                        ContextCompat.getColor(
                            binding.btnCrop.context,
                            R.color.white
                        )
                    )
                    editActivity?.let {
                        PdfUiHelper.hide(
                            it,
                            binding.resizeRvLayout
                        )
                    }
                } else {
                    // Unlike btnBack, the system back gesture closes an open ratio bar before it
                    // considers the ad.
                    if (adapterListener != null) {
                        adapterListener!!.show(editActivity as Activity)
                    } else {
                        // Pops only when the back stack has an entry; the !! throws if
                        // editActivity is null.
                        if (editActivity?.supportFragmentManager?.backStackEntryCount!! > 0) {
                            editActivity?.supportFragmentManager?.popBackStack()
                        }
                    }
                }
            }
        })
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mBundle = arguments
        if (mBundle != null) {
            // If the key is missing, getString returns null, and toString turns it into the text
            // "null", not a Kotlin null.
            imagePath = mBundle.getString("SELECTED_IMAGE_PATH").toString()
            rowName = mBundle.getString("rowName").toString()
            mBundle.getBoolean("isPdf")
        }
        // Loads the file asynchronously, so the image may appear after the view is returned.
        binding.cropImageView.setImageUriAsync(Uri.fromFile(File(imagePath)))
        progressDialog = ProgressDialog(editActivity, null,
            R.style.SpotsDialogDefault, false, null, null)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.tag("Image2PDF").d("Crop Fragment  On Destroy view is called")
        // The counter is shown again when leaving the crop screen, and any open dialog is closed
        // before the scope's work is cancelled.
        editActivity?.showCounterIfEnabled()
        dismissProgress()
        coroutineScope.coroutineContext.cancelChildren()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ad is offered only when the device is online, the app is not purchased and the
        // remote setting equals 1; the !! throws if editActivity is null.
        val isNetWorkConnected = editActivity?.isNetworkAvailable()!!
        if (isNetWorkConnected) {
            if (!editActivity?.let { PdfUiHelper.isPurchased(it) }!!) {
                if (viewModel.repository.fetchRemoteSettings().signatureBackpressInterstatial.value == 1) {
                    AdHelper.getInstance()
                        .show(editActivity!!,
                            getString(R.string.signature_backpress_Interstatial),
                            PopBackStackAction(this),
                            ClearSelectedModelAction(this),
                            SetSelectedModelAction(this))
                }
            }
        }
        binding.btnrotate.setOnClickListener(this)
        binding.btnFlip.setOnClickListener(this)
        binding.btnCrop.setOnClickListener(this)
        binding.btnResetImg.setOnClickListener(this)
        binding.btnDoneCroping.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        setupRecyclerView()
    }

    /**
     * Rotate, flip, crop and reset share the same bar-closing steps, so any change to the white or
     * color_primary styling must be repeated in every branch and in the back callback.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.btnrotate) {
            if (resizeVisible) {
                resizeVisible = false
                binding.btnCrop.setTextColor(
                    ContextCompat.getColor(editActivity!!, R.color.white)
                )

                binding.btnCrop.compoundDrawables[1].setTint(
                    ContextCompat.getColor(binding.btnCrop.context, R.color.white)
                )
                editActivity?.let { PdfUiHelper.hide(it, binding.resizeRvLayout) }
            }
            // Any edit reveals the reset button, which hides itself again after a reset.
            binding.btnResetImg.visibility = View.VISIBLE
            // Rotations add up: two presses turn the image 180 degrees from where it started.
            binding.cropImageView.rotateImage(90)
        } else if (view?.id == R.id.btnFlip) {
            if (resizeVisible) {
                resizeVisible = false
                binding.btnCrop.setTextColor(
                    ContextCompat.getColor(editActivity!!, R.color.white)
                )

                binding.btnCrop.compoundDrawables[1].setTint(
                    ContextCompat.getColor(binding.btnCrop.context, R.color.white)
                )
                editActivity?.let { PdfUiHelper.hide(it, binding.resizeRvLayout) }
            }
            binding.btnResetImg.visibility = View.VISIBLE
            binding.cropImageView.flipImageHorizontally()
        } else if (view?.id == R.id.btnCrop) {
            binding.btnResetImg.visibility = View.VISIBLE
            // Toggles the bar: the first press shows it tinted color_primary, and the next press
            // hides it and turns the button white again.
            if (!resizeVisible) {
                resizeVisible = true
                binding.btnCrop.setTextColor(
                    ContextCompat.getColor(editActivity!!, R.color.color_primary)
                )
                binding.btnCrop.compoundDrawables[1].setTint(
                    ContextCompat.getColor(binding.btnCrop.context, R.color.color_primary)
                )
                editActivity?.let { PdfUiHelper.show(it, binding.resizeRvLayout) }
            } else {
                resizeVisible = false
                binding.btnCrop.setTextColor(
                    ContextCompat.getColor(editActivity!!, R.color.white)
                )
                binding.btnCrop.compoundDrawables[1].setTint(
                    ContextCompat.getColor(binding.btnCrop.context, R.color.white)
                )
                editActivity?.let { PdfUiHelper.hide(it, binding.resizeRvLayout) }
            }
        } else if (view?.id == R.id.btnResetImg) {
            // Reset clears the ratio and crop rectangle and reloads the file from disk, so earlier
            // rotations and flips are dropped along with the ratio list's state.
            binding.cropImageView.clearAspectRatio()
            binding.cropImageView.clearImage()
            binding.cropImageView.resetCropRect()
            binding.cropImageView.setImageUriAsync(Uri.fromFile(File(imagePath)))
            setupRecyclerView()
            binding.cropImageView.setFixedAspectRatio(false)
            // Rotating by 0 degrees changes nothing; only the reload clears earlier rotations.
            binding.cropImageView.rotateImage(0)
            binding.cropImageView.setFlippedHorizontally(false)
            if (resizeVisible) {
                resizeVisible = false
                binding.btnCrop.setTextColor(
                    ContextCompat.getColor(editActivity!!, R.color.white)
                )

                binding.btnCrop.compoundDrawables[1].setTint(
                    ContextCompat.getColor(binding.btnCrop.context, R.color.white)
                )
                editActivity?.let { PdfUiHelper.hide(it, binding.resizeRvLayout) }
            }
            binding.btnResetImg.visibility = View.GONE
        } else if (view?.id == R.id.btnDoneCroping) {
            try {
                // The global edited flag is set before the crop finishes, even if the save later
                // fails.
                AppConfig.isImageEdited = true
                // A mutable holder lets the launched block store the bitmap where
                // CropSaveCoroutine can read it.
                val resizedBitmap = Ref.ObjectRef<Bitmap>()
                // The launched block runs after onClick returns, so the try block covers only the
                // launch call and not the crop or the save.
                coroutineScope.launch(Dispatchers.Main) {
                    resizedBitmap.element = binding.cropImageView.getCroppedImage()
                    CropSaveCoroutine(this@CropFragment, resizedBitmap).run()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        else if (view?.id == binding.btnBack.id) {
            // Here the ad takes priority over closing an open ratio bar, the reverse of the system
            // back order.
            if (adapterListener != null) {
                adapterListener!!.show(editActivity as Activity)
            } else {
                if (resizeVisible) {
                    resizeVisible = false
                    binding.btnCrop.setTextColor(
                        ContextCompat.getColor(editActivity!!, R.color.white)
                    )

                    binding.btnCrop.compoundDrawables[1].setTint(
                        ContextCompat.getColor(binding.btnCrop.context, R.color.white)
                    )
                    editActivity?.let { PdfUiHelper.hide(it, binding.resizeRvLayout) }
                } else {
                    if (editActivity?.supportFragmentManager?.backStackEntryCount!! > 0) {
                        editActivity?.supportFragmentManager?.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Called by AspectRatioAdapter when the user taps a ratio in the list.
     */
    override fun onRatioSelected(cropAspectRatio: AspectRatioCustom, position: Int) {
        // A 10:10 entry stands for free cropping
        if (cropAspectRatio?.xRatio == 10 && cropAspectRatio.yRatio == 10) {
            binding.cropImageView.setFixedAspectRatio(false)
        } else {
            // The 10:10 case is handled above. Any other ratio fixes the frame, for example 16:9.
            binding.cropImageView.setAspectRatio(
                cropAspectRatio?.xRatio!!,
                cropAspectRatio.yRatio
            )
        }
    }

    /**
     * Closes the dialog only when the activity is not finishing and the dialog is showing; the !!
     * on isFinishing throws if editActivity is null.
     */
    fun dismissProgress() {
        if (!editActivity?.isFinishing!! && progressDialog != null && (
                    progressDialog) !!.isShowing) {
            (progressDialog)!!.dismiss()
        }
    }
}
