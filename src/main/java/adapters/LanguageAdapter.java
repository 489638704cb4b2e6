/*
 * Shows languages in a RecyclerView, one row per entry of the public items list, built from the
 * item_language layout with the language name in its text view. Binding a row sets a click
 * listener that hands that row's LanguageModel to the callback given to the constructor. The
 * adapter does no notify calls of its own, so whoever changes items has to tell the RecyclerView.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.model.LanguageModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The language list: one row per language name; a tap on a row hands its language to the callback.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder. Callers fill or replace its contents
     * from outside.
     */
    public final ArrayList<LanguageModel> items = new ArrayList<>();
    public final Function1<LanguageModel, Unit> onLanguageClick;

    public LanguageAdapter(Function1<LanguageModel, Unit> onLanguageClick) {
        this.onLanguageClick = onLanguageClick;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        LanguageModel language = items.get(position);
        holder.name.setText(language.getName());
        // Each bind sets a new listener that holds this position's model, so a recycled holder
        // reports its current language and not an old one.
        holder.itemView.setOnClickListener(view -> onLanguageClick.invoke(language));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public LanguageHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvLanguageName);
        }
    }
}
