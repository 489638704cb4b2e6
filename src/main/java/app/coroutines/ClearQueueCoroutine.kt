/*
 * Deletes every queued row through the main activity's repository DAO.
 */
package app.coroutines

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity

suspend fun MainActivity.clearQueueCoroutine(){
    viewModel.repository.queueDao.deleteAll()
}
