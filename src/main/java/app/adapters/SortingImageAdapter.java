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
import com.bumptech.glide.RequestBuilder;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import org.jetbrains.annotations.NotNull;

import app.ads.NullChecks;
import caching.CacheStrategy;
import requests.BaseImageOptions;
import requests.ImageRequestOptions;
import sorting.SortingItemBinding;
import transforms.CenterCropTransformation;
import transforms.RoundedCornersTransformation;
import views.ViewBinder;

import java.util.ArrayList;

/**
 * Shows queued images in their current order with a 1-based number on each.
 */
public final class SortingImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public ArrayList<ImageQueue> items = new ArrayList<>();

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sorting_image_itemview, parent, false);
        int missingId = R.id.iv_setImage;
        ImageView image = (ImageView) ViewBinder.findChildViewById(view, R.id.iv_setImage);
        if (image != null) {
            missingId = R.id.iv_setImage_layout;
            RelativeLayout imageLayout = (RelativeLayout) ViewBinder.findChildViewById(view, R.id.iv_setImage_layout);
            if (imageLayout != null) {
                missingId = R.id.iv_setImgNo;
                TextView imageNumber = (TextView) ViewBinder.findChildViewById(view, R.id.iv_setImgNo);
                if (imageNumber != null) {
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
        NullChecks.checkNotNullParameter(holder, "holder");
        SortingImageAdapter.SortingViewHolder sortingHolder = (SortingImageAdapter.SortingViewHolder)holder;
        String images = this.items.get(position).getImagesPath();
        // Throws if the image path of this entry is null.
        NullChecks.checkNotNullParameter(images, "images");
        // Centre-crops first, then rounds the corners with a 12 px radius.
        BaseImageOptions options = new ImageRequestOptions().transform(new CenterCropTransformation(), new RoundedCornersTransformation(12));
        NullChecks.checkNotNullExpressionValue(options, "requestOptions.transform…op(), RoundedCorners(12))");
        ImageRequestOptions requestOptions = (ImageRequestOptions) options;
        ((RequestBuilder) ((RequestBuilder) Glide.with(sortingHolder.itemView.getContext()).load(images)
                .apply(requestOptions).diskCacheStrategy(CacheStrategy.DEFAULT)).o(true))
                .into((ImageView) sortingHolder.binding.ivSetImage);
        ((TextView)sortingHolder.binding.ivSetImgNo).setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class SortingViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public SortingItemBinding binding;

        public SortingViewHolder(@NotNull SortingItemBinding binding) {
            super((ConstraintLayout)binding.root);
            this.binding = binding;
        }
    }
}
