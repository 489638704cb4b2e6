/*
 * Dispatches a list-item action to the matching flow for one ImagesModel. Each branch reads the
 * model's isPdf flag, and some also read its password flag. PdfUiHelper dialogs receive action
 * objects such as unlock, lock, delete or verify actions, which run the follow-up work. Other
 * branches call activity methods directly or start a share chooser.
 */
package app.coroutines

import actions.ImageAction
import ads.InterstitialAdManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import app.pdf.utils.PdfUiHelper
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity
import java.io.File

/**
 * This handler routes list-item actions for a model. The position is the model's place in the list,
 * which is passed on to the delete and open flows.
 */
class MainItemActionHandler(private val activity: MainActivity) : (ImageAction, ImagesModel, Int) -> Unit {

    override fun invoke(action: ImageAction, model: ImagesModel, position: Int) {
        when (action) {
            // Password handling applies only to PDFs. A protected PDF gets the unlock dialog, and
            // an unprotected one gets the set-password dialog. Non-PDF models do nothing here.
            ImageAction.Password -> {
                if (model.isPdf!!) {
                    if (model.isPasswordProtected!!) {
                        PdfUiHelper.showUnlockPasswordDialog(activity,  UnlockPasswordAction(model,activity))
                    } else {
                        PdfUiHelper.showSetPasswordDialog(activity, LockPasswordAction(activity,model))
                    }
                }
            }
            // A PDF is shared as the single file built from the PDF directory, the model name and
            // ".pdf". For example, the name "Scan1" gives "<dir>/Scan1.pdf".
            ImageAction.Share -> {
                if (model.isPdf!!) {
                    PdfUiHelper.sharePdf(
                        activity,
                        File(
                            PdfUiHelper.getPdfDirectory(activity).toString() + "/" + model.name + ".pdf"
                        )
                    )
                } else {
                    val files = ArrayList<Uri>()
                    // Each image path becomes a content URI through the FileProvider whose
                    // authority is the package name plus ".provider". The cast throws if
                    // imagesList is not an ArrayList.
                    for (image in model.imagesList as ArrayList<ImageQueue>) {
                        val file = File(image.imagesPath)
                        val uri = FileProvider.getUriForFile(
                            activity,
                            "${activity.packageName}.provider",
                            file
                        )
                        files.add(uri)
                    }
                    val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    shareIntent.type = "application/octet-stream"
                    shareIntent.type = "*/*"
                    // These flags let the receiving app open the content URIs that are passed in
                    // EXTRA_STREAM.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
                    activity.startActivity(Intent.createChooser(shareIntent, "send"))
                }
            }

            ImageAction.Edit -> {

                activity.openModel(model)
            }
            // The same confirmation dialog is used for both kinds of model. PDFs get
            // DeletePdfAction and other records get DeleteRecordAction, and both receive the list
            // position.
            ImageAction.Delete -> {
                PdfUiHelper.showDeleteDocumentDialog(
                    activity,
                    if (model.isPdf!!) DeletePdfAction(
                        activity,
                        model,
                        position
                    ) else DeleteRecordAction(activity, model, position)
                )
            }
            // If the search bar is open, the click first closes it. It restores the title, clears
            // the query text and search results, and hides the keyboard before opening the item.
            ImageAction.ItemClick -> {
                if (activity.mainBinding.searchLayout.visibility == View.VISIBLE) {
                    activity.mainBinding.titleLayout.visibility = View.VISIBLE
                    activity.mainBinding.searchLayout.visibility = View.INVISIBLE
                    activity.mainBinding.searchIcon.visibility = View.GONE
                    activity.mainBinding.searchEditText.setText("")
                    // The empty view is shown only when there are no PDF files left to list.
                    if (activity.pdfFiles.size > 0) {

                    } else
                        activity.mainBinding.emptyView.visibility = View.VISIBLE
                    activity.clearSearch()
                    PdfUiHelper.hideKeyboard(activity, activity.mainBinding.btnBackSearchToolbar)

                }

                // For users who have not purchased, opening goes through ImageOpenAction, which
                // runs as the interstitial ad's callback.
                if (!PdfUiHelper.isPurchased(activity)) {
                    InterstitialAdManager.getInstance().showAd(activity) { ImageOpenAction(model, activity, position).invoke() }

                } else {
                    // For users who have purchased, a protected PDF must pass the password dialog
                    // before it opens. An unprotected PDF opens directly with its position, and
                    // images open without a position.
                    if (model.isPdf!!) {
                        if (model.isPasswordProtected!!) {
                            PdfUiHelper.showEnterPasswordDialog(activity, PasswordVerifyAction(model, activity, position))

                        } else {
                            activity.openPdf(model, position)

                        }
                    } else {

                        activity.openImage(model)
                    }
                }
            }

            else -> {}
        }
    }
}
