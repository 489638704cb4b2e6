/*
 * Counts the queued photos and, on the main dispatcher, closes the camera flow only if the queue
 * holds at least one photo.
 */
package app.fragments

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.pdf.utils.PdfUiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraClickCoroutine(
    private val listener: CustomCameraFragment,
    private val dialog: AlertDialog

) {

    suspend fun run() {

        // This only reads the count; unlike deleteAll in the back-press path, no rows are removed.
        val itemCount = listener.viewModel.repository.queueDao.count()
        listener.lifecycleScope.launch(Dispatchers.Main) {
            CameraClickDismiss(itemCount, listener, dialog).run()
        }
    }


    class CameraClickDismiss(
        private val itemCount: Int,
        private val listener: CustomCameraFragment,
        private val dialog: AlertDialog
    ) {

        suspend fun run() {
            if (itemCount > 0) {
                if (listener.mainActivity != null) {
                    PdfUiHelper.hideLoader(listener.mainActivity!!)
                }
                dialog.dismiss()

                val entryCount =
                    listener.mainActivity?.supportFragmentManager?.backStackEntryCount
                // A back stack count of 2 pops one entry; a count of 0 leaves the back stack as it
                // is.
                if (entryCount!! > 0) {
                    listener.mainActivity?.supportFragmentManager?.popBackStack()
                }
            }
        }

    }

}
