package app.pdf.dispatch

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity

/**
 * Acts on a delete result, the count of rows deleted. Kind 2 (the select-images dialog, owner): once every image of
 * the draft was deleted the draft's row is gone, so the dialog and the image-to-PDF screen close and the main list
 * reloads.
 */
class DeleteClickObserver(private val owner: Any, private val kind: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        // Only kind 2 acts, and only on a positive count; zero rows deleted leaves the dialog and
        // the screen open.
        if (kind == DRAFT_DELETED && value > 0) {
            // For kind 2 the owner must be a DialogFragment, or this cast throws.
            val dialog = owner as DialogFragment
            val fragments = dialog.parentFragmentManager
            (dialog.activity as? MainActivity)?.viewModel?.getImagesFromDb()
            dialog.dismiss()
            if (fragments.backStackEntryCount > 0) fragments.popBackStack()
        }
    }

    companion object {
        const val DRAFT_DELETED = 2
    }
}
