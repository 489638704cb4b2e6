package app.pdf.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.SetPasswordDialogBinding
import android.view.inputmethod.InputMethodManager

import app.bottombar.ViewEnabler
import app.coroutines.BaseFileActivity
import app.prefs.PreferenceHelper

import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfStamper
import com.lowagie.text.pdf.PdfWriter
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.PasswordDialogBinding
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.RenameDialogBinding
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.UnlockDialogBinding

import java.io.File
import java.io.FileOutputStream
import java.util.WeakHashMap

/**
 * The app's shared UI and file helpers. The purchase state is one saved flag: false unless set.
 */
object PdfUiHelper {
    /**
     * One key for the purchase flag; readPurchaseFlag and setPurchased must use the same name.
     */
    private const val PURCHASED = "isPurchased"
    /**
     * One second, shared by disableTemporarily and debounceClick.
     */
    private const val REENABLE_DELAY_MS = 1000L
    private const val PAGES_PER_IMAGE = 1
    /**
     * Holds the last accepted tap per context; weak keys let an entry go once its screen is
     * collected.
     */
    private val lastClicks = WeakHashMap<Context, Long>()

    @JvmStatic
    fun showCustomToast(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /** The one folder that holds the app's PDF files. */
    @JvmStatic
    fun getPdfDirectory(context: Context): String {
        // getExternalFilesDir is null when shared storage is unavailable, so the folder falls back
        // to internal storage. mkdirs also runs on an existing folder, where it just returns
        // false.
        val dir = context.getExternalFilesDir("PDFS") ?: File(context.filesDir, "PDFS")
        dir.mkdirs()
        return dir.toString()
    }

    @JvmStatic
    fun sharePdf(activity: Activity, file: File) {
        // The authority must match the FileProvider declared as "<package>.provider", and the file
        // must lie in a path it shares, or this throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", file)
        // The read grant lets the chosen app open the content URI without storage permission of
        // its own.
        val intent = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }

    /** Asks to confirm a delete; the callback gets (true, dialog) on confirm. */
    @JvmStatic
    fun showDeleteDocumentDialog(activity: Activity, callback: Function2<*, *, *>) =
        showDeleteDialog(activity) { ConfirmCallbackClickListener(callback, it) }

    /** Asks to confirm a delete; the callback gets the dialog on confirm and closes it when done. */
    @JvmStatic
    fun showDeleteDocumentDialog(activity: Activity, callback: Function1<*, *>) =
        showDeleteDialog(activity) { DialogCallbackListener(callback, it) }

    /**
     * confirm gets the dialog so the delete listener can close it after acting.
     */
    private fun showDeleteDialog(activity: Activity, confirm: (AlertDialog) -> View.OnClickListener) {
        val view: View = activity.layoutInflater.inflate(R.layout.dialog_delete, null)
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        // The layout must hold both button IDs; !! throws otherwise.
        view.findViewById<View>(R.id.tvBtnDelete)!!.setOnClickListener(confirm(dialog))
        view.findViewById<View>(R.id.tvBtnCancel)!!.setOnClickListener(DeleteDialogCancelListener(activity, dialog))
        dialog.show()
    }

    /** Asks for a new password; the callback gets (password, dialog). */
    @JvmStatic
    fun showSetPasswordDialog(activity: Activity, callback: Function2<*, *, *>) {
        val binding = SetPasswordDialogBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setTitle(R.string.set_password).setView(binding.root).create()
        (binding.tvAddPassword as View).setOnClickListener(SetPasswordConfirmListener(binding, activity, callback, dialog))
        (binding.tvBtnCancel as View).setOnClickListener(SetPasswordCancelListener(activity, binding, dialog))
        dialog.show()
    }

    /** Asks for the password of a locked PDF; the callback gets (password, dialog). */
    @JvmStatic
    fun showEnterPasswordDialog(activity: Activity, callback: Function2<*, *, *>) {
        val binding = PasswordDialogBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setTitle(R.string.enter_password).setView(binding.root).create()
        binding.tvAddPassword.setOnClickListener(EnterPasswordConfirmListener(binding, activity, callback, dialog))
        binding.tvBtnCancel.setOnClickListener(EnterPasswordCancelListener(activity, binding, dialog))
        dialog.show()
    }

    /** Asks for the password that removes a PDF's lock; the callback gets (password, dialog). */
    @JvmStatic
    fun showUnlockPasswordDialog(activity: Activity, callback: Function2<*, *, *>) {
        val binding = UnlockDialogBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setTitle(R.string.unlock_password).setView(binding.root).create()
        binding.tvAddPassword.setOnClickListener(UnlockPasswordConfirmListener(binding, activity, callback, dialog))
        binding.tvBtnCancel.setOnClickListener(DismissDialogListener(dialog))
        dialog.show()
    }

    /** Asks for a document's new name; the callback gets (name, dialog). */
    @JvmStatic
    fun renameDocDialog(activity: Activity, callback: Function2<*, *, *>) {
        val binding = RenameDialogBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setTitle(R.string.rename).setView(binding.root).create()
        binding.tvAddName.setOnClickListener(RenameDocConfirmListener(binding, activity, callback, dialog))
        binding.tvBtnCancel.setOnClickListener(RenameDocCancelListener(activity, binding, dialog))
        dialog.show()
    }

    /** Whether the PDF folder already holds "<name>.pdf". */
    @JvmStatic
    fun pdfExists(activity: Activity, name: String): Boolean = File(getPdfDirectory(activity), "$name.pdf").exists()

    /** Renames the PDF at path to "<newName>.pdf" in the same folder; true when it was renamed. */
    @JvmStatic
    fun renamePdf(activity: Activity, path: String, newName: String): Boolean {
        val file = File(path)
        // newName comes without the extension: "report" becomes "report.pdf" beside the old file.
        return file.renameTo(File(file.parentFile, "$newName.pdf"))
    }

    /** Encrypts the PDF at path with the password as user and owner password; the callback gets success. */
    @JvmStatic
    fun encryptPdf(activity: Activity, fileName: String, path: String, password: String, callback: Function1<*, *>) {
        // The same UTF-8 bytes serve as user and owner password, and printing is the only
        // permission granted.
        val secret = password.toByteArray()
        @Suppress("UNCHECKED_CAST")
        (callback as Function1<Boolean, Any?>).invoke(rewritePdf(path, fileName, null) { it.setEncryption(secret, secret, PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128) })
    }

    /** Removes the lock of the PDF at path when the password opens it; the callback gets success. */
    @JvmStatic
    fun decryptPdf(activity: Activity, fileName: String, path: String, password: String, callback: Function1<*, *>): Boolean {
        // The password only opens the file; no change is applied to the stamper. The result goes
        // to both the callback and the caller.
        val done = rewritePdf(path, fileName, password.toByteArray()) { }
        @Suppress("UNCHECKED_CAST")
        (callback as Function1<Boolean, Any?>).invoke(done)
        return done
    }

    /**
     * Writes "<fileName>.tmp" beside the source, then renames it over the source; any exception
     * deletes the copy and returns false with the source untouched. Example: "a.pdf" with fileName
     * "a" is first written to "a.tmp".
     */
    private fun rewritePdf(path: String, fileName: String, password: ByteArray?, change: (PdfStamper) -> Unit): Boolean {
        val source = File(path)
        val copy = File(source.parentFile, "$fileName.tmp")
        return try {
            // A null password opens an unlocked file; otherwise the bytes open a locked one.
            val reader = if (password == null) PdfReader(path) else PdfReader(path, password)
            FileOutputStream(copy).use { out ->
                val stamper = PdfStamper(reader, out)
                change(stamper)
                // The stamper closes inside use, so its output is written before the stream is
                // closed.
                stamper.close()
            }
            reader.close()
            // The result is renameTo's, so it is false also when the copy could not replace the
            // source.
            copy.renameTo(source)
        } catch (e: Exception) {
            copy.delete()
            false
        }
    }

    /** Closes the screen's loader when it is showing. */
    @JvmStatic
    fun hideLoader(activity: Activity) {
        val loader = (activity as? BaseFileActivity)?.helper ?: return
        // dismissAllowingStateLoss avoids the exception dismiss throws once the activity has saved
        // its state.
        if (loader.isAdded) loader.dismissAllowingStateLoss()
    }

    /** Shows the screen's loader over it until hideLoader. */
    @JvmStatic
    fun showLoading(activity: Activity) {
        val screen = activity as? BaseFileActivity ?: return
        // The isAdded check keeps the same loader fragment from being added twice, which would
        // throw.
        if (!screen.helper.isAdded) screen.helper.show(screen.supportFragmentManager, "loader")
    }

    @JvmStatic
    fun show(activity: Activity, view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(activity: Activity, view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun isPurchased(context: Context): Boolean = readPurchaseFlag(context)

    @JvmStatic
    fun readPurchaseFlag(context: Context): Boolean =
        PreferenceHelper.getInstance(context).preferences.getBoolean(PURCHASED, false)

    @JvmStatic
    fun setPurchased(context: Context, purchased: Boolean) {
        PreferenceHelper.getInstance(context).preferences.edit().putBoolean(PURCHASED, purchased).apply()
    }

    /**
     * Saves the state the billing listeners report for a purchase or restore. They call it as compiled Kotlin calls a
     * function with a default argument: bit 1 of defaults set means purchased was left at its default, true.
     */
    @JvmStatic
    fun updatePurchaseState(context: Context, purchased: Boolean, defaults: Int) =
        setPurchased(context, if (defaults and 1 != 0) true else purchased)

    /** Disables the view and enables it again a second later, so a double tap acts once. */
    @JvmStatic
    fun disableTemporarily(view: View) {
        view.isEnabled = false
        view.postDelayed(ViewEnabler(view, 0), REENABLE_DELAY_MS)
    }

    /** Shows the soft keyboard for the focused view. */
    @JvmStatic
    fun showKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /** Hides the soft keyboard shown for the view's window. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A view with no window token, such as a detached one, hides nothing.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The pages one image makes in the PDF: each image is one page. */
    @JvmStatic
    fun getFixedCount(activity: Activity): Int = PAGES_PER_IMAGE

    /** False for a tap within a second of the screen's last accepted one, so a double tap acts once. */
    @JvmStatic
    fun debounceClick(context: Context): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[context]
        // A rejected tap does not update the time. Example: accepted at 5000 ms, a tap at 5600 is
        // dropped and one at 6000 is accepted. elapsedRealtime ignores wall-clock changes.
        if (last != null && now - last < REENABLE_DELAY_MS) return false
        lastClicks[context] = now
        return true
    }

    /** Writes the bitmap over the file in the format; no bitmap leaves the file as it is. */
    @JvmStatic
    fun saveBitmap(file: File, bitmap: Bitmap?, format: Bitmap.CompressFormat, quality: Int) {
        bitmap ?: return
        // Opening the stream truncates the file, so a failed compress leaves it empty or partly
        // written.
        FileOutputStream(file).use { bitmap.compress(format, quality, it) }
    }
}
