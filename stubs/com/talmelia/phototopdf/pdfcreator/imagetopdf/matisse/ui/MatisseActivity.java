// Stand-in for Matisse's picker screen (bundled picker, not served): lists the device's images from
// MediaStore, lets the user choose up to the caller's limit, and returns the chosen paths.
package com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.Matisse;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.MimeType;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.SelectionCreator;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists every MediaStore image of the chosen MIME types in one flat grid, newest first, lets the
 * user mark up to maxSelectable of them and returns their file paths in choosing order; unlike
 * Matisse's own picker screen, this stub has no album list, preview or camera tile, and its result
 * carries only the paths extra, not the list of content Uris.
 */
public class MatisseActivity extends Activity {
    private static final int SPAN = 3;

    /** The device's images (file paths), newest first, and the chosen ones in choosing order. */
    public final ArrayList<String> images = new ArrayList<>();
    public final ArrayList<String> selected = new ArrayList<>();
    public RecyclerView grid;
    public TextView apply;
    private SelectionCreator spec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionCreator.current;
        if (spec != null && spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        if (spec == null) {
            // Started without options (the process was restarted): nothing to answer.
            finish();
            return;
        }
        if (spec.orientation != -1) setRequestedOrientation(spec.orientation);
        loadImages();

        int size = getResources().getDisplayMetrics().widthPixels / SPAN;
        grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, SPAN));
        grid.setAdapter(new ImageAdapter(size));
        apply = new TextView(this);
        apply.setGravity(Gravity.CENTER);
        apply.setPadding(0, 32, 0, 32);
        apply.setOnClickListener(v -> apply());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(apply, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateApply();
    }

    private void loadImages() {
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : spec.mimeTypes) types.add(type.toString());
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN (" + String.join(",", Collections.nCopies(types.size(), "?")) + ")";
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection, types.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) return;
            int data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(data);
                if (path != null) images.add(path);
            }
        }
    }

    /** Chooses or un-chooses the image; past the limit it is refused with a message. */
    private void toggle(int position) {
        String path = images.get(position);
        if (selected.remove(path)) {
            grid.getAdapter().notifyDataSetChanged();
        } else if (selected.size() >= spec.maxSelectable) {
            Toast.makeText(this, "You can only select up to " + spec.maxSelectable + " images", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
            grid.getAdapter().notifyItemChanged(position);
        }
        updateApply();
    }

    private void updateApply() {
        apply.setEnabled(!selected.isEmpty());
        apply.setText("Apply (" + selected.size() + ")");
    }

    private void apply() {
        Intent data = new Intent();
        data.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }

    private final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int size;

        ImageAdapter(int size) {
            this.size = size;
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            ImageView image = new ImageView(parent.getContext());
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            TextView mark = new TextView(parent.getContext());
            mark.setBackgroundColor(Color.parseColor("#1E8AE8"));
            mark.setTextColor(Color.WHITE);
            mark.setPadding(12, 4, 12, 4);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            String path = images.get(position);
            spec.imageEngine.loadThumbnail(cell.getContext(), size, (ImageView) cell.getChildAt(0), path);
            TextView mark = (TextView) cell.getChildAt(1);
            int index = selected.indexOf(path);
            mark.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
            mark.setText(spec.countable ? String.valueOf(index + 1) : "\u2713");
            cell.setOnClickListener(v -> toggle(holder.getBindingAdapterPosition()));
        }
    }
}
