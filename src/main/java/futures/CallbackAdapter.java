/*
 * Adapts one object to four callback interfaces by casting target to the type each one needs.
 * These are a breadcrumb registration on a deferred analytics proxy, LiveData observers for the
 * main, camera and PDF screens, a guarded call that cleans up an event store, and a
 * future-to-completer bridge.
 */
package futures;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.coroutines.ResetSelectionAction;
import app.fragments.BaseImageFragment;
import app.fragments.CameraObserverContinuation;
import app.fragments.CustomCameraFragment;
import app.fragments.ShowPdfFragment;

import events.Event;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import breadcrumbs.BreadcrumbProvider;
import breadcrumbs.BreadcrumbSink;
import breadcrumbs.DisabledBreadcrumbSource;

import analyticsproxy.DeferredAnalytics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import store.EventStore;

import guard.SyncGuard;

import app.pdf.utils.PdfUiHelper;

import ads.InterstitialAdManager;

/**
 * type selects the branch in onChanged() only. The other overrides each cast target to one fixed
 * type, so target must match the interface being used.
 */
public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, SyncGuard.CriticalSection, BreadcrumbProvider, Observer {
    public final int type;

    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void registerReceiver(BreadcrumbSink observer) {
        DeferredAnalytics proxy = (DeferredAnalytics) this.target;
        synchronized (proxy) {
            if (proxy.source instanceof DisabledBreadcrumbSource) {
                proxy.pendingListeners.add(observer);
            }
            proxy.source.registerReceiver(observer);
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            // The event hands out its content once, so a repeat delivery yields null and does
            // nothing. A positive value shows an interstitial ad, handed a ResetSelectionAction,
            // when no purchase is recorded; otherwise it hides the loader and resets the
            // selection. Zero or a negative value shows the not_inserted toast.
            case 3:
                MainActivity main = (MainActivity) this.target;
                Event event = (Event) obj;
                Intrinsics.checkNotNullParameter(main, "this$0");
                Long l = (Long) event.getContentIfNotHandled();
                if (l != null) {
                    if (l.longValue() > 0) {
                        if (!PdfUiHelper.isPurchased(main)) {
                            InterstitialAdManager.Companion.getInstance().showAd(main, new ResetSelectionAction(main));
                            return;
                        } else {
                            PdfUiHelper.hideLoader(main);
                            main.resetSelection();
                            return;
                        }
                    }
                    Toast.makeText(main, main.getString(R.string.not_inserted), 0).show();
                    return;
                }
                return;
            // Uses the same one-shot event as case 3. On a positive value, a coroutine starts on
            // the default dispatcher in the activity's lifecycle scope, the progress bar is
            // hidden, the capture image is shown and proceed() is called. Otherwise the same two
            // view changes are made and the not_inserted toast follows.
            case 4:
                CustomCameraFragment customCameraFragment = (CustomCameraFragment) this.target;
                Event cameraEvent = (Event) obj;
                int i2 = CustomCameraFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(customCameraFragment, "this$0");
                Long l2 = (Long) cameraEvent.getContentIfNotHandled();
                if (l2 != null) {
                    long longValue = l2.longValue();
                    // getMainActivity may return null, so it is fetched and null-checked again
                    // before each use. A null activity skips only that step.
                    MainActivity mainActivity = customCameraFragment.getMainActivity();
                    if (longValue > 0) {
                        if (mainActivity != null) {
                            // The coroutine is skipped when no activity is attached, yet proceed()
                            // still runs.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CameraObserverContinuation(customCameraFragment, null));
                        }
                        MainActivity mainActivity2 = customCameraFragment.getMainActivity();
                        if (mainActivity2 != null) {
                            ProgressBar progressBar = customCameraFragment.getBinding().progressBar2;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar2");
                            PdfUiHelper.hide(mainActivity2, progressBar);
                        }
                        MainActivity mainActivity3 = customCameraFragment.getMainActivity();
                        if (mainActivity3 != null) {
                            ImageView imageView = customCameraFragment.getBinding().captureImg;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.captureImg");
                            PdfUiHelper.show(mainActivity3, imageView);
                        }
                        customCameraFragment.proceed();
                        return;
                    }
                    if (mainActivity != null) {
                        ProgressBar progressBar2 = customCameraFragment.getBinding().progressBar2;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar2");
                        PdfUiHelper.hide(mainActivity, progressBar2);
                    }
                    MainActivity mainActivity4 = customCameraFragment.getMainActivity();
                    if (mainActivity4 != null) {
                        ImageView imageView2 = customCameraFragment.getBinding().captureImg;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.captureImg");
                        PdfUiHelper.show(mainActivity4, imageView2);
                    }
                    Toast.makeText(customCameraFragment.getMainActivity(), customCameraFragment.getString(R.string.not_inserted), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                // Reached by any type other than 3 or 4; target must then be an
                // ShowPdfFragment.
                BaseImageFragment imageListPresenter = (ShowPdfFragment) this.target;
                // A positive value makes the activity's view model reload images from the
                // database. A null Integer fails the not-null check.
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(imageListPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                if (num.intValue() > 0) {
                    MainActivity mainActivity5 = imageListPresenter.getMainActivity();
                    if (mainActivity5 != null) {
                        mainActivity5.getViewModel().getImagesFromDb();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Object call() {
        return ((EventStore) this.target).cleanUp();
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        final ListenableFuture future = (ListenableFuture) this.target;
        Futures.propagateTransform(false, future, Futures.IDENTITY_FUNCTION, completer, MoreExecutors.directExecutor());
        return "nonCancellationPropagating[" + future + "]";
    }
}
