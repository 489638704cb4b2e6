/*
 * Handles a tap on a filter thumbnail. When PdfUiHelper.debounceClick returns true, the highlight
 * moves from the old index to the tapped one, and the adapter's listener receives the tapped
 * filter's preset with the new index. Unlike the colour and ratio pickers, tapping the filter
 * already chosen still redraws it and calls the listener again.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import app.pdf.utils.PdfUiHelper;
import filter.FilterModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import preset.FilterPreset;

public final class FilterClickListener implements View.OnClickListener {
        public final FilterAdapter.FilterViewHolder holder;
        public final int position;
        public final FilterAdapter adapter;
        public final FilterModel model;

        public FilterClickListener(FilterAdapter.FilterViewHolder holder, int position, FilterAdapter adapter, FilterModel model) {

            this. holder = holder;
            this. position = position;
            this. adapter = adapter;
            this. model = model;
        }

        @Override
        public final void onClick(View view) {
            // Each captured reference must be non-null, or the click throws a
            // NullPointerException.
            Intrinsics.checkNotNullParameter(holder, "$this_apply");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            Context it = holder.binding.filtername.getContext();
            Intrinsics.checkNotNullExpressionValue(it, "binding.filtername.context");
            if (PdfUiHelper.debounceClick(it)) {
                // A position of -1 skips the whole update, so -1 never becomes the selection.
                if (position != -1) {
                    // The old position is passed to notifyItemChanged before selectedPosition is updated,
                    // then the new one after, so both rows redraw.
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    adapter.selectedPosition = position;
                    adapter.notifyItemChanged(position);
                    Function2<? super FilterPreset, ? super Integer, ?> callback = adapter.listener;
                    FilterPreset preset = model.preset;
                    // Read back after the update, so it equals position.
                    int selected = adapter.selectedPosition;
                    // The listener field is used without a null check, so the adapter must have
                    // been given one.
                    callback.invoke(preset, selected);
                }

            }
        }
    }
