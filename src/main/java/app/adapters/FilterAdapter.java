/*
 * Shows a strip of filter previews, each a bitmap thumbnail with a name, and highlights the chosen
 * one. Callers fill the public items list. Binding loads the thumbnail with Glide and picks the
 * card background from selectedPosition. A tap, handled by FilterClickListener, moves the
 * highlight with two item updates, then passes the filter's preset and the new index to the
 * listener function.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ThumbnailItemBinding;
import filter.FilterModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import preset.FilterPreset;

import java.util.ArrayList;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called with the tapped filter's preset and its index.
     */
    @Nullable
    public Function2<? super FilterPreset, ? super Integer, ?> listener;
    /**
     * Starts empty, and the adapter never adds items itself. Whoever fills the list must notify
     * the adapter of the change.
     */
    @NotNull
    public ArrayList<FilterModel> items;
    /**
     * Defaults to 0, so the first item is highlighted until a tap.
     */
    public int selectedPosition;

    
    public FilterAdapter(Function2<? super FilterPreset, ? super Integer, ?> listener) {

        this.listener = listener;
        this.items = new ArrayList<>();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_thumbnail_item, null, false);
        // missingId moves forward before each of the four lookups, so the exception names the
        // first view not found, checked in the order name, parent, thumbnail, card.
        int missingId = R.id.filtername;
        TextView filtername = view.findViewById(R.id.filtername);
        if (filtername != null) {
            missingId = R.id.parentView;
            LinearLayout parentView = view.findViewById(R.id.parentView);
            if (parentView != null) {
                missingId = R.id.thumbnail;
                ImageView thumbnail = view.findViewById(R.id.thumbnail);
                if (thumbnail != null) {
                    missingId = R.id.thumbnail_layout;
                    CardView thumbnailLayout = view.findViewById(R.id.thumbnail_layout);
                    if (thumbnailLayout != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        ThumbnailItemBinding binding = new ThumbnailItemBinding(root, filtername, parentView, thumbnail, thumbnailLayout);
                        return new FilterAdapter.FilterViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FilterModel model = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(model, "mList.get(position)");
        // Holders of any other type are left unbound.
        if (holder instanceof FilterAdapter.FilterViewHolder) {
            FilterAdapter.FilterViewHolder filterHolder = (FilterAdapter.FilterViewHolder)holder;
            // The bitmap is scaled and centre-cropped to 90 by 90 pixels. The ALL disk cache
            // strategy keeps both the source data and the transformed result.
            Glide.with(filterHolder.binding.parentView.getContext())
                    .asBitmap().override(90, 90).transform(new CenterCrop()).load(model.bitmap)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(filterHolder.binding.thumbnail);
            filterHolder.binding.filtername.setText(model.name);
            // Both branches set a background, so a recycled card never keeps the highlight of the
            // item it showed before.
            if (this.selectedPosition == position) {
                filterHolder.binding.thumbnailLayout.setBackground(filterHolder.binding.filtername.getContext().getResources().getDrawable(R.drawable.filter_bg, null));
            } else {
                filterHolder.binding.thumbnailLayout.setBackground(filterHolder.binding.filtername.getContext().getResources().getDrawable(R.drawable.filter_bg_unselected, null));
            }

            // Only the thumbnail is clickable. The listener captures this holder, the position and
            // the model.
            filterHolder.binding.thumbnail.setOnClickListener(new FilterClickListener(filterHolder, position, this, model));
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public ThumbnailItemBinding binding;

        public FilterViewHolder(@NotNull ThumbnailItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
