package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity;

public final class SignatureFinishHandler extends ae.h_2 implements zd.a_2 {
    public final SignatureAcitivity activity;

    public SignatureFinishHandler(SignatureAcitivity signatureAcitivity) {
        super(0);
        this.activity = signatureAcitivity;
    }

    /**
     * Closes the signature screen when invoked.
     */
    @Override
    public Object b() {
        this.activity.finish();
        return pd.i_2.a;
    }
}
