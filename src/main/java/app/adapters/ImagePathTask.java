package app.adapters;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.NullChecks;
import selection.ItemLookup;

import java.util.ArrayList;

/**
 * Gives the selection library the position and key of one delete-list row; the key is the image
 * path.
 */
public final class ImagePathTask extends ItemLookup.Details {

    @Override
    public int getPosition() {
        return this.itemCounter.e();
    }
    @Nullable
    @Override
    public Object getSelectionKey() {
        try {
            ArrayList<ImageQueue> queueList = this.adapter.queueList;
            String imagesPath = null;
            Integer queueSize = queueList != null ? queueList.size() : null;
            NullChecks.checkNotNull(queueSize);
            // Guards against a holder position past the end of the list, which can happen while
            // the list is changing.
            if (queueSize > this.itemCounter.e()) {
                ArrayList<ImageQueue> currentList = this.adapter.queueList;
                if (currentList != null) {
                    ImageQueue queue = currentList.get(this.itemCounter.e());
                    if (queue != null) {
                        imagesPath = queue.getImagesPath();
                    }
                }
                // A null entry or null path becomes the string "null" and is not skipped.
                return String.valueOf(imagesPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The fallback key "" is returned for any out-of-range position or exception.
        return "";
    }

    public ImagePathTask(DeleteImagesAdapter.DeleteViewHolder itemCounter, DeleteImagesAdapter adapter) {
        this.itemCounter = itemCounter;
        this.adapter = adapter;
    }

    public final DeleteImagesAdapter.DeleteViewHolder itemCounter;
    @NotNull
    public final DeleteImagesAdapter adapter;

}
