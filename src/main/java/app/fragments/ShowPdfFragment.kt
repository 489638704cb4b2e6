/*
 * Shows the pages of one document in a ViewPager2, with an "n / total" counter and previous/next
 * buttons whose icons switch between enabled and disabled looks. It also offers share, rename,
 * edit and a menu sheet. The document and its list position arrive in arguments under ADDMODEL and
 * ADDMODELPOSITION. onViewCreated binds these and observes the shared MainActivityViewModel:
 * delete results go to DeleteObserver, and a positive update count reloads images from the
 * database. Swipes and button taps both move pages through showPage, which sets the pager and the
 * counter.
 */
package app.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.adapters.PdfPagesAdapter
import app.sheets.PdfMenuSheet
import app.pdf.dispatch.DeleteObserver
import app.pdf.utils.PdfUiHelper
import app.viewmodel.MainActivityViewModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.FragmentShowPdfBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

class ShowPdfFragment :
    BaseImageFragment(),
    View.OnClickListener {
    /**
     * Inflated once per fragment instance and returned again by every onCreateView. After
     * onDestroyView the same pager and views are reused, which is why the page callback is
     * unregistered there.
     */
    private val binding by lazy {
        FragmentShowPdfBinding.inflate(layoutInflater, null, false)
    }
    private lateinit var pagesAdapter: PdfPagesAdapter

    var addModel: ImagesModel? = null
    /**
     * Stays at NO_POSITION (0) without arguments. getInt also returns 0 when the key is missing.
     */
    private var addModelPosition = NO_POSITION

    val viewModel by sharedViewModel<MainActivityViewModel>()
    private var imageCount = 0

    /**
     * Cancelling coroutineScope in onDestroy cancels this job, and with it every coroutine
     * launched in the scope on the main thread.
     */
    private var job: Job = Job()
    val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }

    override fun onDestroyView() {
        // mainActivity must be non-null here, or the !! throws. The loading UI is hidden only
        // while the activity is not finishing.
        if (!mainActivity?.isFinishing!!) mainActivity?.let { PdfUiHelper.hideLoader(it) }
        // onViewCreated registers the page callback again on the same pager.
        binding.rvPdfShow.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Without arguments, addModel stays null and setUpPages gets null. With arguments, a
        // missing ADDMODEL fails the cast and a null name fails the !!.
        arguments?.let {
            addModel =
                let { arg ->
                    it.getSerializable("ADDMODEL") as ImagesModel
                }
            addModelPosition = let { arg -> it.getInt("ADDMODELPOSITION") }
            binding.draftName.text = addModel?.name!!
        }
        setUpPages(addModel)
        this.binding.btnBack.setOnClickListener(this)
        this.binding.btnNextImage.setOnClickListener(this)
        this.binding.btnPreviousImage.setOnClickListener(this)
        this.binding.sharePdf.setOnClickListener(this)
        this.binding.btnEditPdfName.setOnClickListener(this)
        this.binding.btnMenu.setOnClickListener(this)
        this.binding.tvEditPdf.setOnClickListener(this)
        viewModel.deletePdfResult.observe(
            viewLifecycleOwner,
            DeleteObserver(this, 3),
        )
        viewModel.updatePdfResult.observe(
            viewLifecycleOwner,
            Observer { if (it > 0) viewModel.getImagesFromDb() },
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            this.binding.btnNextImage.id -> {
                // Runs for a non-empty list, and also when the model or list is null, because only
                // an isEmpty result of true skips this branch.
                if (addModel?.imagesList?.isEmpty() != true) {
                    // currentItem is always below itemCount, so this passes. For example, on index
                    // 4 of 5 pages, showPage(5) is out of range and ignored, and the next icon is
                    // then shown as disabled.
                    if (binding.rvPdfShow.currentItem < binding.rvPdfShow.adapter?.itemCount!!) {
                        // Setting currentItem inside showPage also triggers onPageSelected, which
                        // updates the icons for the new page.
                        showPage(binding.rvPdfShow.currentItem + 1)
                        if (binding.rvPdfShow.currentItem == (
                            binding.rvPdfShow.adapter
                                ?.itemCount!!
                            ) - 1
                        ) {
                            this@ShowPdfFragment.binding.btnNextImage
                                .setImageResource(R.drawable.ic_disable_next)
                        }
                    }
                    // After any forward move the page index is above 0, so the previous icon goes
                    // back to its enabled look.
                    if (binding.rvPdfShow.currentItem > 0 &&
                        binding.rvPdfShow.currentItem
                        < (
                                binding.rvPdfShow.adapter
                                    ?.itemCount!!
                                )
                    ) {
                        this@ShowPdfFragment.binding.btnPreviousImage
                            .setImageResource(R.drawable.ic_previous_image)
                    }
                }
            }

            this.binding.btnPreviousImage.id -> {
                if (addModel?.imagesList?.isEmpty() != true) {
                    // Filled from the list size only the first time, while it is still 0.
                    if (imageCount == 0) {
                        imageCount = addModel?.imagesList?.size!!
                    }
                    if (binding.rvPdfShow.currentItem > 0) {
                        showPage(binding.rvPdfShow.currentItem - 1)
                    }
                    if (binding.rvPdfShow.currentItem == 0) {
                        this@ShowPdfFragment.binding.btnPreviousImage
                            .setImageResource(R.drawable.ic_disable_previous)
                    }
                    // Any page before the last restores the next icon. For example, going from
                    // index 4 to 3 of 5 pages re-enables it. The >= 0 test always holds for a
                    // pager index.
                    if (binding.rvPdfShow.currentItem
                        < binding.rvPdfShow.adapter
                            ?.itemCount!! -
                        1
                    ) {
                        if (binding.rvPdfShow.currentItem
                            >=
                            0
                        ) {
                            this@ShowPdfFragment.binding.btnNextImage
                                .setImageResource(R.drawable.ic_next_image)
                        }
                    }
                }
            }

            this.binding.sharePdf.id -> {
                // The share button stays disabled for 3000 ms so repeated taps don't start several
                // shares. It is re-enabled by a post on the main looper.
                binding.sharePdf.isEnabled = false
                mainActivity?.let {
                    // The file is found by name as <pdf directory>/<name>.pdf, so it only works
                    // while the model's name matches the file on disk.
                    PdfUiHelper.sharePdf(it,
                        File(
                            "${mainActivity?.let { a -> PdfUiHelper.getPdfDirectory(a) }}/${addModel?.name}.pdf",
                        ),
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.sharePdf.isEnabled = true
                }, 3000L)
            }

            this.binding.btnMenu.id -> {
                PdfUiHelper.disableTemporarily(binding.btnMenu)
                val fragmentManager = mainActivity?.supportFragmentManager
                val bottomSheet = PdfMenuSheet()
                bottomSheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
                // Throws if mainActivity is null. Listener, model and position are set after
                // show(), while its transaction is still pending.
                bottomSheet.show(fragmentManager!!, bottomSheet.tag)
                bottomSheet.listener = ShowPdfMenuHandler(this)
                bottomSheet.model = addModel
                bottomSheet.position = addModelPosition
            }

            this.binding.btnEditPdfName.id -> {
                PdfUiHelper.disableTemporarily(binding.btnEditPdfName)
                // addModel must be set here, or the !! throws.
                mainActivity?.renamePdf(addModel!!)
            }
            this.binding.tvEditPdf.id -> {
                PdfUiHelper.disableTemporarily(binding.tvEditPdf)
                val images = addModel
                val addToEditFragment =
                    mainActivity?.supportFragmentManager?.findFragmentByTag("pdfShowFragment")
                if (addToEditFragment != null) {
                    if (mainActivity?.supportFragmentManager?.backStackEntryCount!! > 0) {
                        mainActivity?.supportFragmentManager?.beginTransaction()?.remove(addToEditFragment)?.commit()
                        mainActivity?.supportFragmentManager?.popBackStack()
                    }
                }

                // images must be non-null here. The image-to-PDF screen opens on the document.
                mainActivity?.openImage(images!!)
            }

            this.binding.btnBack.id -> {
                // Pops only when the stack has an entry. With an empty stack this button does
                // nothing.
                if (mainActivity?.supportFragmentManager?.backStackEntryCount!! > 0) {
                    mainActivity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }

    private fun setUpPages(images: ImagesModel?) {
        // A new adapter is built each time the view is created, because onViewCreated calls this
        // for every view.
        pagesAdapter = PdfPagesAdapter()
        pagesAdapter
            .updateList(
                images,
            )
        binding.rvPdfShow.setAdapter(pagesAdapter)
        // Paired with the unregister in onDestroyView. Without that, the reused pager would gather
        // one more callback per view creation and run them all on each page change.
        binding.rvPdfShow.registerOnPageChangeCallback(pageChangeCallback)
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        // Index 0 disables previous, the last index disables next, and pages in between enable
        // both. With a single page, index 0 matches the first branch, so the next icon keeps
        // whatever look it had.
        override fun onPageSelected(position: Int) {
            showPage(position)
            if (position == 0) {
                this@ShowPdfFragment.binding.btnPreviousImage
                    .setImageResource(R.drawable.ic_disable_previous)
            } else if (
                position
                == binding.rvPdfShow.adapter?.itemCount!! -
                1
            ) {
                this@ShowPdfFragment.binding.btnNextImage
                    .setImageResource(R.drawable.ic_disable_next)
            } else if (position > 0 && position < binding.rvPdfShow.adapter?.itemCount!! - 1) {
                this@ShowPdfFragment.binding.btnPreviousImage
                    .setImageResource(R.drawable.ic_previous_image)
                this@ShowPdfFragment.binding.btnNextImage
                    .setImageResource(R.drawable.ic_next_image)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPage(myPosition: Int) {
        // Indices below 0 or at or past the list size are ignored. A null model or list throws at
        // the !!. For example, index 2 of 5 images shows "3 / 5".
        if (myPosition >= 0 && myPosition < addModel?.imagesList?.size!!) {
            binding.tvSetImagesNo.text = String.format(
                "%d / %d",
                myPosition + 1,
                addModel?.imagesList?.size!!,
            )
            binding.rvPdfShow.currentItem = myPosition
        }
    }

    companion object {
        /**
         * Same value as the first list position, so the menu sheet cannot tell "no position" apart
         * from position 0.
         */
        const val NO_POSITION = 0
    }
}
