// Stand-in for the photo-filter library's ThumbnailItem: a thumbnail bitmap, its filter and its name.
package filter;

import android.graphics.Bitmap;

import preset.FilterPreset;

public class FilterModel {
    public Bitmap bitmap;
    public FilterPreset preset = new FilterPreset();
    public String name;
}
