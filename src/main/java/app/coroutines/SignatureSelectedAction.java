/*
 * Ad-loaded callback for the signature screen. It requires a non-null InterstitialAd and stores it
 * in the activity's backPressAd field, which ClearSignatureAction resets to null.
 */
package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignatureSelectedAction extends Lambda implements Function1 {
    public final SignatureAcitivity activity;

    public SignatureSelectedAction(SignatureAcitivity signatureAcitivity) {
        super(1);
        this.activity = signatureAcitivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // An argument of any other type fails this cast before the null check runs.
        InterstitialAd ad = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(ad, "it");
        this.activity.backPressAd = ad;
        return Unit.INSTANCE;
    }
}
