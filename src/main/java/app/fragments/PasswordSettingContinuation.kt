package app.fragments

import android.app.AlertDialog
import app.pdf.utils.PdfUiHelper
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the password of the PDF open on the image-to-PDF screen when the entered one is its password: the file is
 * decrypted off the main thread, the row and the screen's model are no longer protected, and ImageUnlockCoroutine
 * reports it. A wrong password, or a file that can't be decrypted, is refused with a message and the dialog stays.
 */
class PasswordSettingContinuation(
    private val fragment: ImageToPdfFragment,
    private val password: String,
    private val model: ImagesModel?,
    private val dialog: AlertDialog
) {
    suspend fun run() {
        // A detached fragment ends the attempt with no message and leaves the dialog open.
        val activity = fragment.mainActivity ?: return
        val name = model?.name
        // An empty stored password is refused like a mismatch, so an unprotected file is never
        // decrypted.
        if (model == null || name == null || model.passwordValue.isEmpty() || password != model.passwordValue) {
            PdfUiHelper.showCustomToast(activity, fragment.getString(R.string.worng_password))
            return
        }
        PdfUiHelper.showLoading(activity)
        val pdf = File(PdfUiHelper.getPdfDirectory(activity), "$name.pdf").toString()
        // Only decryptPdf's return value is used; its callback does nothing.
        val unlocked = withContext(Dispatchers.Default) {
            PdfUiHelper.decryptPdf(activity, "$name.pdf", pdf, password) { _: Boolean -> }
        }
        if (unlocked) {
            // The old and new names are the same, and the stored password becomes empty.
            fragment.viewModel.updatePdfFromMenuClick(name, true, name, false, "")
            model.isPasswordProtected = false
            model.passwordValue = ""
            // The dialog is dismissed only on success, through ImageUnlockCoroutine, which also
            // hides the loader.
            ImageUnlockCoroutine(fragment, dialog, null).invoke(null, null)
        } else {
            // The failure path hides the loader itself and leaves the dialog open for another try.
            PdfUiHelper.hideLoader(activity)
            PdfUiHelper.showCustomToast(activity, fragment.getString(R.string.worng_password))
        }
    }
}
