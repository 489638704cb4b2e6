/*
 * Binds the manual sort screen: inflate builds the layout, looks up its children by ID and passes
 * them to the constructor, which exposes the close icon and the image list under the names callers
 * use.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

public final class ImageListBinding {

    public final ConstraintLayout root;

    public final ImageView btnBack;

    public final RecyclerView rvSortingImages;

    /**
     * imgClose is stored as btnBack and rvImageList as rvSortingImages. The top layout is dropped.
     */
    public ImageListBinding(ConstraintLayout root, ImageView imgClose, RecyclerView rvImageList, RelativeLayout topLayout) {
        this.root = root;
        this.btnBack = imgClose;
        this.rvSortingImages = rvImageList;
    }

    /** Inflates R.layout.image_list, the manual sort screen. */
    public static ImageListBinding inflate(LayoutInflater inflater) {
        // The layout's top element must be a ConstraintLayout or the cast throws; with a null
        // parent the view is not attached anywhere and the caller places it.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.image_list, null, false);
        // findViewById results are passed on as found, so a missing ID leaves the matching field
        // null.
        return new ImageListBinding(root, root.findViewById(R.id.imgClose), root.findViewById(R.id.rvImageList),
                root.findViewById(R.id.topLayout));
    }
}
