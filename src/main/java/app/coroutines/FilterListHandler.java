package app.coroutines;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.FilterActivity;

import app.adapters.FilterAdapter;

import app.ads.zf;

import app.pdf.utils.PdfUiHelper;

import java.util.ArrayList;
import java.util.List;

public final class FilterListHandler extends ae.h_2 implements zd.l_2 {
    public final FilterActivity activity;

    public FilterListHandler(FilterActivity filterActivity) {
        super(1);
        this.activity = filterActivity;
    }

    @Override
    public Object h(Object o) {
        List list = (List) o;
        PdfUiHelper.hideLoading(this.activity);
        // A null list only hides loading and shows no filter panel.
        if (list != null) {
            FilterActivity filterActivity = this.activity;
            // A new adapter is made each time, wired to the move handler for scroll and filter on
            // touch.
            FilterAdapter filterAdapter = new FilterAdapter(new FilterItemMoveHandler(filterActivity));
            filterActivity.filterAdapter = filterAdapter;
            ArrayList arrayList = (ArrayList) list;
            filterAdapter.items.clear();
            filterAdapter.items.addAll(arrayList);
            // Notifies observers after replacing the items so the whole list redraws.
            filterAdapter.a.b();
            filterActivity.getBinding().filterLayout.setVisibility(0);
            Animation loadAnimation = AnimationUtils.loadAnimation(filterActivity.getBinding().filterRecyclerView.getContext(), R.anim.slideup);
            zf.d(loadAnimation, "loadAnimation(\n         …eup\n                    )");
            filterActivity.getBinding().filterLayout.startAnimation(loadAnimation);
            // The adapter is attached after the panel shows and its slide-up starts.
            filterActivity.getBinding().filterRecyclerView.setAdapter(filterActivity.filterAdapter);
        }
        return pd.i_2.a;
    }
}
