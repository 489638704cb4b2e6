package converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converter: a document's image list is stored as one JSON text column.
 */
public final class ImageQueueConverter {
    private final Gson gson = new Gson();

    public String fromList(List<ImageQueue> list) {
        // Gson writes a null list as the text "null", which toList reads back as an empty list.
        return gson.toJson(list);
    }

    public List<ImageQueue> toList(String json) {
        // A null column and JSON null both give an empty list, so readers never see null.
        List<ImageQueue> list = json == null ? null : gson.fromJson(json, new TypeToken<List<ImageQueue>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
