/*
 * Packs two unrelated tasks into one Callable, chosen by mode. Mode 0 sends a billing service
 * request with API version 3, using input and extra as two strings. Any other mode asks a click
 * handler's signal appender to add parameters to a URI for a view. The three Object fields are
 * cast according to the mode, so callers must pass matching types.
 */
package billing;

import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.BillingClientImpl;

import app.ads.AdLog;
import app.ads.SignalException;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class MultiCallable implements Callable {
    public final int mode;
    public final Object target;
    public final Object input;
    public final Object extra;

    public MultiCallable(Object target, Object input, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0:
                BillingClientImpl connection = (BillingClientImpl) this.target;
                return connection.service.request(3, connection.context.getPackageName(), (String) this.input, (String) this.extra, null);
            // Every mode other than 0 takes this branch, not only mode 1.
            default:
                clicks.ClickHandler clickHandler = (clicks.ClickHandler) this.target;
                Uri uri = (Uri) this.input;
                wrappers.ObjectWrapper wrapper = (wrappers.ObjectWrapper) this.extra;
                Objects.requireNonNull(clickHandler);
                try {
                    // If appending throws SignalException, a warning is logged and the original
                    // uri is kept, so the check below decides the outcome.
                    uri = clickHandler.signalAppender.append(uri, clickHandler.context, (View) wrappers.ObjectWrappers.unwrap(wrapper), null);
                } catch (SignalException e) {
                    AdLog.warn("", e);
                }
                // Success requires an ms query parameter in the resulting URI. A URI without it,
                // for example after a failed append, ends the call with an exception.
                if (uri.getQueryParameter("ms") != null) {
                    return uri;
                }
                throw new Exception("Failed to append spam signals to click url.");
        }
    }
}
