package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfSuccessfullyActivity;

import config.AppConfig;

import app.ads.zf;

public final class CountUpdateHandler extends ae.h_2 implements zd.l_2 {
    public final PdfSuccessfullyActivity activity;

    public CountUpdateHandler(PdfSuccessfullyActivity pdfSuccessfullyActivity) {
        super(1);
        this.activity = pdfSuccessfullyActivity;
    }

    @Override
    public Object h(Object o) {
        Integer num = (Integer) o;
        zf.d(num, "it");
        // Only a positive count refreshes the shown name from the shared current name; zero or
        // less leaves it.
        if (num.intValue() > 0) {
            this.activity.getBinding().pdfName.setText(AppConfig.currentPdfName);
        }
        return pd.i_2.a;
    }
}
