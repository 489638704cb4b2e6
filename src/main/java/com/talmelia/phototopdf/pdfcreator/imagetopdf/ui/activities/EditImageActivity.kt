/*
 * Shows the images of a serialized ImagesModel full-screen in a ViewPager, with a "n / total"
 * counter and previous/next arrows whose icons switch to disabled variants at either end. It also
 * opens crop, signature, filter and text editing for the image on the current page. onCreate reads
 * the start position and model from the intent, routes every button to the one onClick dispatcher
 * and builds the pager adapter. Arrow clicks and swipes both go through showImageAt, which checks
 * bounds, updates the counter and moves the pager, and pageChangeListener then fixes the arrow
 * icons. On every resume the adapter is told its data changed and the done button is checked
 * again.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.adapters.FullScreenImagePagerAdapter
import config.AppConfig
import app.coroutines.BaseFileActivity
import app.coroutines.CropResultHandler
import app.fragments.CropFragment
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ActivityEditImageBinding
import app.pdf.utils.PdfUiHelper
import app.viewmodel.SelectionViewModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EditImageActivity : BaseFileActivity(), View.OnClickListener {

    /**
     * Index from the "SELETCED_IMG_POS" extra, 0 by default; onCreate uses it once to choose the
     * first page and the starting arrow icons.
     */
    private var startPosition = 0
    /**
     * Cached list size, filled on the first Previous click while it is still 0.
     */
    private var imagesCount = 0
    /**
     * Model read from the "SELECTED_MODEL" extra; pager positions index straight into its
     * imagesList, so a page and its list entry share an index.
     */
    private var imagesModel: ImagesModel? = null
    /**
     * Assigned only when the model has images, so reading this field otherwise throws; the rest of
     * the class reaches the adapter through binding.vpImages.adapter instead.
     */
    lateinit var viewPagerImgAdapter: FullScreenImagePagerAdapter


    /**
     * Inflated lazily; setContentView in onCreate is the first access.
     */
    private val binding: ActivityEditImageBinding by lazy { ActivityEditImageBinding.inflate(layoutInflater) }
    private val viewModel: SelectionViewModel by viewModel()
    /**
     * Only ever makes the done button visible and never hides it, so once shown it stays shown for
     * this instance; onCreate and onResume both call it, so a flag set while another screen was
     * open takes effect on return.
     */
    fun showCounterIfEnabled() {
        if (AppConfig.isImageEdited || AppConfig.forceDoneButton) {
            binding.btnDoneEditing.visibility = View.VISIBLE
        }
    }

    /**
     * Every button in the layout uses this one listener, and the branch is chosen by the clicked
     * view's id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnNextImage.id, binding.btnPreviousImage.id -> {
                val model = imagesModel
                // An empty image list ends the click here, while a null model carries on.
                if (model != null && model.imagesList?.size == 0) {
                    return
                }
                // showImageAt ignores out-of-range positions, so Next on the last page does
                // nothing; with 3 images on index 1, it moves to index 2, which equals count - 1,
                // so the next icon turns disabled.
                if (view?.id == binding.btnNextImage.id) {
                    if (binding.vpImages.currentItem < binding.vpImages.adapter?.count!!) {
                        showImageAt(binding.vpImages.currentItem + 1)
                        if (binding.vpImages.currentItem == binding.vpImages.adapter?.count!! - 1) {
                            binding.btnNextImage.setImageResource(R.drawable.ic_disable_next)
                        }
                    }
                    // Any page after the first re-enables the previous icon.
                    if (binding.vpImages.currentItem > 0) {
                        if (binding.vpImages.currentItem < binding.vpImages.adapter?.count!!) {
                            binding.btnPreviousImage.setImageResource(R.drawable.ic_previous_image)
                        }
                    }
                } else { /* Previous Image */
                    if (imagesCount == 0) {
                        imagesCount =
                            imagesModel?.imagesList?.size!!
                    }
                    // From index 1 this moves to 0, and the check below then disables the previous
                    // icon; the page change also reaches pageChangeListener, which sets both icons
                    // again.
                    if (binding.vpImages.currentItem > 0) {
                        showImageAt(binding.vpImages.currentItem - 1)
                    }
                    if (binding.vpImages.currentItem == 0) {
                        binding.btnPreviousImage.setImageResource(R.drawable.ic_disable_previous)
                    }
                    if (binding.vpImages.currentItem < binding.vpImages.adapter?.count!!) {
                        if (binding.vpImages.currentItem > 0) {
                            binding.btnNextImage.setImageResource(R.drawable.ic_next_image)

                        }
                    }
                }
            }

            binding.btnBack.id -> {
                onBackPressedDispatcher.onBackPressed()
            }
            // The crop fragment receives the current image's path, the model's name and its isPdf
            // flag, and its selected path goes to CropResultHandler; with no images the bundle
            // stays empty but the fragment is still added under the "cropImageFragment" tag.
            binding.btnCrop.id -> {
                // Carries on only when PdfUiHelper.debounceClick returns true.
                if (PdfUiHelper.debounceClick(this)) {
                    val currentItemPos: Int = binding.vpImages.currentItem
                    val rootBundle = Bundle()
                    val fragment = CropFragment()
                    fragment.onPathSelected = CropResultHandler(this)
                    if (imagesModel != null && imagesModel!!.imagesList.size > 0) {
                        rootBundle.putString(
                            "SELECTED_IMAGE_PATH",
                            imagesModel!!.imagesList[currentItemPos].imagesPath
                        )
                        rootBundle.putString("rowName", imagesModel!!.name)
                        // The !! means a model whose isPdf is null throws here.
                        rootBundle.putBoolean("isPdf", imagesModel!!.isPdf!!)
                    }
                    addFragment(fragment, binding.editFramelayout.id, rootBundle, "cropImageFragment")
                }
            }

            // Sends the model name, the isPdf flag and the current image path, parsed as a Uri in
            // the intent data; any exception from building or starting the intent is printed and
            // swallowed.
            binding.btnSign.id -> {
                if (PdfUiHelper.debounceClick(this)) {
                    try {
                        val signatureIntent = Intent(this, SignatureAcitivity::class.java)
                        if (imagesModel != null && imagesModel!!.imagesList.size > 0) {
                            signatureIntent.putExtra("ModelName", imagesModel!!.name)
                            signatureIntent.putExtra("ModelIsPdf", imagesModel!!.isPdf)
                            signatureIntent.data =
                                Uri.parse(imagesModel!!.imagesList[binding.vpImages.currentItem].imagesPath)
                        }
                        startActivity(signatureIntent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            // Same extras as the signature screen, but not inside a try block.
            binding.btnFilter.id -> {
                if (PdfUiHelper.debounceClick(this)) {
                    val intent = Intent(this, FilterActivity::class.java)
                    if (imagesModel != null && imagesModel!!.imagesList.size > 0) {
                        intent.putExtra("ModelName", imagesModel!!.name)
                        intent.putExtra(
                            "ModelIsPdf",
                            imagesModel!!.isPdf
                        )
                        intent.data =
                            Uri.parse(imagesModel!!.imagesList[binding.vpImages.currentItem].imagesPath)
                    }
                    startActivity(intent)
                }
            }

            binding.btnDoneEditing.id -> {
                // Calls finish only when the activity isn't already finishing, so repeated taps
                // don't finish it again.
                if (!this@EditImageActivity.isFinishing) {
                    finish()
                }
            }

            // Sends the same extras as the filter and signature screens; with a null model or no
            // images, TextActivity starts with no data.
            binding.btnText.id -> {
                if (PdfUiHelper.debounceClick(this)) {
                    val toTextActivity = Intent(this, TextActivity::class.java)
                    if (imagesModel != null) {
                        if (imagesModel!!.imagesList.size > 0) {
                            toTextActivity.putExtra("ModelName", imagesModel!!.name)
                            toTextActivity.putExtra("ModelIsPdf", imagesModel!!.isPdf)
                            toTextActivity.data =
                                Uri.parse(imagesModel!!.imagesList[binding.vpImages.currentItem].imagesPath)
                        }
                    }
                    startActivity(toTextActivity)
                }

            }
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val intent = intent
        if (intent != null) {
            startPosition = intent.getIntExtra("SELETCED_IMG_POS", 0)
            // The cast is to a non-null type, so a missing extra throws here.
            imagesModel = intent.getSerializableExtra("SELECTED_MODEL") as ImagesModel
            intent.getBooleanExtra("FromEditScreen", false)
        }
        binding.vpImages.addOnPageChangeListener(pageChangeListener)
        binding.btnNextImage.setOnClickListener(this)
        binding.btnPreviousImage.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnCrop.setOnClickListener(this)
        binding.btnSign.setOnClickListener(this)
        binding.btnDoneEditing.setOnClickListener(this)
        binding.btnFilter.setOnClickListener(this)
        binding.btnText.setOnClickListener(this)
        showCounterIfEnabled()
        val model = imagesModel
        // The adapter is only created when images exist; onResume refreshes whichever adapter the
        // pager has.
        if (model != null && model.imagesList.size > 0) {
            viewPagerImgAdapter = FullScreenImagePagerAdapter(model.imagesList)
            binding.vpImages.adapter = viewPagerImgAdapter
            showImageAt(startPosition)
            // The first page disables the previous arrow and the last the next one; a single
            // image is both.
            if (startPosition == 0) {
                binding.btnPreviousImage.setImageResource(R.drawable.ic_disable_previous)
            }
            // With a single image and startPosition 0, both this check and the one above apply, so
            // both arrows start disabled.
            if (startPosition == binding.vpImages.adapter?.count!! - 1) {
                binding.btnNextImage.setImageResource(R.drawable.ic_disable_next)
            }
        }
    }



    /**
     * Counter is 1-based: pos 2 with 5 images shows "3 / 5"; the size is read with !!, so a null
     * model or list throws.
     */
    private fun showImageAt(pos: Int) {
        if (pos < 0 || pos >= imagesModel?.imagesList?.size!!) {
            return
        }
        binding.tvSetImagesNo.text =
            String.format("%d / %d", (pos + 1), imagesModel?.imagesList?.size!!)
        binding.vpImages.setCurrentItem(pos)
    }

    override fun onPause() {
        super.onPause()
        Timber.tag("Image2PDF").d("Edit Activity On Pause called")

    }


    override fun onResume() {
        super.onResume()
        Timber.tag("Image2PDF").d("Edit Activity On Resume called")
        // The safe call covers the case where no adapter was attached because the model had no
        // images.
        binding.vpImages.adapter?.notifyDataSetChanged()
        showCounterIfEnabled()
    }
    /**
     * Runs for swipes and for setCurrentItem calls from showImageAt, and sets both arrow icons
     * from the new position.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(pos: Int) {
            showImageAt(pos)
            //can not scroll left for first image
            if (pos == 0) {
                binding.btnPreviousImage.setImageResource(R.drawable.ic_disable_previous)
                // The next arrow is re-enabled on the first page only when there is a second page
                // to go to.
                if (binding.vpImages.adapter?.count!! > 1) binding.btnNextImage.setImageResource(R.drawable.ic_next_image)
            } else {
                //can not scroll right for last image
                val lastIndex = binding.vpImages.adapter?.count!! - 1
                if (pos == lastIndex) {
                    binding.btnNextImage.setImageResource(R.drawable.ic_disable_next)
                    binding.btnPreviousImage.setImageResource(R.drawable.ic_previous_image)
                } else if (pos > 0 && pos < binding.vpImages.adapter?.count!! - 1) {
                    binding.btnPreviousImage.setImageResource(R.drawable.ic_previous_image)
                    binding.btnNextImage.setImageResource(R.drawable.ic_next_image)
                }
            }
        }

        override fun onPageScrolled(pos: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }
}
