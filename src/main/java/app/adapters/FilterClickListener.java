package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ads.NullChecks;
import app.pdf.utils.PdfUiHelper;
import callbacks.BiCallback;
import common.VoidResult;
import filters.ImageFilter;
import thumbnails.FilterModel;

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
            NullChecks.checkNotNullParameter(holder, "$this_apply");
            NullChecks.checkNotNullParameter(adapter, "this$0");
            NullChecks.checkNotNullParameter(model, "$model");
            Context it = ((TextView)holder.binding.filtername).getContext();
            NullChecks.checkNotNullExpressionValue(it, "binding.filtername.context");
            // The debounceClick check drops rapid repeat taps before any selection change.
            if (PdfUiHelper.debounceClick(it)) {
                // A holder position of -1 means there is no position, so the click is ignored.
                if (position != -1) {
                    // The old position is passed to adapter.d before selectedPosition is updated,
                    // then the new one after, so both rows redraw.
                    adapter.d(adapter.selectedPosition);
                    adapter.selectedPosition = position;
                    adapter.d(position);
                    BiCallback<? super ImageFilter, ? super Integer, VoidResult> callback = adapter.listener;
                    ImageFilter filterId = model.id;
                    int selected = adapter.selectedPosition;
                    // listener is @Nullable, but it is called here without a check; a null
                    // callback throws on the first click.
                    callback.invoke(filterId, selected);
                }

            }
        }
    }
