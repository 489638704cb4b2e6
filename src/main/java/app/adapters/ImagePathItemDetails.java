/*
 * Gives the RecyclerView selection library the position and key of one DeleteImagesAdapter row,
 * keyed by the image path of that row's queue entry. ImageQueueClickListener selects rows by the
 * same path string.
 */
package app.adapters;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.recyclerview.selection.ItemDetailsLookup;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ImagePathItemDetails extends ItemDetailsLookup.ItemDetails<String> {

    @Override
    public int getPosition() {
        // Uses the holder's current adapter position, which is -1 while the holder is not bound.
        return this.itemCounter.getBindingAdapterPosition();
    }
    @Nullable
    @Override
    public String getSelectionKey() {
        try {
            ArrayList<ImageQueue> queueList = this.adapter.queueList;
            String imagesPath = null;
            Integer queueSize = queueList != null ? queueList.size() : null;
            Intrinsics.checkNotNull(queueSize);
            // Out-of-range rows get an empty key. With three entries, a holder at position 3 skips
            // this branch; one at -1 passes the check, but get(-1) throws and the exception is
            // caught.
            if (queueSize > this.itemCounter.getBindingAdapterPosition()) {
                ArrayList<ImageQueue> currentList = this.adapter.queueList;
                if (currentList != null) {
                    ImageQueue queue = currentList.get(this.itemCounter.getBindingAdapterPosition());
                    if (queue != null) {
                        imagesPath = queue.getImagesPath();
                    }
                }
                // String.valueOf turns a null path or a null entry into the text "null".
                return String.valueOf(imagesPath);
            }
        } catch (Exception e) {
            // A null queue list also lands here, since checkNotNull throws, and it yields the
            // empty key.
            e.printStackTrace();
        }

        return "";
    }

    public ImagePathItemDetails(DeleteImagesAdapter.DeleteViewHolder itemCounter, DeleteImagesAdapter adapter) {
        this.itemCounter = itemCounter;
        this.adapter = adapter;
    }

    public final DeleteImagesAdapter.DeleteViewHolder itemCounter;
    @NotNull
    public final DeleteImagesAdapter adapter;

}
