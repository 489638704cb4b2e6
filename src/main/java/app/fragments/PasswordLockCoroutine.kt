/*
 * Password-protects a stored PDF for the PDF viewer screen. run shows the loader and awaits
 * PdfProtectCoroutine on the Default dispatcher. PdfProtectCoroutine asks PdfUiHelper.encryptPdf
 * to encrypt the file named after the model in the PDF directory, and passes
 * PasswordLockResultHandler as the result callback. On success the handler records the password;
 * on failure it closes the dialog and loader and shows an error toast.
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

class PasswordLockCoroutine(
    private val listener: ShowPdfFragment,
    private val model: ImagesModel?,
    private val password: String,
    private val dialog: AlertDialog
) {

    suspend fun run() {
        val mainActivity = listener.mainActivity
        if (mainActivity != null) {
            PdfUiHelper.showLoading(mainActivity)
        }

        // await keeps run suspended until the encrypt call returns.
        listener.coroutineScope.async(Dispatchers.Default) {
            PdfProtectCoroutine(listener, model, password, dialog).run()
        }.await()
    }

    class PdfProtectCoroutine(
        private val listener: ShowPdfFragment,
        private val model: ImagesModel?,
        private val password: String,
        private val dialog: AlertDialog
    ) {

        suspend fun run() {
            val mainActivity = listener.mainActivity
            // With no activity attached, encryptPdf is not called and the handler never runs.
            if (mainActivity != null) {
                // For a model named scan, the file name is scan.pdf and the path is the PDF
                // directory followed by /scan.pdf.
                PdfUiHelper.encryptPdf(
                    mainActivity,
                    "${model?.name}.pdf",
                    File("${listener.mainActivity?.let { PdfUiHelper.getPdfDirectory(it) }}/${model?.name}.pdf").toString(),
                    password,
                    PasswordLockResultHandler(listener, model, password, dialog)
                )
            }
        }

        /**
         * The handler is a plain (Boolean) -> Unit function object, so encryptPdf can call it with
         * the outcome.
         */
        class PasswordLockResultHandler(
            private val listener: ShowPdfFragment,
            private val model: ImagesModel?,
            private val password: String,
            private val dialog: AlertDialog
        ) : (Boolean) -> Unit {

            override fun invoke(success: Boolean) {
                // The view model record is updated first, then the in-memory addModel flags, and
                // only then does LockSuccessCoroutine run on the main dispatcher with the dialog.
                if (success) {
                    // Protection succeeded
                    listener.viewModel.updatePdfFromMenuClick(
                        model?.name!!,
                        true,
                        model?.name!!,
                        true,
                        password
                    )
                    listener.addModel?.isPasswordProtected = true
                    listener.addModel?.passwordValue = password
                    listener.coroutineScope.launch(Dispatchers.Main) {
                        LockSuccessCoroutine(dialog, listener, null).invoke(this, null)
                    }
                } else {
                    // Protection failed
                    dialog.dismiss()
                    // Once the dialog has been dismissed, the loader is hidden and the cant_lock
                    // toast is shown, each only while mainActivity is set.
                    if (listener.mainActivity != null) {
                        PdfUiHelper.hideLoader(listener.mainActivity!!)
                    }
                    if (listener.mainActivity != null) {
                        PdfUiHelper.showCustomToast(
                            listener.mainActivity!!, listener.getString(R.string.cant_lock)
                        )
                    }
                }
            }

        }
    }

}
