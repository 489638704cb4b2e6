package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity;

import functions.Function0;
import lambdas.Lambda;
import runtime.Unit;

public final class ClearSignatureAction extends Lambda implements Function0 {
    public final SignatureAcitivity activity;

    public ClearSignatureAction(SignatureAcitivity signatureAcitivity) {
        super(0);
        this.activity = signatureAcitivity;
    }

    @Override // functions.Function0
    public Object invoke() {
        this.activity.exitAd = null;
        return Unit.INSTANCE;
    }
}
