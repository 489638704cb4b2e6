/*
 * Robolectric tests, with native graphics, of the edit-images screen and its crop fragment.
 * openDraft writes two PNG pages, stores them as a draft through DocumentRepository and opens the
 * editor on the second page. openCrop, chooseRatio and awaitCropClosed drive the crop, and page
 * reads a page back from disk so its size and pixels can be checked. After each test the
 * activities close, Koin stops and the shared edited flag is reset.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.EditImageActivity;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.FilterActivity;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity;

import app.fragments.CropFragment;
import app.repository.DocumentRepository;
import config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The edit-images screen over a draft's pages, and its crop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorCropTest {
    /**
     * Paths of the pages openDraft writes, in draft order; page(index) reads them back.
     */
    private final List<String> pages = new ArrayList<>();

    @After
    public void stop() {
        StartTest.closeAll();
        GlobalContext.INSTANCE.stopKoin();
        // AppConfig.isImageEdited is process-wide and a saved edit sets it; clearing it keeps the
        // editor's Done button hidden at the start of the next test.
        AppConfig.isImageEdited = false;
    }

    /**
     * A draft of two images (red left half, blue right half) made as the app makes them, opened in the
     * editor on its second image with the extras the image-to-PDF screen passes.
     */
    private EditImageActivity openDraft(int width, int height) throws Exception {
        MainActivity main = StartTest.start();
        String dir = main.getOrCreateExternalDir("Image2Pdf");
        List<ImageQueue> queue = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            // Red left half and blue right half, so the colour at a given pixel shows how a
            // rotation or flip moved it.
            canvas.drawRect(0, 0, width / 2f, height, paint);
            paint.setColor(Color.BLUE);
            canvas.drawRect(width / 2f, 0, width, height, paint);
            File file = new File(dir, "page" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG keeps the colours exact, so the getPixel checks can compare with Color.RED
                // and Color.BLUE.
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pages.add(file.getPath());
            queue.add(new ImageQueue(file.getPath()));
        }
        DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);
        TestSupport.io(() -> repository.imageDao.insert(new ImagesModel(0, "Draft", "12/12/2026", "2", "", false, false, "", queue)));
        // Read back so the editor gets the draft as stored.
        ImagesModel draft = TestSupport.suspend(cont -> repository.getSingleModel("Draft", cont));
        Intent intent = new Intent(main, EditImageActivity.class);
        // Position 1: the editor opens on the second page.
        intent.putExtra("SELETCED_IMG_POS", 1);
        intent.putExtra("SELECTED_MODEL", draft);
        intent.putExtra("FromEditScreen", false);
        return Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
    }

    /** Taps Crop a second after the last tap, as a user does (a quicker tap is taken for a double tap). */
    private static CropFragment openCrop(EditImageActivity editor) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        editor.findViewById(R.id.btnCrop).performClick();
        // Runs the fragment transaction so the crop fragment can be found by its tag.
        ShadowLooper.idleMainLooper();
        CropFragment crop = (CropFragment) editor.getSupportFragmentManager().findFragmentByTag("cropImageFragment");
        assertNotNull(crop);
        return crop;
    }

    /** Opens the ratio bar and taps the ratio at position (0 Free, 1 1:1, 2 3:4, 3 3:2, 4 16:9). */
    private static void chooseRatio(CropFragment crop, int position) {
        crop.getBinding().btnCrop.performClick();
        // Advances the looper so the ratio bar has laid-out items;
        // findViewHolderForAdapterPosition returns null before that.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView bar = crop.getBinding().rvResize;
        bar.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.aspect_ratio_preview).performClick();
    }

    private static void awaitCropClosed(EditImageActivity editor) throws Exception {
        TestSupport.await(() -> editor.getSupportFragmentManager().findFragmentByTag("cropImageFragment") == null);
        // Closing the crop also pops its back-stack entry.
        assertEquals(0, editor.getSupportFragmentManager().getBackStackEntryCount());
    }

    private Bitmap page(int index) throws Exception {
        // Decodes the file as it is now on disk, after any save.
        try (InputStream in = new BufferedInputStream(new FileInputStream(pages.get(index)))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void editorOpensOnTheChosenImageAndItsTools() throws Exception {
        EditImageActivity editor = openDraft(400, 200);
        // The counter reads position plus one over the page count: 1 + 1 = 2 of 2.
        assertEquals("2 / 2", ((TextView) editor.findViewById(R.id.tvSetImagesNo)).getText().toString());
        assertEquals(1, ((ViewPager) editor.findViewById(R.id.vpImages)).getCurrentItem());
        // The sign and filter tools open on the page shown.
        for (int[] tool : new int[][] {{R.id.btnSign, 0}, {R.id.btnFilter, 1}}) {
            // A second passes between taps, so the second tool's tap is not taken as a double tap.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            editor.findViewById(tool[0]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only its own tool's
            // start.
            Intent started = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity();
            assertEquals(tool[1] == 0 ? SignatureAcitivity.class.getName() : FilterActivity.class.getName(),
                    started.getComponent().getClassName());
            // The tool gets the shown page's path as data and the draft's name as ModelName.
            assertEquals(pages.get(1), started.getData().getPath());
            assertEquals("Draft", started.getStringExtra("ModelName"));
        }
    }

    @Test
    public void aDraftWithoutImagesOpensAndResumesTheEditor() throws Exception {
        MainActivity main = StartTest.start();
        Intent intent = new Intent(main, EditImageActivity.class);
        intent.putExtra("SELECTED_MODEL", new ImagesModel(0, "Empty", "12/12/2026", "0", "", false, false, "", new ArrayList<>()));
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        // With no images the pager gets no adapter, and the editor stays open.
        assertNull(((ViewPager) editor.findViewById(R.id.vpImages)).getAdapter());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void cropToOneToOneSavesASquareAndDoneCloses() throws Exception {
        EditImageActivity editor = openDraft(400, 200);
        CropFragment crop = openCrop(editor);
        // 1:1 on a 400x200 page: the largest square fits the height, so the save is 200x200.
        chooseRatio(crop, 1);
        crop.getBinding().btnDoneCroping.performClick();
        awaitCropClosed(editor);
        Bitmap saved = page(1);
        assertEquals(200, saved.getWidth());
        assertEquals(200, saved.getHeight());
        // Only the shown page is rewritten; the first keeps its 400 width.
        assertEquals(400, page(0).getWidth());
        View done = editor.findViewById(R.id.btnDoneEditing);
        // A saved edit shows Done; tapping it closes the editor.
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void rotateAndSaveSwapsWidthAndHeight() throws Exception {
        EditImageActivity editor = openDraft(400, 200);
        CropFragment crop = openCrop(editor);
        // One rotation turns 400x200 into 200x400.
        crop.getBinding().btnrotate.performClick();
        crop.getBinding().btnDoneCroping.performClick();
        awaitCropClosed(editor);
        Bitmap saved = page(1);
        assertEquals(200, saved.getWidth());
        assertEquals(400, saved.getHeight());
        // Turned clockwise: the left (red) half is now on top.
        assertEquals(Color.RED, saved.getPixel(100, 10));
        // New y equals old x: y 10 was x 10 in the red half, and y 390 was x 390 in the blue half.
        assertEquals(Color.BLUE, saved.getPixel(100, 390));
    }

    @Test
    public void flipMirrorsAndResetUndoesEveryTool() throws Exception {
        EditImageActivity editor = openDraft(400, 200);
        CropFragment crop = openCrop(editor);
        crop.getBinding().btnFlip.performClick();
        crop.getBinding().btnDoneCroping.performClick();
        awaitCropClosed(editor);
        // A horizontal flip puts the blue right half on the left, so x 10 is blue.
        assertEquals(Color.BLUE, page(1).getPixel(10, 100));

        crop = openCrop(editor);
        // Second crop: 16:9, a rotation and a flip, all undone by the reset below.
        chooseRatio(crop, 4);
        crop.getBinding().btnrotate.performClick();
        crop.getBinding().btnFlip.performClick();
        crop.getBinding().btnResetImg.performClick();
        assertEquals(View.GONE, crop.getBinding().btnResetImg.getVisibility());
        crop.getBinding().btnDoneCroping.performClick();
        awaitCropClosed(editor);
        Bitmap saved = page(1);
        // Reset returns to the page as last saved, not as first drawn: still 400x200 and still
        // flipped, with blue at x 10.
        assertEquals(400, saved.getWidth());
        assertEquals(200, saved.getHeight());
        assertEquals(Color.BLUE, saved.getPixel(10, 100));
    }

    @Test
    public void backClosesTheCropWithoutSaving() throws Exception {
        EditImageActivity editor = openDraft(400, 200);
        CropFragment crop = openCrop(editor);
        crop.getBinding().btnrotate.performClick();
        // Runs pending main-thread work before Back is tapped.
        ShadowLooper.idleMainLooper();
        crop.getBinding().btnBack.performClick();
        awaitCropClosed(editor);
        // Back saves nothing: the page is still 400 wide and Done stays hidden.
        assertEquals(400, page(1).getWidth());
        assertEquals(View.GONE, editor.findViewById(R.id.btnDoneEditing).getVisibility());
    }

    @Test
    public void aCropAtMost100PixelsWideIsRefused() throws Exception {
        // A 100x60 page: its full width is 100, at the limit, so Done with no change is refused.
        EditImageActivity editor = openDraft(100, 60);
        CropFragment crop = openCrop(editor);
        crop.getBinding().btnDoneCroping.performClick();
        awaitCropClosed(editor);
        // The refusal is a toast; the crop still closes and the file is unchanged.
        assertEquals(editor.getString(R.string.img_cant_crop_more), ShadowToast.getTextOfLatestToast());
        assertEquals(100, page(1).getWidth());
        assertEquals(60, page(1).getHeight());
    }
}
