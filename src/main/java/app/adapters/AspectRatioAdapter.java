/*
 * Shows a fixed row of five aspect-ratio choices, each an icon with a caption, and tracks which
 * one is chosen. The adapter holds the chosen index and the chosen ratio object.
 * AspectRatioClickListener, attached to each icon at bind time, changes both, tells the optional
 * listener and redraws every row. Binding reads selectedPosition to pick the selected or
 * unselected icon and the caption colour, so the index and the ratio must always be changed
 * together.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.model.AspectRatioCustom;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ImageTextBinding;

import java.util.Arrays;
import java.util.List;

public final class AspectRatioAdapter extends RecyclerView.Adapter {

    /**
     * Called once for each change of choice, after the adapter's fields already hold the new ratio
     * and index.
     */
    public interface OnRatioSelectedListener {
        void onRatioSelected(@NotNull AspectRatioCustom ratio, int position);
    }

    /**
     * Arrays.asList gives a fixed-size list: entries may be replaced, but adding or removing
     * throws UnsupportedOperationException, so positions never shift.
     */
    @NotNull
    public List<AspectRatioCustom> ratios = Arrays.asList(
            new AspectRatioCustom(10, 10, R.drawable.ic_free_unselected, R.drawable.ic_free_selected, "Free"),
            new AspectRatioCustom(1, 1, R.drawable.ic_1_1_unselected, R.drawable.ic_1_1_selected, "1:1"),
            new AspectRatioCustom(3, 4, R.drawable.ic_3_4_unselected, R.drawable.ic_3_4_selected, "3:4"),
            new AspectRatioCustom(3, 2, R.drawable.ic_3_2_unselected, R.drawable.ic_3_2_selected, "3:2"),
            new AspectRatioCustom(16, 9, R.drawable.ic_16_9_unselected, R.drawable.ic_16_9_selected, "16:9")
    );

    /**
     * Index into ratios of the highlighted entry. It starts at 0, so the first entry is
     * highlighted before any tap, and the listener is not called for that first choice.
     */
    public int selectedPosition = 0;

    @NotNull
    public AspectRatioCustom selectedRatio;

    @Nullable
    public AspectRatioAdapter.OnRatioSelectedListener listener;

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aspect_ratio, parent, false);
        // missingId moves forward before each lookup, so a failed lookup names the first view not
        // found; a layout lacking tvRatioName, for example, reports that id.
        int missingId = R.id.aspect_ratio_preview;
        ImageView preview = ViewBindings.findChildViewById(view, R.id.aspect_ratio_preview);
        if (preview != null) {
            missingId = R.id.tvRatioName;
            TextView label = ViewBindings.findChildViewById(view, R.id.tvRatioName);
            if (label != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ImageTextBinding binding = new ImageTextBinding((ConstraintLayout) view, preview, label);
                return new RatioViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        RatioViewHolder h = (RatioViewHolder) holder;
        Intrinsics.checkNotNullParameter(h, "holder");
        final AspectRatioCustom ratio = ratios.get(position);

        // Only the row at selectedPosition gets the selected icon and the primary-colour caption.
        // Every other row is reset explicitly, so a recycled view drops a highlight left from an
        // earlier bind.
        if (position == selectedPosition) {
            h.preview.setImageResource(ratio.getSelected());
            h.label.setText(ratio.getText());
            h.label.setTextColor(ContextCompat.getColor(h.preview.getContext(), R.color.color_primary));
        } else {
            h.preview.setImageResource(ratio.getUnSelected());
            h.label.setText(ratio.getText());
            h.label.setTextColor(ContextCompat.getColor(h.preview.getContext(), R.color.white));
        }
        // Only the icon is clickable, not the caption. The listener keeps this bound position,
        // which stays valid because the list never changes size.
        h.preview.setOnClickListener(new AspectRatioClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }

    /**
     * Field initialisers run before this body, so ratios already holds its entries; selectedRatio
     * starts as entry 0 to match selectedPosition 0.
     */
    public AspectRatioAdapter() {
        AspectRatioCustom firstRatio = ratios.get(0);
        this.selectedRatio = firstRatio;
    }

    public final class RatioViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public ImageView preview;
        @NotNull
        public TextView label;

        /**
         * Copies the binding's image and text views into fields, throwing NullPointerException at
         * once if either is null.
         */
        public RatioViewHolder(@NotNull ImageTextBinding view) {
            super(view.root);
            ImageView imageView = view.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "view.aspectRatioPreview");
            this.preview = imageView;
            TextView text = view.text;
            Intrinsics.checkNotNullExpressionValue(text, "view.tvRatioName");
            this.label = text;
        }
    }
}
