/*
 * Dialog that collects a file name and an optional password before a PDF is built. The caller sets
 * the public fields before showing it, and onCreateView copies them into the views. The checkbox
 * shows or hides the password field. Create checks the input and, when it passes, dismisses the
 * dialog and passes an ImageToPDFOptions to callback.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import app.pdf.utils.PdfUiHelper

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.pdfmodels.ImageToPDFOptions
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity

/**
 * Asks for the PDF's name (the draft's name to begin with) and, when "password" is ticked, its password; Create hands
 * them to the callback as ImageToPDFOptions. An empty name, an empty password, or the name of another PDF is refused
 * and the dialog stays.
 */
class CreatePdfDialog : DialogFragment() {
    /**
     * Optional. Create uses requireActivity() when this is unset, so it works as long as the
     * dialog is attached.
     */
    var hostActivity: MainActivity? = null
    /**
     * Fills the name field at the start and is exempt from the existence check, so keeping the
     * draft's own name is always accepted.
     */
    var draftName: String = ""
    var isPasswordProtected: Boolean = false
    /**
     * A null value shows as an empty field.
     */
    var password: String? = null
    var callback: ((ImageToPDFOptions) -> Unit)? = null
    val TAG = "CreatePdfDialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_create_pdf, container, false)
        val name = view.requireViewById<EditText>(R.id.etPdfName)
        val locked = view.requireViewById<CheckBox>(R.id.cbPassword)
        val secret = view.requireViewById<EditText>(R.id.etPassword)
        name.setText(draftName)
        locked.isChecked = isPasswordProtected
        secret.setText(password.orEmpty())
        secret.visibility = if (isPasswordProtected) View.VISIBLE else View.GONE
        // Only visibility changes here. A password typed and then hidden stays in the field, but
        // Create sends an empty password while the box is unchecked.
        locked.setOnCheckedChangeListener { _, checked -> secret.visibility = if (checked) View.VISIBLE else View.GONE }
        view.requireViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
        view.requireViewById<View>(R.id.btnCreate).setOnClickListener {
            val activity = hostActivity ?: requireActivity()
            // The name is trimmed, so a name of only spaces counts as empty. The password is not
            // trimmed.
            val pdfName = name.text.toString().trim()
            val pdfPassword = secret.text.toString()
            when {
                pdfName.isEmpty() -> PdfUiHelper.showCustomToast(activity, getString(R.string.cantblankfiled))
                locked.isChecked && pdfPassword.isEmpty() -> PdfUiHelper.showCustomToast(activity, getString(R.string.empty_password))
                // The checks run in order: empty name, then missing password, then a name clash.
                // For example, renaming draft "scan" to "report" when pdfExists reports "report"
                // shows a toast, and the dialog stays open.
                pdfName != draftName && PdfUiHelper.pdfExists(activity, pdfName) ->
                    PdfUiHelper.showCustomToast(activity, getString(R.string.file_already_exist))
                else -> {
                    val options = ImageToPDFOptions()
                    options.outFileName = pdfName
                    options.isPasswordProtected = locked.isChecked
                    options.password = if (locked.isChecked) pdfPassword else ""
                    // Dismissal is requested before the callback runs. With no callback set, the
                    // entered options are dropped.
                    dismiss()
                    callback?.invoke(options)
                }
            }
        }
        return view
    }
}
