/*
 * Unlocks a password-protected PDF for ShowPdfFragment. passwordSetting shows the loader, then
 * runs the check on Dispatchers.Default and waits for it to finish. On a matching password, the
 * PDF file is decrypted. Its callback then updates the view model and addModel and runs the
 * unlock-success flow. Any other outcome hides the loader and shows a toast on the main thread.
 */
package app.fragments

import android.app.AlertDialog
import app.pdf.utils.PdfUiHelper
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun ShowPdfFragment.passwordSetting(
    password: String,
    model: ImagesModel?,
    dialog2: AlertDialog
) {
    mainActivity?.let {
        PdfUiHelper.showLoading(it)
    }
    coroutineScope.async(Dispatchers.Default) {
        passwordDialog(password, model, dialog2)
    }.await()
}

private suspend fun ShowPdfFragment.passwordDialog(
    password: String, model: ImagesModel?, dialog2: AlertDialog
) {
    // Example: stored "abc" and input "abc" goes on to decrypt, while input "abd" or a null model
    // goes to wrongPassword. The !! runs only after equality holds, so model is non-null there.
    if (password == model?.passwordValue && model.passwordValue!!.isNotEmpty()) {
        val changed = mainActivity?.let {
            val name2 = "${model?.name}.pdf"
            // The path resolves to "<pdf directory>/<name>.pdf", matching the file name passed as
            // name2.
            val pdfFile = File("${mainActivity?.let { activity -> PdfUiHelper.getPdfDirectory(activity) }}/${model?.name}.pdf").toString()

            PdfUiHelper.decryptPdf(
                activity = it,
                fileName = name2,
                path = pdfFile,
                password = password
            ) { b: Boolean ->
                Timber.tag("Image2PDF").d("Is renamed -> $b")
                // State is only cleared after a successful decrypt; a false result leaves the
                // model protected, and the user is told.
                if (b) {
                    viewModel.updatePdfFromMenuClick(
                        model?.name!!, true, model?.name!!, false, ""
                    )
                    addModel?.isPasswordProtected = false
                    addModel?.passwordValue = ""
                    // UI work is launched on Dispatchers.Main so the dialog and loader are changed
                    // on the UI thread.
                    coroutineScope.launch(Dispatchers.Main) { UnlockSuccessCoroutine(this@passwordDialog, dialog2, null).invoke(this, null) }
                } else {
                    coroutineScope.launch(Dispatchers.Main) {
                        dialog2.dismiss()
                        mainActivity?.let { activity ->
                            PdfUiHelper.hideLoader(activity)
                            PdfUiHelper.showCustomToast(activity, getString(R.string.cant_unlock))
                        }
                    }
                }
            }
        }
        Timber.tag("Image2PDF").d("Is changed -> $changed")
    } else {
        // wrongPassword is launched on the main dispatcher because it touches the loader, toast
        // and fragment back stack.
        coroutineScope.launch(Dispatchers.Main) { wrongPassword() }
    }
}

private suspend fun ShowPdfFragment.wrongPassword() {
    mainActivity?.let { PdfUiHelper.hideLoader(it) }
    mainActivity?.let {
        PdfUiHelper.showCustomToast(
            it,
            getString(R.string.worng_password)
        )
    }
    // Pops the top entry only when the back stack is non-empty.
    if (mainActivity?.supportFragmentManager?.backStackEntryCount!! > 0) {
        mainActivity?.supportFragmentManager?.popBackStack()
    }
}
