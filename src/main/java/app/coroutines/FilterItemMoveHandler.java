package app.coroutines;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.FilterActivity;

import app.adapters.FilterAdapter;

import filters.FilterItem;

import app.ads.zf;

public final class FilterItemMoveHandler extends ae.h_2 implements zd.p_2 {
    public final FilterActivity activity;

    public FilterItemMoveHandler(FilterActivity filterActivity) {
        super(2);
        this.activity = filterActivity;
    }

    @Override
    public Object g(Object o, Object o1) {
        FilterItem item = (FilterItem) o;
        // Second argument is the adapter position of the touched item.
        int i = ((Number) o1).intValue();
        // Empty holder the coroutine fills with the filtered bitmap.
        ae.l_2<Bitmap> bitmapRef = new ae.l_2<>();
        LinearLayoutManager layoutManager = this.activity.layoutManager;
        zf.b(layoutManager);
        int firstVisible = layoutManager.Y0();
        LinearLayoutManager layoutManager2 = this.activity.layoutManager;
        zf.b(layoutManager2);
        int lastVisible = layoutManager2.b1();
        FilterAdapter filterAdapter = this.activity.filterAdapter;
        Integer num = null;
        if (filterAdapter != null) {
            num = Integer.valueOf(filterAdapter.a());
        }
        zf.b(num);
        // Scroll one step when the touched item sits at the edge of the visible range.
        if (lastVisible <= num.intValue()) {
            if (i == lastVisible) {
                LinearLayoutManager layoutManager3 = this.activity.layoutManager;
                zf.b(layoutManager3);
                layoutManager3.A0(i + 1);
            } else if (i == firstVisible) {
                LinearLayoutManager layoutManager4 = this.activity.layoutManager;
                zf.b(layoutManager4);
                layoutManager4.A0(i - 1);
            }
        }
        FilterActivity filterActivity = this.activity;
        he.a0_2 scope = filterActivity.scope;
        he.x_2 defaultDispatcher = he.m0_2.a;
        // The filter work starts on the main dispatcher within the activity's scope, which ends it
        // with the activity.
        i7.n_2.g(scope, ke.n_2.a, 0, new FilterImageCoroutine(filterActivity, bitmapRef, item, null), 2, null);
        return pd.i_2.a;
    }
}
