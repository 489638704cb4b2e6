/*
 * Shows a list of font names, marks one as selected with its own background, and renders each name
 * in its own typeface. Callers fill fontNames, and selectedPosition starts at 0, so the first
 * entry begins selected. Each bound row gets a FontSelectClickListener. That listener changes
 * selectedPosition, reports the choice through callback with the name and position, and refreshes
 * the whole list so only the new row carries the selected background.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.FontItemBinding;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Font asset paths, read by position in onBindViewHolder; after changing this list the caller
     * has to notify the adapter for the rows to update.
     */
    public ArrayList<String> fontNames;
    public int selectedPosition;
    public Function2<? super String, ? super Integer, Unit> callback;

    public FontAdapter(Function2<? super String, ? super Integer, Unit> callback) {
        this.callback = callback;
        fontNames = new ArrayList<>();
    }

    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public FontItemBinding binding;

        public FontViewHolder(FontItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            final int position
    ) {
        Function2<? super String, ? super Integer, Unit> callback;
        TextView text;
        Context context;
        int background;
        Intrinsics.checkNotNullParameter(holder, "holder");
        String fontName = this.fontNames.get(position);
        Intrinsics.checkNotNullExpressionValue(fontName, "mList.get(position)");
        FontViewHolder viewHolder = (FontViewHolder) holder;
        callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Rows are recycled, so both branches set a background; the unselected drawable clears a
        // selected look left over from an earlier bind.
        if (position == this.selectedPosition) {
            text = viewHolder.binding.fontText;
            context = text.getContext();
            background = R.drawable.selected_font_bg;
        } else {
            text = viewHolder.binding.fontText;
            context = text.getContext();
            background = R.drawable.unselected_text_font;
        }
        text.setBackground(ContextCompat.getDrawable(context, background));
        viewHolder.binding.fontText.setOnClickListener(new FontSelectClickListener(this, position, callback, fontName));
        // Entry 0 is shown in the TextView's default typeface and is never loaded from assets.
        // Every other entry's name is used as a path under the app's assets folder, so it has to
        // name a font file there.
        if (position == 0) {
            viewHolder.binding.fontText.setTypeface(null);
        } else {
            TextView fontText = viewHolder.binding.fontText;
            fontText.setTypeface(Typeface.createFromAsset(fontText.getContext().getAssets(), fontName));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_item, null, false);
        int missingId = R.id.font;
        TextView tvFonts = ViewBindings.findChildViewById(inflate, R.id.font);
        if (tvFonts != null) {
            FontItemBinding binding = new FontItemBinding((ConstraintLayout) inflate, tvFonts, null);
            return new FontViewHolder(binding);
        }
        // Thrown if the inflated font_item layout has no child with the font ID; the message
        // carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return fontNames.size();
    }
}
