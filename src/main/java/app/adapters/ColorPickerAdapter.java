/*
 * Lists eleven colour swatches as small circles and marks the chosen one with a wider ring. The
 * constructor resolves the palette once from colour resources: the first swatch is white in "font"
 * mode and black otherwise. Each bind builds a fresh layered drawable for the swatch and attaches
 * a ColorClickListener, which updates selectedPosition, reports the colour and redraws the list.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ColorPickerItemBinding;
import com.google.android.material.color.MaterialColors;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class ColorPickerAdapter extends RecyclerView.Adapter  {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }


    /**
     * Receives the colour as a resolved colour int, not as a resource id.
     */
    @Nullable
    public OnColorSelectedListener listener;


    /**
     * Used only to resolve the palette colours in the constructor.
     */
    @NotNull
    public Context mContext;
    /**
     * Index of the ringed swatch. It is 0 at the start, so the first colour is marked before any
     * tap.
     */
    public int selectedPosition = 0;


    /**
     * The constructor always sets this. The null checks in binding and counting fail only if a
     * caller later sets it to null.
     */
    @Nullable
    public List<Integer> colors;

    /**
     * checkActivity selects the palette. Any value other than "font" gets the black-first list,
     * and a null value throws NullPointerException from equals.
     */
    public ColorPickerAdapter(@NotNull Context mContext, String checkActivity) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
        ArrayList<Integer> colorList;
        // Both palettes share their last ten entries; only index 0 differs, white here and black
        // below.
        if (checkActivity.equals("font")) {
            Context context = this.mContext;
            colorList = new ArrayList<>();
            colorList.add(ContextCompat.getColor(context, R.color.white));
            colorList.add(ContextCompat.getColor(context, R.color.brown_400));
            colorList.add(ContextCompat.getColor(context, R.color.green_400));
            colorList.add(ContextCompat.getColor(context, R.color.orange_400));
            colorList.add(ContextCompat.getColor(context, R.color.red_400));
            colorList.add(ContextCompat.getColor(context, R.color.blue_400));
            colorList.add(ContextCompat.getColor(context, R.color.pink_400));
            colorList.add(ContextCompat.getColor(context, R.color.blue_200));
            colorList.add(ContextCompat.getColor(context, R.color.green_200));
            colorList.add(ContextCompat.getColor(context, R.color.yellow_400));
            colorList.add(ContextCompat.getColor(context, R.color.brown_200));
        }else{
            Context context = this.mContext;
            colorList = new ArrayList<>();
            colorList.add(ContextCompat.getColor(context, R.color.black));
            colorList.add(ContextCompat.getColor(context, R.color.brown_400));
            colorList.add(ContextCompat.getColor(context, R.color.green_400));
            colorList.add(ContextCompat.getColor(context, R.color.orange_400));
            colorList.add(ContextCompat.getColor(context, R.color.red_400));
            colorList.add(ContextCompat.getColor(context, R.color.blue_400));
            colorList.add(ContextCompat.getColor(context, R.color.pink_400));
            colorList.add(ContextCompat.getColor(context, R.color.blue_200));
            colorList.add(ContextCompat.getColor(context, R.color.green_200));
            colorList.add(ContextCompat.getColor(context, R.color.yellow_400));
            colorList.add(ContextCompat.getColor(context, R.color.brown_200));
        }
        this.colors = colorList;

    }
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_picker_item_list, parent, false);
        // Only one child view is required. A layout without color_picker_view throws a
        // NullPointerException naming that id.
        View colorPickerView = ViewBindings.findChildViewById(view, R.id.color_picker_view);
        if (colorPickerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.color_picker_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        ColorPickerItemBinding binding = new ColorPickerItemBinding((RelativeLayout) view, colorPickerView);
        return new ColorPickerAdapter.ColorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View colorPickerView = holder.binding.colorPickerView;
        Intrinsics.checkNotNullExpressionValue(colorPickerView, "holder.binding.colorPickerView");
        List<Integer> colors = this.colors;
        Intrinsics.checkNotNull(colors);
        // Throws IndexOutOfBoundsException for a position outside the list, which holds eleven
        // colours after construction.
        int colorValue = ((Number)colors.get(position)).intValue();
        int selected = this.selectedPosition;
        // A recycled view is always shown again.
        colorPickerView.setVisibility(View.VISIBLE);

        // A new drawable is built on every bind rather than shared, so each swatch owns its own
        // paint colour.
        Drawable selectedDrawable;
        // The selected and plain swatches differ only in the ring: its colour attribute and its
        // padding, 5 pixels against 4.
        if(position == selected) {

            // Inner Matter Drawable
            ShapeDrawable mDrawable = new ShapeDrawable(new OvalShape());
            // The swatch is drawn as the view's background, which is sized to the view, and the
            // LayerDrawable fits each layer to its own bounds. These fixed pixel sizes therefore
            // do not set the final circle size.
            mDrawable.setIntrinsicHeight(20);
            mDrawable.setIntrinsicWidth(20);
            mDrawable.setBounds(new Rect(0, 0, 20, 20));
            mDrawable.getPaint().setColor(colorValue);

            // Border Drawable
            ShapeDrawable backgroundDrawable = new ShapeDrawable(new OvalShape());
            backgroundDrawable.setIntrinsicHeight(5);
            backgroundDrawable.setIntrinsicWidth(5);
            backgroundDrawable.setBounds(new Rect(0, 0, 5, 5));
            // The ring colour comes from a theme attribute resolved against the swatch view, so it
            // follows the current theme.
            int borderColor = MaterialColors.getColor(colorPickerView, R.attr.selectedcolorAdpaterbg);
            backgroundDrawable.getPaint().setColor(borderColor);
            // LayerDrawable nests padding by default. This 5-pixel padding therefore insets the
            // colour oval on each side and leaves a 5-pixel ring of border colour around it.
            backgroundDrawable.setPadding(5, 5, 5, 5);

            // Order matters: the border oval is drawn first and the colour oval is drawn on top of
            // it.
            Drawable[] layerDrawables = new Drawable[] { backgroundDrawable, mDrawable};
            selectedDrawable = new LayerDrawable(layerDrawables);


            
        }else{

                // Inner matter Drawable
                ShapeDrawable mDrawable = new ShapeDrawable(new OvalShape());
                mDrawable.setIntrinsicHeight(20);
                mDrawable.setIntrinsicWidth(20);
                mDrawable.setBounds(new Rect(0, 0, 20, 20));
                mDrawable.getPaint().setColor(colorValue);

                // Border Drawable
            ShapeDrawable backgroundDrawable = new ShapeDrawable(new OvalShape());
            backgroundDrawable.setIntrinsicHeight(3);
            backgroundDrawable.setIntrinsicWidth(3);
            backgroundDrawable.setBounds(new Rect(0, 0, 3, 3));
            // Unselected swatches read their ring colour from a different theme attribute.
            int borderColor = MaterialColors.getColor(colorPickerView, R.attr.colorAdpaterbg);
            backgroundDrawable.getPaint().setColor(borderColor);
            // The 4-pixel padding makes the unselected ring one pixel thinner than the selected
            // 5-pixel ring.
            backgroundDrawable.setPadding(4, 4, 4, 4);

            Drawable[] layerDrawables = new Drawable[] { backgroundDrawable, mDrawable};
            selectedDrawable = new LayerDrawable(layerDrawables);


                
                   
            
        }
        colorPickerView.setBackgroundDrawable(selectedDrawable);
        // The click listener carries both the position and the colour value, so the tap handler
        // need not read the list.
        colorPickerView.setOnClickListener(new ColorClickListener(this, position, colorValue));

    }


    @Override
    public int getItemCount() {
        List<Integer> colors = this.colors;
        // Throws NullPointerException if colors has been set to null. Otherwise the count is the
        // list size, eleven after construction.
        Integer itemCount = colors != null ? colors.size() : null;
        Intrinsics.checkNotNull(itemCount);
        return itemCount;
    }

    /**
     * Keeps the whole binding so that binding code can reach the swatch view.
     */
    public static final class ColorViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public ColorPickerItemBinding binding;

        public ColorViewHolder(@NotNull ColorPickerItemBinding view) {
            super(view.root);
            this.binding = view;
        }
    }

}
