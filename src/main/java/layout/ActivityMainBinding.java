package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for activity_main: the documents list and its placeholders.
 */
public final class ActivityMainBinding {
    public final View root;
    public final RecyclerView rvImages;
    public final LinearLayout ivNoPdfFound;
    public final View nothingFoundLayout;
    public final View openGallery;

    private ActivityMainBinding(View root) {
        this.root = root;
        this.rvImages = root.findViewById(R.id.rvImages);
        this.ivNoPdfFound = root.findViewById(R.id.ivNoPdfFound);
        this.nothingFoundLayout = root.findViewById(R.id.nothingFoundLayout);
        this.openGallery = root.findViewById(R.id.openGallery);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
