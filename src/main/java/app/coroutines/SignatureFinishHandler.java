/*
 * Zero-argument callback that finishes the SignatureAcitivity it was built with; it returns Unit
 * and has no other effect.
 */
package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignatureFinishHandler extends Lambda<Unit> implements Function0<Unit> {
    public final SignatureAcitivity activity;

    public SignatureFinishHandler(SignatureAcitivity signatureAcitivity) {
        super(0);
        this.activity = signatureAcitivity;
    }

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
