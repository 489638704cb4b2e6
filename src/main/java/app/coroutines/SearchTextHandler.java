package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.EditImageActivity;

import app.ads.zf;

public final class SearchTextHandler extends ae.h_2 implements zd.l_2 {
    public final EditImageActivity activity;

    public SearchTextHandler(EditImageActivity editImageActivity) {
        super(1);
        this.activity = editImageActivity;
    }

    @Override
    public Object h(Object o) {
        String str = (String) o;
        zf.f(str, "it");
        try {
            // Empty text does nothing; any other text clears the pager selection and pops one
            // back-stack entry if there is one.
            if (!(str.length() == 0)) {
                this.activity.getViewPagerImgAdapter().clearSelectedPosition();
                if (this.activity.V().G() > 0) {
                    this.activity.V().T();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pd.i_2.a;
    }
}
