package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator

import app.adapters.SortingImageAdapter
import app.pdf.dispatch.CallbackDispatcher
import app.viewmodel.MainActivityViewModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ImageListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity

class ManualSortDialogFragment : DialogFragment() {

    /** The screen the dialog is shown over; the framework can recreate the dialog without it. */
    val mainActivity: MainActivity get() = requireActivity() as MainActivity

    //viewModel
    // The view model lives in this dialog's own store, so sort state is not shared with the
    // activity.
    val viewModel: MainActivityViewModel by viewModel()

    @JvmField
    var imagesModel: ImagesModel? = null
    @JvmField
    var adapter: SortingImageAdapter? = null
    lateinit var layoutManager: GridLayoutManager

    val binding by lazy {
        ImageListBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        layoutManager = GridLayoutManager(mainActivity, 2)
        binding.rvSortingImages.layoutManager = layoutManager
        // With a fixed size the grid does not relayout itself while items are being moved.
        binding.rvSortingImages.setHasFixedSize(true)
        adapter = SortingImageAdapter()

        //Set the Image list
        adapter?.setList(imagesModel?.imagesList)
        // The adapter is attached before the touch helper so drag events have items to act on.
        binding.rvSortingImages.adapter = adapter
        //Disable item change animations
        binding.rvSortingImages.animation = null
        (binding.rvSortingImages.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        // Attach the item touch helper to the grid
        val itemTouchHelper =
            ItemTouchHelper(ReorderCallback(this))
        // The touch helper reorders cells by drag, and ReorderCallback passes each move back to
        // this fragment.
        itemTouchHelper.attachToRecyclerView(binding.rvSortingImages)

        //Observe the sort order result
        viewModel.sortOrderResult.observe(viewLifecycleOwner, CallbackDispatcher(this, 5))

        // Back button
        binding.btnBack.setOnClickListener(DismissClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A full-screen no-title theme makes the sort screen cover the activity instead of
        // floating.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        // A dialog the framework recreates gets back the document it sorts.
        savedInstanceState?.getSerializable(MODEL_KEY)?.let { imagesModel = it as ImagesModel }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(MODEL_KEY, imagesModel)
    }

    companion object {
        const val NO_FLAGS = 0
        const val MODEL_KEY = "imagesModel"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.tag("Image2PDF").d("Manual sort dialog destroy view called ")
    }
}
