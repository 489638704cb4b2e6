package app.coroutines;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * One-argument callback that casts its argument to InterstitialAd and rejects null through
 * checkNotNullParameter, then returns Unit without using the ad; the shared INSTANCE avoids new
 * allocations.
 */
public final class NoOpResultAction extends Lambda implements Function1 {
    public static final NoOpResultAction INSTANCE = new NoOpResultAction();

    public NoOpResultAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((InterstitialAd) obj, "it");
        return Unit.INSTANCE;
    }
}
