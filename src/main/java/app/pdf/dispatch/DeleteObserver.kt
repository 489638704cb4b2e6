package app.pdf.dispatch

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import app.fragments.ImageToPdfFragment
import config.AppConfig

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity

import events.Event

/**
 * Acts once on a delete result, the count of rows deleted or updated. Kind 3 (the show-PDF screen): once its
 * document is deleted the screen closes and the main list reloads. Kind 1 (the select-images dialog): once the
 * chosen images are gone from the draft's row, the image-to-PDF screen shows the images kept and the dialog closes.
 */
class DeleteObserver(private val owner: Fragment, private val kind: Int) : Observer<Event<Int>> {
    override fun onChanged(value: Event<Int>) {
        // An event already handled yields null and ends here, so a redelivered result never acts
        // twice.
        val count = value.getContentIfNotHandled() ?: return
        if (kind == CLOSE_SCREEN && count > 0) {
            (owner.activity as? MainActivity)?.viewModel?.getImagesFromDb()
            val fragments = owner.parentFragmentManager
            if (fragments.backStackEntryCount > 0) fragments.popBackStack()
        } else if (kind == SHOW_KEPT_IMAGES && count > 0) {
            // The image-to-PDF screen is looked up by tag in the dialog's own manager; when it is
            // absent nothing reloads, but the dialog still closes.
            val screen = owner.parentFragmentManager.findFragmentByTag("ImgToPdfConvert") as? ImageToPdfFragment
            screen?.viewModel?.getSingleModelFromDb(AppConfig.pdfName)
            (owner as DialogFragment).dismiss()
        }
    }

    companion object {
        const val SHOW_KEPT_IMAGES = 1
        const val CLOSE_SCREEN = 3
    }
}
