/*
 * Lists the pages of one document as full images, one row per ImageQueue entry of the model given
 * to updateList. updateList stores the model, copies its images list into imageQueue and refreshes
 * every row. onBindViewHolder then loads each entry's image path with Glide into the row's single
 * ImageView.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ShowPdfItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class PdfPagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ImageQueue> imageQueue;
    /**
     * Set by updateList. Binding a row throws NullPointerException while it is null, but after
     * updateList(null) the list is empty and no row is bound.
     */
    public ImagesModel selectedImage;

    public PdfPagesAdapter() {
        imageQueue = new ArrayList<>();
    }

    public static final class PdfPageViewHolder extends RecyclerView.ViewHolder {
        public ShowPdfItemBinding binding;

        public PdfPageViewHolder(ShowPdfItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_pdf_item, parent, false);
        int missingId = R.id.iv_PdfPages;
        ImageView ivPDFPages = ViewBindings.findChildViewById(inflate, R.id.iv_PdfPages);
        if (ivPDFPages != null) {
            ShowPdfItemBinding binding = new ShowPdfItemBinding((ConstraintLayout) inflate, ivPDFPages);

            return new PdfPageViewHolder(binding);
        }
        // Thrown if show_pdf_item lacks the page ImageView; the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PdfPageViewHolder viewHolder = (PdfPageViewHolder) holder;
        String path = imageQueue.get(position).getImagesPath();
        Intrinsics.checkNotNull(selectedImage);
        Intrinsics.checkNotNullParameter(path, "images");

        // No transformation or placeholder here; each bind reads from Glide's disk cache and skips
        // its memory cache.
        Glide.with(viewHolder.itemView.getContext()).load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(viewHolder.binding.ivPdfPages);
    }

    /** Shows the pages of the document: one per image in its list. */
    public void updateList(ImagesModel model) {
        selectedImage = model;
        // The images list is copied into a new ArrayList, so later changes to the model's list do
        // not show here until updateList runs again. A null model gives an empty list.
        imageQueue = model != null ? new ArrayList<>(model.getImagesList()) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imageQueue.size();
    }
}
