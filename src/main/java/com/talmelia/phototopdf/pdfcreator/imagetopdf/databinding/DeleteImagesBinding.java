/*
 * Inflates the delete_images layout and looks up its five views once, in the private constructor,
 * so callers reach them as final fields. The static inflate is the only way to build an instance,
 * and it builds the tree detached.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for delete_images: the select-images screen's top bar (back, "N Selected", select all, delete) and the grid.
 */
public final class DeleteImagesBinding {
    public final View root;
    public final ImageView btnBack;
    public final TextView tvSelected;
    public final ImageView icSelectallimages;
    public final ImageView icDeleteImages;
    public final RecyclerView rvDeleteImages;

    /**
     * Each findViewById searches the inflated tree; an id missing from the layout leaves its field
     * null rather than failing here.
     */
    private DeleteImagesBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.tvSelected = root.findViewById(R.id.tvSelected);
        this.icSelectallimages = root.findViewById(R.id.icSelectallimages);
        this.icDeleteImages = root.findViewById(R.id.icDeleteImages);
        this.rvDeleteImages = root.findViewById(R.id.rvDeleteImages);
    }

    public static DeleteImagesBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the layout's own root element comes back
        // detached, its XML layout parameters are not applied, and the caller must attach root
        // itself.
        return new DeleteImagesBinding(inflater.inflate(R.layout.delete_images, null, false));
    }
}
