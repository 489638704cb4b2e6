/*
 * Handles a tap on one aspect-ratio icon. If the icon is not already the chosen one, it becomes
 * the adapter's chosen ratio and index, both go to the listener if one is set, and every row
 * redraws so the old and new highlights swap.
 */
package app.adapters;

import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.model.AspectRatioCustom;

public final class AspectRatioClickListener implements View.OnClickListener {
        public final AspectRatioAdapter adapter;
        public final int position;

        public AspectRatioClickListener(AspectRatioAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            if (adapter.selectedPosition != position) {
                AspectRatioCustom ratio = adapter.ratios.get(position);
                adapter.selectedRatio = ratio;
                adapter.selectedPosition = position;
                AspectRatioAdapter.OnRatioSelectedListener listener = adapter.listener;
                if (listener != null) {
                    listener.onRatioSelected(ratio, position);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
