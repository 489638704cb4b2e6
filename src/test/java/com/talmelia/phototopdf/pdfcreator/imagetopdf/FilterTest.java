/*
 * Drives the filter screen under Robolectric with native graphics. Each test saves a 40x40
 * mid-grey PNG, stores a one-page draft through the repository and starts FilterActivity with the
 * extras and data URI the editor would send. The DecodingMediaStore shadow decodes that file for
 * real, so a filter can change pixels that are known to be grey. Tests then tap thumbnails in a
 * strip they lay out by hand, press Apply or Back, and check whether the activity finishes and
 * whether the file changed. tearDown ends the activity's lifecycle and stops the global Koin
 * context after each test.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.FilterActivity;

import app.adapters.FilterAdapter;
import app.pdf.utils.PdfUiHelper;
import app.repository.DocumentRepository;
import filter.FilterModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The filter screen opened from the editor on a mid-grey page of a saved draft. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FilterTest.DecodingMediaStore.class)
public class FilterTest {
    /** MediaStore.Images.Media.getBitmap decoding the stream as Android does (Robolectric's hands back a blank bitmap). */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMediaStore {
        /**
         * Wraps the resolver's stream in a buffer and decodes it with BitmapFactory, so the
         * activity gets the file's real pixels under native graphics. The try-with-resources
         * closes the stream even if decoding throws, and a stream BitmapFactory cannot decode
         * gives null.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = new BufferedInputStream(resolver.openInputStream(uri))) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Resolved from the global Koin context when the instance is built, and JUnit 4 builds a new
     * instance for each test method.
     */
    private final DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);
    /**
     * Set only by openFilterOnGreyDraft, so it stays null in a test that never opens the screen,
     * and tearDown checks for that.
     */
    private ActivityController<FilterActivity> controller;
    /**
     * The PNG behind the draft's only page; tests read it back to see whether Apply rewrote it or
     * Discard left it alone.
     */
    private File image;

    @After
    public void tearDown() {
        // Takes the activity through pause, stop and destroy before Koin is stopped.
        if (controller != null) controller.pause().stop().destroy();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Saves a draft with one mid-grey page and opens the filter screen the way EditImageActivity does. */
    private FilterActivity openFilterOnGreyDraft() throws Exception {
        image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "grey.png");
        Bitmap grey = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Every pixel is 128,128,128, which is 0x808080, the value the Apply test compares against
        // once a filter has run.
        grey.eraseColor(Color.rgb(128, 128, 128));
        PdfUiHelper.saveBitmap(image, grey, Bitmap.CompressFormat.PNG, 100);
        List<ImageQueue> images = new ArrayList<>();
        images.add(new ImageQueue(image.getPath()));
        // The draft is inserted and then read back by the name "Grey", so the extras below come
        // from the stored row rather than from the object built here.
        TestSupport.io(() -> repository.imageDao.insert(
                new ImagesModel(0, "Grey", "12/12/2026", "1", "", false, false, "", images)));
        ImagesModel draft = TestSupport.suspend(cont -> repository.getSingleModel("Grey", cont));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class);
        intent.putExtra("ModelName", draft.getName());
        // The cast unboxes isPdf so the boolean overload of putExtra is picked; a boxed Boolean
        // would go to the Serializable overload.
        intent.putExtra("ModelIsPdf", (boolean) draft.isPdf());
        // The path of the first page becomes the intent data, which is the image the screen
        // filters.
        intent.setData(Uri.parse(draft.getImagesList().get(0).getImagesPath()));
        // setup() runs create, start, resume and visible, so the screen is displayed before the
        // adapter is awaited.
        controller = Robolectric.buildActivity(FilterActivity.class, intent).setup();
        FilterActivity activity = controller.get();
        // The adapter is not there right after setup, so the test waits for it before handing the
        // activity back.
        TestSupport.await(() -> activity.filterAdapter != null);
        return activity;
    }

    /** Taps the thumbnail at the position in the strip and waits until the filtered photo is shown. */
    private void tapFilter(FilterActivity activity, int position) throws Exception {
        RecyclerView strip = activity.getBinding().rvFilters;
        // A RecyclerView creates no child views until it is measured and laid out. The exact
        // 2000x300 size makes holders exist for the early positions tapped here; without it
        // findViewHolderForAdapterPosition returns null.
        strip.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 2000, 300);
        FilterAdapter.FilterViewHolder holder =
                (FilterAdapter.FilterViewHolder) strip.findViewHolderForAdapterPosition(position);
        holder.binding.thumbnail.performClick();
        // The Apply button turns on once the filtered photo is shown, so waiting on it marks the
        // end of the filter work.
        TestSupport.await(() -> activity.getBinding().btnApplyFilters.isEnabled());
    }

    @Test
    public void stripHoldsTheFiltersAndApplyRewritesTheFile() throws Exception {
        FilterActivity activity = openFilterOnGreyDraft();
        List<String> names = new ArrayList<>();
        // Names are collected in adapter order, so the expected list below fixes both which
        // filters exist and their order, with Original first.
        for (FilterModel model : activity.filterAdapter.items) names.add(model.name);
        assertEquals(List.of("Original", "Struck", "Clarendon", "Old Man", "Mars", "Rise", "April", "Amazon",
                "Starlit", "Whisper", "Lime", "Haan", "Blue Mess", "Adele", "Cruz", "Metropolis", "Audrey"), names);
        assertEquals(View.VISIBLE, activity.getBinding().filterLayout.getVisibility());
        // Apply starts disabled because no filter has been picked yet.
        assertFalse(activity.getBinding().btnApplyFilters.isEnabled());

        // Clarendon is at index 2; looking it up by name ties the tap to that filter rather than
        // to a slot.
        tapFilter(activity, names.indexOf("Clarendon"));
        assertTrue(activity.hasUnsavedChanges);
        // The Apply tap comes later than the debounce window of the thumbnail tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.getBinding().btnApplyFilters.performClick();
        TestSupport.await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // ImageIO reads the PNG on the JVM without the Android bitmap code; a width of 40 shows
        // the rewrite kept the size.
        java.awt.image.BufferedImage saved = ImageIO.read(image);
        assertEquals(40, saved.getWidth());
        // Masking with 0xFFFFFF drops the alpha byte, so the centre pixel is compared by colour
        // alone against the original grey.
        assertTrue((saved.getRGB(20, 20) & 0xFFFFFF) != 0x808080);
    }

    @Test
    public void backAfterAFilterAsksAndDiscardLeavesTheFile() throws Exception {
        FilterActivity activity = openFilterOnGreyDraft();
        // These bytes are taken before any filter and compared at the end, which shows that
        // Discard left the file exactly as it was.
        byte[] before = Files.readAllBytes(image.toPath());
        // Position 4 is Mars in the order the first test checks.
        tapFilter(activity, 4);

        activity.getBinding().btnBack.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Changes will not be saved. Do you want to discard?",
                shadowOf(dialog).getMessage().toString());
        // "No" keeps the screen and its changes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Button handlers and the dismissal run on the main looper, and idling runs them before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.getBinding().btnBack.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // "Yes" discards.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertArrayEquals(before, Files.readAllBytes(image.toPath()));
    }

    @Test
    public void backWithoutChangesClosesWithoutAsking() throws Exception {
        FilterActivity activity = openFilterOnGreyDraft();
        activity.getBinding().btnBack.performClick();
        // With no filter tapped there is nothing unsaved, so Back finishes at once and no alert
        // dialog is ever created in this test.
        assertTrue(activity.isFinishing());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
