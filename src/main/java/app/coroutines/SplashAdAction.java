/*
 * Callback run with the remote ad settings for the splash screen. When the splash interstitial
 * value equals 1, it asks the shared SplashAdLoader to load an interstitial for this activity and
 * passes three do-nothing callbacks. Any other value loads nothing.
 */
package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.remoteConfig.RemoteAdSettings;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ads.SplashAdLoader;

public final class SplashAdAction extends Lambda implements Function1 {
    public final SplashActivity activity;

    public SplashAdAction(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if (((RemoteAdSettings) obj).getSplashInterstitial().getValue() == 1) {
            SplashAdLoader.Companion.getInstance().loadInterstitialAd(this.activity, DefaultEmptyAction.INSTANCE, EmptyBlockAction.INSTANCE, ValidatedNoOpAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
