/*
 * Maps selection keys to draft names in the adapter's pdfList and back, using the mapped scope so
 * keys are available for every item and not only those on screen. getKey reads the name stored at
 * a position, and getPosition scans the list for the first item with that name. Both read the
 * adapter's list at call time, so they always see its current contents.
 */
package adapter;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import androidx.recyclerview.selection.ItemKeyProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapters.MainScreenPdfDraftAdapter;

public final class DraftNameKeyProvider extends ItemKeyProvider {

    public final MainScreenPdfDraftAdapter adapter;

    @Override
    public Object getKey(int i) {
        String name;
        // A position past the end of the list gives an empty-string key instead of throwing.
        if (this.adapter.pdfList.size() > i) {
            ArrayList<ImagesModel> arrayList = this.adapter.pdfList;
            name = null;
            if (arrayList != null) {
                ImagesModel imagesModel = arrayList.get(i);
                if (imagesModel == null) {
                    return null;
                }
                name = imagesModel.getName();
            }
        } else {
            name = "";
        }
        return name;
    }

    @Override
    public int getPosition(Object obj) {
        List<ImagesModel> list = this.adapter.pdfList;
        Integer position = null;
        int i = 0;
        if (list != null) {
            // Keys must be Strings; any other key type fails on this cast.
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "key");
            Iterator<ImagesModel> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // A name that is not found gives -1. With duplicate names the first match
                    // wins, so for names [a, b, a] and key "a" the result is 0.
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(it.next().getName(), str)) {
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

    public DraftNameKeyProvider(MainScreenPdfDraftAdapter mainScreenPdfDraftAdapter) {
        // The mapped scope lets the selection look up keys for items that are not laid out.
        super(ItemKeyProvider.SCOPE_MAPPED);
        this.adapter = mainScreenPdfDraftAdapter;
    }
}
