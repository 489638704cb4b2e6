/*
 * Tests creating drafts from images picked in the gallery. gallery() writes PNGs to a Pictures
 * folder in the cache and registers them with an in-memory MediaStore provider. pick() taps
 * through a MatisseActivity built from the intent MainActivity asked to start, then hands the
 * picker's result back to MainActivity. The tests then check the main list, the copied files and
 * the image queue. gallery, pick and queue are static and package-visible, so other classes in
 * this package can call them.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.ui.MatisseActivity;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.repository.DocumentRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A new draft from images picked in the device's gallery, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GalleryDraftTest {
    @After
    public void stop() {
        // Closes the screens opened through StartTest, then stops the global Koin context.
        StartTest.closeAll();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Writes small PNGs in the pictures folder and lists them in MediaStore, as a device's gallery. */
    static List<File> gallery(int count) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Pictures");
        // mkdirs returns false when the folder already exists, and that result is ignored.
        dir.mkdirs();
        // Registers MediaProvider under the MediaStore authority so gallery queries made through
        // the content resolver reach the rows inserted below.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        List<File> files = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(dir, "IMG_" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            // Red steps by 40 per image (0, 40 and 80 for three images), so each PNG has different
            // bytes and a copy can be matched to its source; red stays within 0..255 for up to
            // seven images.
            bitmap.eraseColor(Color.rgb(40 * i, 90, 200));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // The provider gives this row the ID of the new row count, which matches the _ID its
            // query later reports.
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            files.add(file);
        }
        return files;
    }

    /** Taps Gallery, taps the images at these places in the picker and confirms; the result goes back. */
    static MatisseActivity pick(MainActivity main, int... positions) throws Exception {
        return pick(main, main.getMainBinding().openGallery, positions);
    }

    /** The same from another screen's gallery button. */
    static MatisseActivity pick(MainActivity main, View button, int... positions) throws Exception {
        button.performClick();
        // The gallery button starts the picker for a result; Robolectric records that intent
        // instead of launching it, so the picker is built here from the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, started.intent).setup().get();
        // Waits until each image row has a cell in the grid, so holders exist for every position
        // tapped next.
        TestSupport.await(() -> picker.grid.getChildCount() == picker.images.size());
        for (int position : positions) {
            // Cells are tapped in the order given, and that order is the one the draft keeps, as
            // the first test checks.
            picker.grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        picker.apply.performClick();
        assertTrue(picker.isFinishing());
        // Feeds the picker's result code and intent back to MainActivity as if the picker had
        // returned, which is what starts building the draft.
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    /**
     * Reads every queued image through the DAO; tests use it both to wait for an empty queue and
     * to assert one.
     */
    static List<ImageQueue> queue() throws Exception {
        DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);
        return TestSupport.io(repository.queueDao::getAll);
    }

    /** The queue is cleared after the draft is saved, on another thread. */
    private static void awaitEmptyQueue() throws Exception {
        TestSupport.await(() -> queue().isEmpty());
    }

    /** MediaStore's images on the device: rows kept as inserted, listed with the asked columns and types. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Rows are kept in insert order, and a row's index plus one is its ID.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // IDs start at 1, so the first insert returns the table URI with /1 appended.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < rows.size(); i++) {
                // When args are given they act as the allowed MIME types: with {"image/png"} every
                // row from gallery() is listed, with {"image/jpeg"} none is.
                if (args != null && !Arrays.asList(args).contains(rows.get(i).getAsString(MediaStore.MediaColumns.MIME_TYPE))) continue;
                MatrixCursor.RowBuilder out = cursor.newRow();
                for (String column : projection) {
                    out.add(column.equals(MediaStore.MediaColumns._ID) ? (Object) (i + 1) : rows.get(i).get(column));
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Rows cannot be removed or changed here; delete and update both report zero rows
            // affected.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void twoPickedImagesBecomeANewDraft() throws Exception {
        List<File> images = gallery(3);
        MainActivity main = StartTest.start();
        MatisseActivity picker = pick(main, 0, 2);
        // The picker listed all three gallery images even though only two were picked.
        assertEquals(3, picker.images.size());

        TestSupport.await(() -> main.pdfAdapter.pdfList.size() == 1);
        ImagesModel draft = main.pdfAdapter.pdfList.get(0);
        // A default name is "Image to PDF ", eight digits, a space and a dotted hh.mm.ss time;
        // passing the name as the message shows it if the match fails.
        assertTrue(draft.getName(), draft.getName().matches("Image to PDF \\d{8} \\d\\d\\.\\d\\d\\.\\d\\d"));
        assertEquals("2", draft.getNoImages());
        assertEquals(Boolean.FALSE, draft.isPdf());
        // Copies go to the app's Image2Pdf external folder instead of staying at the gallery
        // paths.
        File folder = new File(main.getOrCreateExternalDir("Image2Pdf"));
        List<File> picked = List.of(images.get(0), images.get(2));
        assertEquals(2, draft.getImagesList().size());
        for (int i = 0; i < 2; i++) {
            File copy = new File(draft.getImagesList().get(i).getImagesPath());
            assertEquals(folder, copy.getParentFile());
            // The copies follow the tap order (0, then 2), and each is byte-for-byte the source it
            // was made from.
            assertArrayEquals(Files.readAllBytes(picked.get(i).toPath()), Files.readAllBytes(copy.toPath()));
        }
        awaitEmptyQueue();
        assertEquals(0, queue().size());
    }

    @Test
    public void eachPickMakesItsOwnDraftAndUnreadableOrCancelledPicksAddNothing() throws Exception {
        List<File> images = gallery(3);
        MainActivity main = StartTest.start();
        // The first draft holds only the middle image.
        pick(main, 1);
        TestSupport.await(() -> main.pdfAdapter.pdfList.size() == 1);
        awaitEmptyQueue();
        // Draft names have seconds precision and are unique: a draft made in the same second would
        // replace this one (left as found). A user's next pick comes later than that.
        String firstName = main.pdfAdapter.pdfList.get(0).getName();
        // Waits until the generated name differs from the first draft's, that is, until the clock
        // has reached a new second.
        TestSupport.await(() -> !main.newPdfFileName().equals(firstName));

        // The picker is left with Back: no result, no draft.
        main.getMainBinding().openGallery.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // A RESULT_CANCELED with an empty intent goes straight back to MainActivity, as Back in
        // the picker would give; the draft count below shows it added nothing.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, new Intent());

        // One of the two images picked next is gone from the device by the time it is copied.
        assertTrue(images.get(2).delete());
        pick(main, 0, 2);
        // Only two drafts: the pick of images 0 and 2 makes one draft holding just image 0,
        // because image 2 can no longer be read.
        TestSupport.await(() -> main.pdfAdapter.pdfList.size() == 2);
        // The list puts the newest draft first, so index 0 is the second pick and index 1 the
        // first.
        ImagesModel second = main.pdfAdapter.pdfList.get(0);
        ImagesModel first = main.pdfAdapter.pdfList.get(1);
        assertEquals("1", first.getNoImages());
        assertEquals("1", second.getNoImages());
        assertArrayEquals(Files.readAllBytes(images.get(1).toPath()),
                Files.readAllBytes(new File(first.getImagesList().get(0).getImagesPath()).toPath()));
        assertArrayEquals(Files.readAllBytes(images.get(0).toPath()),
                Files.readAllBytes(new File(second.getImagesList().get(0).getImagesPath()).toPath()));
        DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);
        // The database holds the same two drafts the list shows.
        assertEquals(2, TestSupport.io(repository.imageDao::getAll).size());
    }
}
