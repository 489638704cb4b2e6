package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity;

import app.ads.Intrinsics;
import events.ActivityCallback;
import functions.Function1;
import lambdas.Lambda;
import runtime.Unit;

public final class SignatureSelectedAction extends Lambda implements Function1 {
    public final SignatureAcitivity activity;

    public SignatureSelectedAction(SignatureAcitivity signatureAcitivity) {
        super(1);
        this.activity = signatureAcitivity;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        ActivityCallback activityCallback = (ActivityCallback) obj;
        Intrinsics.checkNotNullParameter(activityCallback, "it");
        this.activity.exitAd = activityCallback;
        return Unit.INSTANCE;
    }
}
