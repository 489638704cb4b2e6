/*
 * Reacts to a filter preset being picked at a position in FilterActivity's filter list. It first
 * scrolls the list one step when the picked item is the first or last visible one. It then
 * launches a coroutine on the main dispatcher in the activity's scope, and that coroutine applies
 * the preset through filterImageCoroutine. It reads the activity's layoutManager and
 * filterAdapter, and both must be set before a pick arrives or a check throws.
 */
package app.coroutines;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.FilterActivity;

import app.adapters.FilterAdapter;

import preset.FilterPreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FilterItemMoveHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final FilterActivity activity;

    public FilterItemMoveHandler(FilterActivity filterActivity) {
        super(2);
        this.activity = filterActivity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        FilterPreset item = (FilterPreset) o;
        int position = ((Number) o1).intValue();
        // Starts out holding null and is handed to the coroutine; this method never reads it
        // itself.
        Ref.ObjectRef<Bitmap> bitmapRef = new Ref.ObjectRef<>();
        LinearLayoutManager layoutManager = this.activity.layoutManager;
        Intrinsics.checkNotNull(layoutManager);
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        LinearLayoutManager layoutManager2 = this.activity.layoutManager;
        Intrinsics.checkNotNull(layoutManager2);
        int lastVisible = layoutManager2.findLastVisibleItemPosition();
        FilterAdapter filterAdapter = this.activity.filterAdapter;
        Integer num = null;
        if (filterAdapter != null) {
            num = Integer.valueOf(filterAdapter.getItemCount());
        }
        // A null adapter makes this check throw before any scrolling or filtering happens.
        Intrinsics.checkNotNull(num);
        // Scroll one step when the touched item sits at the edge of the visible range.
        if (lastVisible <= num.intValue()) {
            // With items 3 to 7 visible, picking 7 scrolls to 8 and picking 3 scrolls to 2;
            // picking 5 scrolls nothing.
            if (position == lastVisible) {
                LinearLayoutManager layoutManager3 = this.activity.layoutManager;
                Intrinsics.checkNotNull(layoutManager3);
                layoutManager3.scrollToPosition(position + 1);
            } else if (position == firstVisible) {
                LinearLayoutManager layoutManager4 = this.activity.layoutManager;
                Intrinsics.checkNotNull(layoutManager4);
                layoutManager4.scrollToPosition(position - 1);
            }
        }
        FilterActivity filterActivity = this.activity;
        CoroutineScope scope = filterActivity.scope;
        // launch returns at once, so this handler ends before the filtering finishes.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (s, cont) -> FilterImageCoroutineKt.filterImageCoroutine(filterActivity, bitmapRef, item, cont));
        return Unit.INSTANCE;
    }
}
