/*
 * Lets one Observer class serve several LiveData subscriptions, choosing its behaviour from the
 * type code given at construction. target holds either a Function1 callback, which receives each
 * new value, or an ImageToPdfFragment. In the fragment case the Event content is taken once. A
 * positive count stores the fragment's output file name in AppConfig.pdfName and, when possible,
 * tells MainActivity through onPdfCreated.
 */
package app.coroutines;

import android.util.Log;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import config.AppConfig;

import app.fragments.ImageToPdfFragment;

import events.Event;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared observer: types 0 and 1 forward the value to a callback, any other type handles the PDF-created event.
public final class ObserverDispatcher implements Observer<Object> {
    /**
     * Types 0 and 1 run the same code; every other value takes the fragment path.
     */
    public final int type;
    /**
     * Must match type: a Function1 for 0 and 1, and an ImageToPdfFragment otherwise, or the cast
     * in onChanged throws.
     */
    public final Object target;

    public ObserverDispatcher(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                {
                    Function1 callback = (Function1) this.target;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(o);
                    return;
                }
            case 1:
                {
                    Function1 callback = (Function1) this.target;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(o);
                    return;
                }
            default:
                {
                    ImageToPdfFragment fragment = (ImageToPdfFragment) this.target;
                    Event event = (Event) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    try {
                        // A null, zero or negative count does nothing; content that is not an
                        // Integer throws and is caught and printed below.
                        Number number = (Integer) event.getContentIfNotHandled();
                        if (number != null && number.intValue() > 0) {
                            String outFileName = fragment.pdfOptions.getOutFileName();
                            // A null file name throws inside the try, so AppConfig.pdfName keeps
                            // its old value.
                            Intrinsics.checkNotNull(outFileName);
                            AppConfig.pdfName = outFileName;
                            try {
                                // The activity is only notified while the fragment is added; the name
                                // is still stored otherwise.
                                if (fragment.isAdded()) {
                                    Log.e("Image2PDF", "setUpObserver: PDF created observer called");
                                    MainActivity activity = fragment.getMainActivity();
                                    if (activity != null) {
                                        activity.onPdfCreated();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
