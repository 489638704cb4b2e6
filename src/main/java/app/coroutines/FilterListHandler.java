/*
 * Receives the filter presets loaded for FilterActivity and shows them. The loader is hidden in
 * every case, and a null list stops there. Otherwise a fresh FilterAdapter is filled and stored on
 * the activity; its pick callback is FilterItemMoveHandler. The filter layout is then made visible
 * and slid up, and the adapter is attached to rvFilters.
 */
package app.coroutines;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.FilterActivity;

import app.adapters.FilterAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.pdf.utils.PdfUiHelper;

import java.util.ArrayList;
import java.util.List;

public final class FilterListHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final FilterActivity activity;

    public FilterListHandler(FilterActivity filterActivity) {
        super(1);
        this.activity = filterActivity;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        PdfUiHelper.hideLoader(this.activity);
        if (list != null) {
            FilterActivity filterActivity = this.activity;
            FilterAdapter filterAdapter = new FilterAdapter(new FilterItemMoveHandler(filterActivity));
            // Stored before the adapter is attached, because FilterItemMoveHandler reads
            // activity.filterAdapter to get its item count.
            filterActivity.filterAdapter = filterAdapter;
            // The list must be an ArrayList; any other List type throws ClassCastException here.
            ArrayList arrayList = (ArrayList) list;
            // Clearing first makes the new list replace the adapter's items rather than add to
            // them.
            filterAdapter.items.clear();
            filterAdapter.items.addAll(arrayList);
            filterAdapter.notifyDataSetChanged();
            filterActivity.getBinding().filterLayout.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(filterActivity.getBinding().rvFilters.getContext(), R.anim.slideup);
            Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(\n         …eup\n                    )");
            filterActivity.getBinding().filterLayout.startAnimation(loadAnimation);
            filterActivity.getBinding().rvFilters.setAdapter(filterActivity.filterAdapter);
        }
        return Unit.INSTANCE;
    }
}
