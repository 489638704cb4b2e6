/*
 * Shows a list of queued images as rounded thumbnails, each labelled with its 1-based place in the
 * list. setList replaces the contents and redraws everything, and binding loads each image from
 * its stored path with Glide. The numbers come from the adapter position, so they follow whatever
 * order imageQueue holds when rows are bound.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import org.jetbrains.annotations.NotNull;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.SortingItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class SortingImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable. Changes made to it directly, rather than through setList, are not shown
     * until the adapter is notified.
     */
    @NotNull
    public ArrayList<ImageQueue> imageQueue = new ArrayList<>();

    /** Shows these images, in their order; the adapter keeps its own list of them. */
    public final void setList(List<ImageQueue> list) {
        // A null list clears the display instead of failing.
        imageQueue = list != null ? new ArrayList<>(list) : new ArrayList<>();
        // Redraws every row, since the order and the count may both have changed.
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sorting_image_itemview, parent, false);
        // missingId moves forward before each lookup, so the exception names the first view not
        // found, checked in the order image, image container, number.
        int missingId = R.id.iv_setImage;
        ImageView image = ViewBindings.findChildViewById(view, R.id.iv_setImage);
        if (image != null) {
            missingId = R.id.iv_setImage_layout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(view, R.id.iv_setImage_layout);
            if (imageLayout != null) {
                missingId = R.id.iv_setImgNo;
                TextView imageNumber = ViewBindings.findChildViewById(view, R.id.iv_setImgNo);
                if (imageNumber != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    SortingItemBinding binding = new SortingItemBinding((ConstraintLayout) view, image, imageLayout, imageNumber);
                    return new SortingImageAdapter.SortingViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SortingImageAdapter.SortingViewHolder sortingHolder = (SortingImageAdapter.SortingViewHolder)holder;
        String images = this.imageQueue.get(position).getImagesPath();
        // A null image path throws a NullPointerException here, before Glide is asked to load it.
        Intrinsics.checkNotNullParameter(images, "images");
        // The centre-crop runs first, then the corners are rounded with a 12-pixel radius, so the
        // rounding applies to the cropped image.
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(12));
        Intrinsics.checkNotNullExpressionValue(requestOptions, "requestOptions.transform…op(), RoundedCorners(12))");
        // The result is cached on disk but kept out of the memory cache, so rebinding reads it
        // from disk rather than from memory.
        Glide.with(sortingHolder.itemView.getContext()).load(images)
                .apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                .into(sortingHolder.binding.ivSetImage);
        // Position 0 shows "1" and position 4 shows "5"; the label is built by joining the number
        // to an empty string.
        sortingHolder.binding.ivSetImgNo.setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return this.imageQueue.size();
    }

    /**
     * Keeps the whole binding so that binding code can reach the image and number views.
     */
    public static final class SortingViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public SortingItemBinding binding;

        public SortingViewHolder(@NotNull SortingItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
