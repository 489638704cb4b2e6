/*
 * Opens the main screen's menu popup and taps items by position to exercise the theme dialog, the
 * language screen and the rating sheet. Each test checks what lands in SharedPreferences,
 * AppCompat's night mode, the default Locale and the intents started. That state outlives a single
 * test in the same process. So the preference singleton is cleared before and after each test, and
 * night mode and Locale are restored after it. Menu entries are reached by fixed positions, so
 * reordering the popup changes which entry each test hits.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.Localization.AppLocalization;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.app.PdfApplication;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SplashActivity;

import app.sheets.RatingBottomSheetDialog;
import app.prefs.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

/** The main screen's menu: theme, language and rating, reached from the menu button. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Captured when the test object is created, before the language test changes the default
     * through the app's onCreate, so stop() can put it back.
     */
    private final Locale startLocale = Locale.getDefault();

    /** The preference helper is a process-wide singleton: each test starts on the new app's preferences. */
    @Before
    @After
    public void resetPreferences() {
        StartTest.closeAll();
        // With the singleton cleared, the next getInstance builds a helper on the current test's
        // application.
        PreferenceHelper.instance = null;
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        // Night mode and Locale are global, so both are restored for later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Locale.setDefault(startLocale);
    }

    /** Opens the menu from its button and taps the item at the position. */
    private static void tapMenuItem(MainActivity main, int position) {
        main.getMainBinding().ivMore.performClick();
        // The popup only shows once the looper runs the click's work, hence the idle before
        // checking it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getPopupMenuMore().isShowing());
        ListView list = main.getPopupMenuMore().getListView();
        // performItemClick needs a child at that position, so the popup's list must already hold
        // that many rows; the position doubles as the id.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        // Reads the preferences field of whatever instance getInstance returns, so after the reset
        // it is the current app's store.
        return PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).preferences;
    }

    @Test
    public void darkThemeIsSavedAndApplied() throws Exception {
        MainActivity main = StartTest.start();
        // Position 4 opens the theme dialog.
        tapMenuItem(main, 4);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Nothing saved yet: the system theme, which the app follows, is the one marked.
        ImageView system = dialog.findViewById(R.id.iv_defaultImg);
        // The default option's icon is identified by the resource it was created from, which
        // Robolectric's drawable shadow records.
        assertEquals(R.drawable.ic_selected_sort, shadowOf(system.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.darkTheme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The key is spelled as the app stores it; the stored 2 goes with MODE_NIGHT_YES, checked
        // next.
        assertEquals(2, prefs().getInt("DEFAULT_TEHEME", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void chosenLanguageIsSavedAndBecomesTheLocaleAtTheNextStart() throws Exception {
        MainActivity main = StartTest.start();
        // Position 5 opens the language screen; Robolectric only records the intent, so the screen
        // is built by hand from it.
        tapMenuItem(main, 5);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AppLocalization.class.getName(), open.getComponent().getClassName());
        AppLocalization screen = Robolectric.buildActivity(AppLocalization.class, open).setup().get();
        RecyclerView list = screen.getBinding().languageRecycler;
        // The list holds 18 languages, and the entry at position 2 saves the code "ru" with the
        // name "Russian".
        assertEquals(18, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("ru", prefs().getString("CurrentLANG", null));
        assertEquals("Russian", prefs().getString("CurrentLANGName", null));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Choosing a language restarts from the splash and finishes the language screen.
        assertTrue(screen.isFinishing());

        // Stopping Koin and rerunning the application's onCreate acts as the next start, where the
        // saved language becomes the default Locale.
        GlobalContext.INSTANCE.stopKoin();
        ((PdfApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals("ru", Locale.getDefault().getLanguage());
        AppLocalization again = Robolectric.buildActivity(AppLocalization.class).setup().get();
        // A fresh language screen labels the saved choice by its stored name.
        assertEquals("Russian", ((TextView) again.getBinding().tvSelectedLanguage).getText().toString());
    }

    private static RatingBottomSheetDialog openRatingSheet(MainActivity main) {
        // Position 1 adds the rating sheet to the activity's fragment manager.
        tapMenuItem(main, 1);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RatingBottomSheetDialog) {
                return (RatingBottomSheetDialog) fragment;
            }
        }
        // Reached only when no rating sheet was added.
        throw new AssertionError("no rating sheet");
    }

    @Test
    public void lowRatingAsksForFeedbackAndHighRatingOpensTheStore() throws Exception {
        MainActivity main = StartTest.start();
        // Two stars start a chooser whose wrapped intent is a mailto SENDTO, read back through the
        // typed getParcelableExtra.
        openRatingSheet(main).getBinding().ratingBar.setRating(2f);
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        // The sheet is opened again through the menu; five stars start a VIEW intent on the store
        // listing built from this package name.
        openRatingSheet(main).getBinding().ratingBar.setRating(5f);
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
    }
}
