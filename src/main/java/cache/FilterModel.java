/*
 * Holds one filter entry: a bitmap that starts as null, a fresh preset, and a label that starts
 * empty.
 */
package cache;

import android.graphics.Bitmap;

import preset.FilterPreset;

public class FilterModel {
    public Bitmap bitmap;

    public FilterPreset metadata;
    public String label;

    public FilterModel() {
        bitmap = null;
        this.metadata = new FilterPreset();
        this.label = "";
    }
}
