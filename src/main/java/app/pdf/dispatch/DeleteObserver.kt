package app.pdf.dispatch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity

import events.Event

/**
 * Acts once on a delete result, the count of rows deleted. Kind 3 (the show-PDF screen): once its
 * document is deleted the screen closes and the main list reloads.
 */
class DeleteObserver(private val owner: Fragment, private val kind: Int) : Observer<Event<Int>> {
    override fun onChanged(value: Event<Int>) {
        val count = value.getContentIfNotHandled() ?: return
        if (kind == CLOSE_SCREEN && count > 0) {
            (owner.activity as? MainActivity)?.viewModel?.getImagesFromDb()
            val fragments = owner.parentFragmentManager
            if (fragments.backStackEntryCount > 0) fragments.popBackStack()
        }
    }

    companion object {
        const val CLOSE_SCREEN = 3
    }
}
