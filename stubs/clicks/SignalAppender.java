// Stand-in for the click-signal appender of the Google Mobile Ads SDK (the type of clicks.ClickHandler's
// signalAppender): adds the ad's signals to a click URL.
package clicks;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.ads.SignalException;

public interface SignalAppender {
    Uri append(Uri uri, Context context, View view, Activity activity) throws SignalException;
}
