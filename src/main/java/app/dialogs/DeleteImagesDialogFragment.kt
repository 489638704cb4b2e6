/*
 * Shows a full-screen grid of a document's images, where the user marks images for removal and
 * then confirms the delete. The images come from imagesModel, which is set on the instance and
 * saved to the instance state so that a recreated dialog gets it back. onViewCreated builds the
 * two-column grid, the adapter and a SelectionTracker keyed by image path, and it shares that
 * tracker with the adapter. Clicks on the select-all and delete icons go through onClick, which
 * reads the tracker's selection. Results from the view model's countLiveData and deleteResult go
 * to observer objects that are given this dialog.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.GridLayoutManager

import app.adapters.DeleteImagesAdapter
import app.pdf.dispatch.DeleteClickObserver
import app.pdf.dispatch.DeleteObserver
import adapter.ImagePathKeyProvider
import app.pdf.utils.PdfUiHelper
import app.viewmodel.MainActivityViewModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.DeleteImagesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity

import java.util.ArrayList

class DeleteImagesDialogFragment : DialogFragment(), View.OnClickListener {

    /** The screen the dialog is shown over; the framework can recreate the dialog without it. */
    val mainActivity: MainActivity get() = requireActivity() as MainActivity

    /**
     * Its keys are image paths, and it stays null until onViewCreated builds it.
     */
    @JvmField
    var selectionTracker: SelectionTracker<String>? = null
    /**
     * It is inflated on first access and then kept, so onCreateView returns the same root view
     * each time.
     */
    val binding by lazy {
        DeleteImagesBinding.inflate(layoutInflater)
    }

    // The view model is owned by this dialog's own store, so it is not shared with the activity
    // or with other dialogs; it is made on first use.
    val viewModel: MainActivityViewModel by viewModel()

    @JvmField
    var imagesModel: ImagesModel? = null
    @JvmField
    var adapter: DeleteImagesAdapter? = null
    /**
     * It is set in onViewCreated, and reading it before then throws.
     */
    lateinit var layoutManager: GridLayoutManager
    /**
     * This follows only the select-all icon's clicks and is not derived from the selection, so
     * selecting or clearing items by hand does not change it.
     */
    var isSelectAllActive = false
    @JvmField
    var imageQueue: ArrayList<ImageQueue> = arrayListOf()

    /**
     * Returns the images of imagesModel whose path is in the tracker's current selection, in list
     * order. If two images share a path and that path is selected, both are returned.
     */
    fun getSelectedImages(): List<ImageQueue> =
        imagesModel?.imagesList?.filter {
            selectionTracker?.selection?.contains(it.imagesPath)!!
        }!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutManager = GridLayoutManager(mainActivity, 2)

        binding.rvDeleteImages.layoutManager = layoutManager
        binding.rvDeleteImages.setHasFixedSize(true)
        adapter = DeleteImagesAdapter()
        val recyclerView = binding.rvDeleteImages
        binding.rvDeleteImages.itemAnimator = null
        adapter?.setList(imagesModel?.imagesList)
        binding.rvDeleteImages.adapter = adapter
        // The key provider is given the adapter, so the adapter is created first. String storage
        // lets the path keys be kept in a Bundle, and the select-anything predicate puts no limit
        // on which or how many items can be selected.
        selectionTracker = SelectionTracker.Builder(
            "mySelection",
            recyclerView,
            @Suppress("UNCHECKED_CAST")
            (ImagePathKeyProvider(adapter!!) as ItemKeyProvider<String>),
            DeleteImagesAdapter.DeleteItemDetailsLookup(binding.rvDeleteImages),
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()).build()

        adapter?.selectionTracker = selectionTracker
        selectionTracker?.addObserver(SelectionObserver(this))

        // add click listener here
        binding.icSelectallimages.setOnClickListener(this)
        binding.icDeleteImages.setOnClickListener(this)


        // Back button
        binding.btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }

        })
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again if the view is recreated.
        viewModel.countLiveData.observe(viewLifecycleOwner,
            DeleteClickObserver(this, 2))

        viewModel.deleteResult.observe(viewLifecycleOwner, DeleteObserver(this, 1))

    }

    override fun onClick(v: View?) {
        val id = v?.id

        if (id == binding.icSelectallimages.id) {


            // For example, with three images and select-all off, a click selects each of the three
            // paths with one call per path and shows the selected icon. The next click clears the
            // whole selection and shows the unselected icon.
            if (!isSelectAllActive) {
                binding.icSelectallimages.setImageResource(R.drawable.ic_selected_alldelete)
                isSelectAllActive = true


                adapter?.queueList!!.forEachIndexed { index, imageQueue ->
                    selectionTracker?.setItemsSelected(
                        listOf(adapter?.queueList!![index].imagesPath),
                        true
                    )
                }

            } else {
                binding.icSelectallimages.setImageResource(R.drawable.ic_unselected_delete)
                isSelectAllActive = false
                selectionTracker?.clearSelection()
            }
        }

        if (id == binding.icDeleteImages.id) {
            // An empty selection only shows a toast. Otherwise a confirmation dialog opens, and
            // SaveConfirmLambda is given this dialog to act on the user's reply.
            if (getSelectedImages().size == 0) {
                Toast.makeText(binding.btnBack.context, getString(R.string.select_img), Toast.LENGTH_SHORT)
                    .show()
            } else {
                PdfUiHelper.showDeleteDocumentDialog(mainActivity, SaveConfirmLambda(this))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a light full-screen theme with no title bar in place of a floating dialog window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        // A dialog the framework recreates gets back the document it deletes from.
        savedInstanceState?.getSerializable(MODEL_KEY)?.let { imagesModel = it as ImagesModel }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is the value onCreate reads back under the same key when the dialog is recreated.
        outState.putSerializable(MODEL_KEY, imagesModel)
    }

    companion object {
        const val NO_FLAGS = 0
        const val MODEL_KEY = "imagesModel"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.tag("Image2PDF").d("Delete image dialog destroy view called ")

    }
}
