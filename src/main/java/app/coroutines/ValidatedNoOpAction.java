/*
 * One-argument callback that accepts an InterstitialAd and throws if it is null via
 * checkNotNullParameter. Otherwise it returns Unit with no effect. SplashAdAction passes its
 * shared INSTANCE to the loader.
 */
package app.coroutines;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidatedNoOpAction extends Lambda implements Function1 {
    public static final ValidatedNoOpAction INSTANCE = new ValidatedNoOpAction();

    public ValidatedNoOpAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((InterstitialAd) obj, "it");
        return Unit.INSTANCE;
    }
}
