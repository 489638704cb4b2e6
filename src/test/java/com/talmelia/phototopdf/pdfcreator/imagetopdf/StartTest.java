/*
 * Starts the app as the launcher would and provides static helpers that the other screen tests
 * reuse. Starting builds the splash from the package's launch intent, advances the clock past its
 * delay, and builds the main screen from the intent the splash fired. Each controller goes into a
 * shared static list, which recreate searches and closeAll tears down. Documents are written and
 * read through the repository on TestSupport's background thread. Teardown resets the night mode
 * and the preference singleton, since both outlive a single test.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.app.PdfApplication;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SplashActivity;

import app.prefs.PreferenceHelper;
import app.repository.DocumentRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app started as Android starts it: the launcher activity, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Static, so it is shared by every test class that calls start; closeAll is what empties it
     * between tests.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /**
     * Destroys the screens a test started, so a later night-mode change recreates none of them, and runs the layout
     * pass a tap left pending: a screen left with one breaks a later test's theme change.
     */
    static void closeAll() {
        for (ActivityController<?> controller : STARTED) {
            // Skips screens already destroyed, for example one a test finished itself.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        STARTED.clear();
        // Runs callbacks posted during destruction so none fire inside the next test.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        closeAll();
        GlobalContext.INSTANCE.stopKoin();
        // The default night mode is process-wide static state; savedDarkThemeIsInForceAfterStart
        // sets it to yes, and without this reset later tests would start dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Nulling the cached singleton makes the next getInstance build a fresh one instead of
        // returning the one from this test.
        PreferenceHelper.instance = null;
    }

    /** Starts the manifest's launcher activity, lets the splash hand over and returns the main screen. */
    static MainActivity start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        STARTED.add(splashController);
        SplashActivity splash = splashController.get();
        // Advances the clock by the splash's delay so its delayed hand-off to the main screen
        // runs.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Fails if the splash started anything other than the main screen.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        STARTED.add(mainController);
        MainActivity main = mainController.get();
        // Waits until the list has loaded documents or the empty placeholder is showing. With an
        // empty database only the second condition can end the wait; if neither holds, await gives
        // up after 200 rounds of about 20 ms.
        TestSupport.await(() -> main.pdfFiles.size() > 0 || main.getMainBinding().ivNoPdfFound.getVisibility() == View.VISIBLE);
        return main;
    }

    /** Recreates a started screen as a configuration change does, and returns the new one. */
    static <T extends android.app.Activity> T recreate(T activity) {
        for (ActivityController<?> controller : STARTED) {
            // Matches by identity, so only a screen built by start is found; any other ends in the
            // AssertionError below.
            if (controller.get() == activity) {
                controller.recreate();
                ShadowLooper.idleMainLooper();
                // After recreate the controller holds the new instance, which replaces the old
                // one.
                @SuppressWarnings("unchecked") T recreated = (T) controller.get();
                return recreated;
            }
        }
        throw new AssertionError("Not started here: " + activity);
    }

    /** The named document's row, as the repository reads it. */
    static ImagesModel row(String name) throws Exception {
        DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);
        // getSingleModel is a suspend function; TestSupport.suspend runs it under runBlocking on
        // the background thread and returns its result.
        return TestSupport.suspend(cont -> repository.getSingleModel(name, cont));
    }

    static void saveDocument(String name) throws Exception {
        DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);
        // The document has an empty page list; only its name matters to the tests here.
        TestSupport.io(() -> repository.imageDao.insert(new ImagesModel(0, name, "12/12/2026", "0", "", false, false, "", new ArrayList<>())));
    }

    @Test
    public void mainScreenListsEveryDocument() throws Exception {
        saveDocument("First");
        saveDocument("Second");
        MainActivity main = start();
        List<String> names = new ArrayList<>();
        for (ImagesModel model : main.pdfAdapter.pdfList) {
            names.add(model.getName());
        }
        // The list shows the later insert first, the reverse of the order in which the documents
        // were saved.
        assertEquals(List.of("Second", "First"), names);
        assertEquals(View.VISIBLE, main.getMainBinding().rvImages.getVisibility());
        assertEquals(View.GONE, main.getMainBinding().ivNoPdfFound.getVisibility());
    }

    @Test
    public void emptyDatabaseShowsThePlaceholder() throws Exception {
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.getMainBinding().ivNoPdfFound.getVisibility());
        assertEquals(View.GONE, main.getMainBinding().rvImages.getVisibility());
    }

    @Test
    public void savedDarkThemeIsInForceAfterStart() throws Exception {
        PdfApplication app = (PdfApplication) RuntimeEnvironment.getApplication();
        PreferenceHelper.getInstance(app).preferences.edit().putInt("DEFAULT_TEHEME", 2).commit();
        // Koin is stopped before onCreate runs again, because that run starts it anew while
        // reading the saved theme.
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        MainActivity main = start();
        // The mask keeps only the night bits of uiMode, so other mode flags cannot change the
        // comparison.
        int night = main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night);
    }
}
