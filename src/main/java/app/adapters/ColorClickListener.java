/*
 * Handles a tap on one colour swatch. A new position becomes the adapter's selection, the colour
 * value captured at bind time goes to the listener, and all rows redraw so the ring moves to the
 * new swatch.
 */
package app.adapters;

import android.view.View;

public final class ColorClickListener implements View.OnClickListener {
        public final ColorPickerAdapter adapter;
        public final int position;
        public final int colorValue;

        public ColorClickListener(ColorPickerAdapter adapter, int position, int colorValue) {
            this.adapter = adapter;
            this.position = position;
            this.colorValue = colorValue;
        }

        @Override
        public final void onClick(View view) {
            // Tapping the swatch that is already selected does nothing.
            if (adapter.selectedPosition != position) {
                adapter.selectedPosition = position;
                ColorPickerAdapter.OnColorSelectedListener listener = adapter.listener;
                if (listener != null) {
                    listener.onColorSelected(colorValue);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
