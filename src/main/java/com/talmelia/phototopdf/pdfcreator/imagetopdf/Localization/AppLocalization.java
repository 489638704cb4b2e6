/*
 * Shows a screen where the user picks the app language from a fixed list. The view binding is
 * inflated lazily on first use. onCreate sets the binding's root as the content and shows the
 * saved language name, or the device language when none is saved. It then fills the languages list
 * with 18 pairs of display name and code and hands them to a LanguageAdapter shown in a one-column
 * vertical list. Taps on items go to a LanguageClickCallback built with this activity.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.Localization;

import adapters.LanguageAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.coroutines.BaseFileActivity;

import callbacks.LanguageClickCallback;

import clicks.ActivityClickListener;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.model.LanguageModel;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ActivityAppLocalizationBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import app.prefs.PreferenceHelper;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Locale;

public final class AppLocalization extends BaseFileActivity {
    public static final int START_INDEX = 0;
    public LanguageAdapter adapter;
    /**
     * Built by ViewBindingInitializer on the first getValue call; after that the Lazy returns the
     * same binding object every time.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ViewBindingInitializer());
    /**
     * Filled in onCreate in display order; its entries are then copied into the adapter's own
     * items list.
     */
    public ArrayList<LanguageModel> languages = new ArrayList<>();

    /**
     * Inflates the layout without a parent and checks that each of the seven required child views
     * exists, in a fixed order, before building the binding.
     */
    public final class ViewBindingInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            View root = AppLocalization.this.getLayoutInflater().inflate(R.layout.activity_app_localization, null, false);
            // Holds the id of the view looked up last, for the error report
            int id = R.id.backIconLanguages;
            ImageView backIconLanguages = ViewBindings.findChildViewById(root, id);
            if (backIconLanguages != null) {
                id = R.id.languageRecycler;
                RecyclerView languageRecycler = ViewBindings.findChildViewById(root, id);
                if (languageRecycler != null) {
                    id = R.id.toolbarLanguages;
                    Toolbar toolbarLanguages = ViewBindings.findChildViewById(root, id);
                    if (toolbarLanguages != null) {
                        id = R.id.tvSelectedLanguage;
                        TextView tvSelectedLanguage = ViewBindings.findChildViewById(root, id);
                        if (tvSelectedLanguage != null) {
                            id = R.id.txtAllLanguage;
                            TextView txtAllLanguage = ViewBindings.findChildViewById(root, id);
                            if (txtAllLanguage != null) {
                                id = R.id.txtSelected;
                                TextView txtSelected = ViewBindings.findChildViewById(root, id);
                                if (txtSelected != null) {
                                    id = R.id.viewLanguage;
                                    View viewLanguage = ViewBindings.findChildViewById(root, id);
                                    if (viewLanguage != null) {
                                        // Runs only once all seven views were found; the cast
                                        // requires the layout's root to be a ConstraintLayout.
                                        return new ActivityAppLocalizationBinding((ConstraintLayout) root, backIconLanguages, languageRecycler, toolbarLanguages, tvSelectedLanguage, txtAllLanguage, txtSelected, viewLanguage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. id still holds that lookup's id, so the
            // message names the first missing view. For example, if the back icon is found but the
            // list is not, it gives the resource name of languageRecycler.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public ViewBindingInitializer() {
            // Arity zero matches Function0, whose invoke takes no arguments.
            super(0);
        }
    }

    public AppLocalization() {
    }

    public final ActivityAppLocalizationBinding getBinding() {
        // Each call goes through the Lazy, so only the first call inflates the layout.
        return (ActivityAppLocalizationBinding) this.bindingLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding's root becomes the content view, so the views reached through getBinding are
        // the ones on screen.
        setContentView(getBinding().root);
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        String displayLanguage = Locale.getDefault().getDisplayLanguage();
        Log.e("TAGLANG", "onCreate: Current lang ->" + displayLanguage);
        // If no name was ever saved under this key, the device language's display name is shown
        // instead, for example English for an en-US default locale.
        String currentLanguage = preferenceHelper.preferences.getString("CurrentLANGName", displayLanguage);
        getBinding().backIconLanguages.setOnClickListener(new ActivityClickListener(this, 2));
        getBinding().tvSelectedLanguage.setText(currentLanguage.toString());
        // Entries are appended in display order, each pairing a localized name from string
        // resources with a language code.
        ArrayList<LanguageModel> englishList = this.languages;
        String english = getString(R.string.english);
        englishList.add(new LanguageModel(english, "en"));
        ArrayList<LanguageModel> arabicList = this.languages;
        String arabic = getString(R.string.arabic);
        arabicList.add(new LanguageModel(arabic, "ar"));
        ArrayList<LanguageModel> russianList = this.languages;
        String russian = getString(R.string.russian);
        russianList.add(new LanguageModel(russian, "ru"));
        ArrayList<LanguageModel> indonesianList = this.languages;
        String indonesian = getString(R.string.indonesian);
        // Indonesian uses the code "in", the older ISO code that Java's Locale has long used for
        // Indonesian.
        indonesianList.add(new LanguageModel(indonesian, "in"));
        ArrayList<LanguageModel> bengaliList = this.languages;
        String bengali = getString(R.string.bengali);
        bengaliList.add(new LanguageModel(bengali, "bn"));
        ArrayList<LanguageModel> hindiList = this.languages;
        String hindi = getString(R.string.hindi);
        hindiList.add(new LanguageModel(hindi, "hi"));
        ArrayList<LanguageModel> koreanList = this.languages;
        String korean = getString(R.string.korean);
        koreanList.add(new LanguageModel(korean, "ko"));
        ArrayList<LanguageModel> polishList = this.languages;
        String polish = getString(R.string.polish);
        polishList.add(new LanguageModel(polish, "pl"));
        ArrayList<LanguageModel> malayList = this.languages;
        String malay = getString(R.string.malay);
        malayList.add(new LanguageModel(malay, "ms"));
        ArrayList<LanguageModel> frenchList = this.languages;
        String french = getString(R.string.french);
        frenchList.add(new LanguageModel(french, "fr"));
        ArrayList<LanguageModel> italianList = this.languages;
        String italian = getString(R.string.italian);
        italianList.add(new LanguageModel(italian, "it"));
        ArrayList<LanguageModel> persianList = this.languages;
        String persian = getString(R.string.persian);
        persianList.add(new LanguageModel(persian, "fa"));
        ArrayList<LanguageModel> turkishList = this.languages;
        String turkish = getString(R.string.turkish);
        turkishList.add(new LanguageModel(turkish, "tr"));
        ArrayList<LanguageModel> thaiList = this.languages;
        String thai = getString(R.string.thai);
        thaiList.add(new LanguageModel(thai, "th"));
        ArrayList<LanguageModel> portugueseList = this.languages;
        String portuguese = getString(R.string.portuguese);
        portugueseList.add(new LanguageModel(portuguese, "pt"));
        ArrayList<LanguageModel> spanishList = this.languages;
        String spanish = getString(R.string.spanish);
        spanishList.add(new LanguageModel(spanish, "es"));
        ArrayList<LanguageModel> germanList = this.languages;
        String german = getString(R.string.german);
        germanList.add(new LanguageModel(german, "de"));
        ArrayList<LanguageModel> czechList = this.languages;
        String czech = getString(R.string.czech);
        czechList.add(new LanguageModel(czech, "cs"));
        // One span with orientation 1 (vertical) makes the staggered grid act as a single vertical
        // column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, 1);
        RecyclerView recyclerView = getBinding().languageRecycler;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
        }
        // Declares that the list's own size does not change with its contents, which lets
        // RecyclerView skip resizing itself when items change.
        getBinding().languageRecycler.setHasFixedSize(true);
        // The adapter passes language taps to this callback, which is built with this activity.
        LanguageClickCallback clickCallback = new LanguageClickCallback(this);
        LanguageAdapter languageAdapter = new LanguageAdapter(clickCallback);
        this.adapter = languageAdapter;
        ArrayList<LanguageModel> languageList = this.languages;
        // Clearing first keeps the adapter's items equal to this list even if items already held
        // entries.
        languageAdapter.items.clear();
        languageAdapter.items.addAll(languageList);
        // Tell the RecyclerView that the whole data set changed
        languageAdapter.notifyDataSetChanged();
        // The adapter is attached only after its items are set, so the first layout already shows
        // all 18 languages.
        getBinding().languageRecycler.setAdapter(this.adapter);
    }
}
