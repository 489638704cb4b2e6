/*
 * Zero-argument callback that drops the signature activity's stored interstitial by setting its
 * backPressAd field to null, undoing what SignatureSelectedAction stores there, and returns Unit.
 */
package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSignatureAction extends Lambda implements Function0 {
    public final SignatureAcitivity activity;

    public ClearSignatureAction(SignatureAcitivity signatureAcitivity) {
        super(0);
        this.activity = signatureAcitivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.activity.backPressAd = null;
        return Unit.INSTANCE;
    }
}
