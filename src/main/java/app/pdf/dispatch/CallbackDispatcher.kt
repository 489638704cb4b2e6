/*
 * Routes several library callbacks to different targets; callbackType chooses the branch in
 * attachCompleter and onChanged, while onAnalyticsEvent and then ignore it. In attachCompleter,
 * type 0 stores a release completer on a camera session and any other value hooks the completer to
 * the CameraX initialize future. In onChanged, type 5 copies a manual sort into the image
 * fragment's adapter, and type 6 shows or hides the PDF list on the main activity. Any other type
 * handles an image count for the camera fragment. then() waits for both remote config caches and
 * then runs the activation step.
 */
package app.pdf.dispatch

import analytics.AnalyticsListener
import analyticsproxy.DeferredAnalytics
import android.os.Bundle
import android.widget.Toast
import androidx.camera.core.CameraX
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.lifecycle.Observer
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity
import configs.ConfigSnapshot
import continuations.ActivateContinuation
import app.dialogs.ManualSortDialogFragment
import events.Event
import com.google.common.util.concurrent.MoreExecutors
import app.fragments.CustomCameraFragment
import app.fragments.ImageToPdfFragment
import remoteconfig.RemoteConfigClient
import results.ResultSource
import tasks.PendingTask
import tasks.TaskContinuation
import tasks.TaskUtils
import app.pdf.utils.PdfUiHelper
import timber.log.Timber

/**
 * Shared callback implementation. [callbackType] selects which kind of
 * [target] a callback method works on and what it does with it.
 */
class CallbackDispatcher(
    val target: Any,
    val callbackType: Int
) : CallbackToFutureAdapter.Resolver<Void?>,
    AnalyticsListener,
    TaskContinuation<Void?, Any?>,
    ResultSource.Listener,
    Observer<Any?> {

    /**
     * Forwards the event unchanged to the target's eventLogger, whatever callbackType is.
     */
    override fun onAnalyticsEvent(screenName: String?, extras: Bundle?) {
        (target as DeferredAnalytics).eventLogger.onAnalyticsEvent(screenName, extras)
    }

    /**
     * CallbackToFutureAdapter uses the returned object only as a label in the future's toString,
     * so each branch returns a descriptive string.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void?>): Any? {
        return when (callbackType) {
            0 -> {
                val session = target as CameraSession
                // The session lock guards releaseCompleter; checkState throws
                // IllegalStateException if a completer is already stored, so a session accepts
                // only one.
                synchronized(session.lock) {
                    Preconditions.checkState(
                        session.releaseCompleter == null,
                        "Release completer expected to be null"
                    )
                    session.releaseCompleter = completer
                    "Release[session=$session]"
                }
            }

            else -> {
                val cameraX = target as CameraX
                // Registration happens while holding CameraX.INSTANCE_LOCK, and the listener runs on
                // the direct executor, so completion runs on whichever thread finishes the future.
                synchronized(CameraX.INSTANCE_LOCK) {
                    CameraX.sInitializeFuture.addListener(
                        androidx.camera.core.TaskDispatcher(cameraX, completer, 0),
                        MoreExecutors.directExecutor()
                    )
                    "CameraX shutdown"
                }
            }
        }
    }

    override fun onChanged(value: Any?) {
        when (callbackType) {
            5 -> {
                // The sort result itself is only logged; the actual order comes from the dialog
                // adapter's queue.
                val dialog = target as ManualSortDialogFragment
                val result = value as Int?
                Timber.tag("Image2PDF").d("SOrt result -> $result")
                // If no fragment has the tag "ImgToPdfConvert", the cast of null to a non-null
                // type throws.
                val fragment = dialog.mainActivity.supportFragmentManager.findFragmentByTag("ImgToPdfConvert") as ImageToPdfFragment
                val adapter = fragment.imageAdapter
                if (adapter != null) {
                    // A dialog without an adapter fails at the !!, so the fragment adapter keeps
                    // its old queue.
                    adapter.imageQueue = dialog.adapter?.imageQueue!!
                    adapter.notifyDataSetChanged()
                }
            }

            6 -> {
                val activity = target as MainActivity
                val event = value as Event<*>
                // A null result leaves the screen unchanged, including the loader.
                val list = event.getContentIfNotHandled() as List<*>?
                if (list != null) {
                    val size = list.size
                    PdfUiHelper.hideLoader(activity)
                    // Any non-empty list shows the recycler view and hides both empty-state views;
                    // an empty list shows the no-PDF image instead.
                    if (size > 0) {
                        PdfUiHelper.hide(activity, activity.mainBinding.ivNoPdfFound)
                        PdfUiHelper.show(activity, activity.mainBinding.rvImages)
                        PdfUiHelper.hide(activity, activity.mainBinding.nothingFoundLayout)
                        @Suppress("UNCHECKED_CAST")
                        val files = list as ArrayList<Any?>
                        activity.pdfFiles = files
                        val adapter = activity.pdfAdapter
                        if (adapter != null) {
                            adapter.pdfList.clear()
                            @Suppress("UNCHECKED_CAST")
                            adapter.pdfList.addAll(files as List<ImagesModel>)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        PdfUiHelper.show(activity, activity.mainBinding.ivNoPdfFound)
                        PdfUiHelper.hide(activity, activity.mainBinding.nothingFoundLayout)
                        PdfUiHelper.hide(activity, activity.mainBinding.rvImages)
                    }
                }
            }

            else -> {
                val fragment = target as CustomCameraFragment
                // The value must be a non-null Int, or the cast throws.
                val count = value as Int
                // Both branches hide the progress bar and show the capture button, but only a
                // positive count calls proceed(); zero or a negative count shows a toast.
                if (count > 0) {
                    val activity = fragment.mainActivity
                    if (activity != null) {
                        PdfUiHelper.hide(activity, fragment.binding.progressBar2)
                    }
                    val activity1 = fragment.mainActivity
                    if (activity1 != null) {
                        PdfUiHelper.show(activity1, fragment.binding.captureImg)
                    }
                    fragment.proceed()
                } else {
                    val activity = fragment.mainActivity
                    if (activity != null) {
                        PdfUiHelper.hide(activity, fragment.binding.progressBar2)
                    }
                    val activity1 = fragment.mainActivity
                    if (activity1 != null) {
                        PdfUiHelper.show(activity1, fragment.binding.captureImg)
                    }
                    Toast.makeText(
                        fragment.mainActivity,
                        fragment.getString(R.string.not_updated),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * The incoming value is unused; whenAll completes once both cached tasks finish, and
     * ActivateContinuation then runs on the client's executor with the fetched and activated
     * tasks.
     */
    override fun then(value: Void?): PendingTask<Any?> {
        val remoteConfig = target as RemoteConfigClient
        val fetched: PendingTask<ConfigSnapshot> = remoteConfig.fetchedCache.get()
        val activated: PendingTask<ConfigSnapshot> = remoteConfig.activatedCache.get()
        return TaskUtils.whenAll(fetched, activated).continueWithTask(
            remoteConfig.executor,
            ActivateContinuation(remoteConfig, fetched, activated)
        )
    }
}
