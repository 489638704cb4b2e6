/*
 * Clears the whole photo queue when the camera screen is backed out of, then does the UI teardown
 * on the main dispatcher. run deletes every queued row and passes the count of deleted rows to
 * CameraBackPressDismiss. CameraBackPressDismiss hides the loader, closes the dialog and pops one
 * fragment off the activity back stack.
 */
package app.fragments

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.pdf.utils.PdfUiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraBackPressCoroutine(
    private val listener: CustomCameraFragment,
    private val dialog: AlertDialog

) {

    suspend fun run() {

        // The queued photos are deleted in the calling context, and UI work then moves to the main
        // dispatcher with the count of rows deleted.
        val itemCount = listener.viewModel.repository.queueDao.deleteAll()
        listener.lifecycleScope.launch(Dispatchers.Main) {
            CameraBackPressDismiss(itemCount, listener, dialog).run()
        }
    }


    class CameraBackPressDismiss(
        private val itemCount: Int,
        private val listener: CustomCameraFragment,
        private val dialog: AlertDialog
    ) {

        suspend fun run() {
            // When zero rows are deleted, the dialog, the loader and the back stack are all left
            // as they are.
            if (itemCount > 0) {
                if (listener.mainActivity != null) {
                    PdfUiHelper.hideLoader(listener.mainActivity!!)
                }
                dialog.dismiss()

                val entryCount =
                    listener.mainActivity?.supportFragmentManager?.backStackEntryCount
                if (entryCount!! > 0) {
                    listener.mainActivity?.supportFragmentManager?.popBackStack()
                }
            }
        }

    }

}
