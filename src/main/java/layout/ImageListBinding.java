package layout;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    /**
     * imgClose is stored as imageView and rvImageList as recyclerView. The top layout is dropped.
     */
    public ImageListBinding(ConstraintLayout root, ImageView imgClose, RecyclerView rvImageList, RelativeLayout topLayout) {
        this.root = root;
        this.imageView = imgClose;
        this.recyclerView = rvImageList;
    }
}
