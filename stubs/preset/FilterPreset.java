// Stand-in for the photo-filter library's Filter: a named list of effects applied in order to a bitmap.
package preset;

import android.graphics.Bitmap;

import effect.Effect;

import java.util.ArrayList;
import java.util.List;

public class FilterPreset {
    public String name;
    public List<Effect> effects = new ArrayList<>();

    public FilterPreset() {
    }

    public FilterPreset(String name) {
        this.name = name;
    }

    /** Applies every effect in turn; with no effects the bitmap is returned unchanged. */
    public Bitmap apply(Bitmap bitmap) {
        for (Effect effect : effects) {
            bitmap = effect.apply(bitmap);
        }
        return bitmap;
    }
}
