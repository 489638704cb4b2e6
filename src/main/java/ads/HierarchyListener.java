package ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Watches a native ad's media view: an image the SDK adds keeps its aspect ratio.
 */
public final class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        // Other child types are left as the SDK set them.
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    /**
     * Removed children need no change.
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
