package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import config.AppConfig
import app.fragments.ImageToPdfFragment
import app.pdf.utils.PdfUiHelper
import app.repository.checkRowExist
import app.viewmodel.ReNameFile
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Renames a saved PDF only when no row already uses the new name; otherwise it shows a toast and
 * leaves the dialog open.
 */
suspend fun CoroutineScope.editPdfNameCoroutine(
    activity: MainActivity,
    newData: ImagesModel,
    newName: String,
    sheetDialog: AlertDialog
) {
    // Step 1: Check if the name already exists in the DB
    val checkRowExist = async {
        withContext(Dispatchers.IO) {
            checkRowExist(activity.viewModel.repository, newName)
        }
    }
    // Any count above zero counts as a clash, so an unchanged name is also refused if it is
    // already stored.
    val numbers = checkRowExist.await()

    if (numbers > 0) {
        // Show toast on main thread
        activity.lifecycleScope.launch(Dispatchers.Main) {
            PdfUiHelper.showCustomToast(activity, "File with this name already exist")
        }
    } else {
        // Step 2: Update the model with the new name
        newData.name = newName

        // Step 3: Save the renamed model on IO thread
        activity.viewModel.viewModelScope.launch(Dispatchers.IO) {
            ReNameFile(activity.viewModel, newData).run()
        }

        // Step 4: Update UI on Main thread
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // The UI shows the new name right away, before the save has finished.
            activity.viewModel.pathLiveData.value = newName

            // Update Fragment (if needed)
            val tag = "ImgToPdfConvert"
            // The fragment may not be attached; a null result skips the update, but a fragment of
            // another type under this tag would throw.
            val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
            (fragment as ImageToPdfFragment?)?.updatePdfName(newName)

            AppConfig.pdfName = newName
            val renameSuccess = activity.getString(R.string.renamesucessfully)
            PdfUiHelper.showCustomToast(activity, renameSuccess)
            // The dialog is dismissed only on success.
            sheetDialog.dismiss()
        }
    }
}
