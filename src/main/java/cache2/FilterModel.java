package cache2;

import android.graphics.Bitmap;

import filter.FilterMetadata;

public class FilterModel {
    public Bitmap bitmap;

    public FilterMetadata metadata;
    public String label;

    /**
     * Starts with no bitmap, fresh metadata and an empty label.
     */
    public FilterModel() {
        bitmap = null;
        this.metadata = new FilterMetadata();
        this.label = "";
    }
}
