/*
 * Supplies the RecyclerView selection library with the position and string key of one draft row.
 * Both are read from the holder's current adapter position and the adapter's pdfList, and the key
 * is the ImagesModel name at that position.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import androidx.recyclerview.selection.ItemDetailsLookup;

import java.util.ArrayList;

public final class DraftNameItemDetails extends ItemDetailsLookup.ItemDetails<String> {
    public final MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder;
    public final MainScreenPdfDraftAdapter adapter;

    public DraftNameItemDetails(MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder, MainScreenPdfDraftAdapter adapter) {
        super();
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public int getPosition() {
        return holder.getBindingAdapterPosition();
    }

    @Override
    public String getSelectionKey() {
        try {
            // When the holder is detached, getBindingAdapterPosition returns NO_POSITION (-1),
            // which passes this size check; get(-1) then throws, and the catch falls back to the
            // empty string.
            if (adapter.pdfList.size() > holder.getBindingAdapterPosition()) {
                ArrayList<ImagesModel> imageList = adapter.pdfList;
                ImagesModel imagesModel = null;
                String name = (imageList != null && (imagesModel = imageList.get(holder.getBindingAdapterPosition())) != null) ?
                        imagesModel.getName() : null;
                Intrinsics.checkNotNull(name);
                return name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
