/*
 * Maps selection keys to image paths in the adapter's queueList and back, using the mapped scope.
 * getKey returns the path at a position. getPosition walks the list in order and returns the index
 * of the first entry whose path equals the key, or -1.
 */
package adapter;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import androidx.recyclerview.selection.ItemKeyProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import app.adapters.DeleteImagesAdapter;

public final class ImagePathKeyProvider extends ItemKeyProvider {

    public final DeleteImagesAdapter adapter;

    @Override
    public Object getKey(int i) {
        ImageQueue loadImage;
        List<ImageQueue> list = this.adapter.queueList;
        // An index outside the list is not guarded here, so list.get throws; a null list or a null
        // entry gives a null key.
        if (list == null || (loadImage = list.get(i)) == null) {
            return null;
        }
        return loadImage.getImagesPath();
    }

    @Override
    public int getPosition(Object obj) {
        List<ImageQueue> list = this.adapter.queueList;
        Integer position = null;
        int i = 0;
        if (list != null) {
            // The key must be a String path, or this cast throws.
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "key");
            Iterator<ImageQueue> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // -1 means the path is absent; with repeated paths only the first index is
                    // ever returned.
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(it.next().getImagesPath(), str)) {
                    break;
                } else {
                    i++;
                }
            }
            position = Integer.valueOf(i);
        }
        // Fails when there is no list to search
        Intrinsics.checkNotNull(position);
        return position;
    }

    public ImagePathKeyProvider(DeleteImagesAdapter deleteImagesAdapter) {
        super(ItemKeyProvider.SCOPE_MAPPED);
        this.adapter = deleteImagesAdapter;
    }
}
