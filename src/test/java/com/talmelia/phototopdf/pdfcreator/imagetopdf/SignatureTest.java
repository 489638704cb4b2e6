/*
 * Drives the signature screen under Robolectric with native graphics, so drawing and saving
 * produce real pixels. Each test writes a 300x400 white PNG, stores it as the single page of a
 * draft row through the repository, and starts SignatureAcitivity on that page. Helpers then tap
 * sign, drag a zigzag stroke across the pad in the dialog, add it as a sticker and press done.
 * Afterwards the page file on disk is decoded again and its dark pixels counted. The one
 * controller field holds the screen for teardown, which also closes what StartTest.start opened
 * and stops Koin.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity;

import app.dialogs.SignatureDialog;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** The signature screen, opened as the editor opens it on a page of a draft. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignatureTest {
    /**
     * Set by openOnWhitePage; after controller.recreate() it still drives the rebuilt instance, so
     * teardown reaches whichever screen is current.
     */
    private ActivityController<SignatureAcitivity> controller;

    @After
    public void stop() {
        // The null check covers a test that failed before the screen was built; the isDestroyed
        // check keeps an already torn-down screen from being destroyed twice.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // Closes the splash and main screens StartTest.start opened, then runs what their
        // destruction posted before the Koin context is cleared.
        StartTest.closeAll();
        ShadowLooper.idleMainLooper();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A white page saved as a draft, opened with the Intent EditImageActivity builds for its sign button. */
    private SignatureAcitivity openOnWhitePage(File page) throws Exception {
        // The app is started through its launcher first, so the signature screen opens on top of a
        // running main screen.
        StartTest.start();
        Bitmap white = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        // Every pixel starts white, which makes zero the baseline for darkPixels; PNG is lossless,
        // so the saved file stays pure white.
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(page)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);
        // The insert runs on TestSupport's background thread and blocks until it ends, so the read
        // below sees the row.
        TestSupport.io(() -> repository.imageDao.insert(new ImagesModel(0, "Signed", "12/12/2026", "1", "", false, false, "",
                Collections.singletonList(new ImageQueue(page.getAbsolutePath())))));
        // Reads the row back by the name "Signed" given above, so the intent carries the stored
        // name, flag and path rather than the values written here.
        ImagesModel imagesModel = TestSupport.suspend(cont -> repository.getSingleModel("Signed", cont));
        Intent intent1 = new Intent(RuntimeEnvironment.getApplication(), SignatureAcitivity.class);
        intent1.putExtra("ModelName", imagesModel.getName());
        intent1.putExtra("ModelIsPdf", imagesModel.isPdf());
        // The data Uri is the page's absolute path parsed as it stands, with no scheme added.
        intent1.setData(Uri.parse(imagesModel.getImagesList().get(0).getImagesPath()));
        controller = Robolectric.buildActivity(SignatureAcitivity.class, intent1).setup().visible();
        SignatureAcitivity activity = controller.get();
        // The page image reaches the editor view asynchronously; waiting here keeps sign() from
        // tapping before the picture is loaded.
        TestSupport.await(() -> activity.getBinding().photoEditorView.getDrawable() != null);
        return activity;
    }

    /** Sign, draw a stroke across the pad and add it: the signature becomes a sticker. */
    private void sign(SignatureAcitivity activity) throws Exception {
        activity.getBinding().btnSign.performClick();
        // Lets the fragment transaction the tap started commit, so drawAndAdd can find the dialog
        // by its tag.
        ShadowLooper.idleMainLooper();
        drawAndAdd(activity);
    }

    /** Draws a stroke across the open signature dialog's pad and adds it. */
    private void drawAndAdd(SignatureAcitivity activity) throws Exception {
        SignatureDialog dialog = (SignatureDialog) activity.getSupportFragmentManager().findFragmentByTag("DemoFragment");
        assertNotNull(dialog);
        SignaturePad pad = dialog.getBinding().signaturePad;
        // A pad with no width means it was never laid out, and every coordinate below would fall
        // outside it.
        assertTrue(pad.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        float y = pad.getHeight() / 2f;
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 20; i++) {
            // Spreads 20 moves evenly from x = 10 to x = width - 10; on a 300 px pad each step is
            // 14 px and i = 20 lands on 290. The y offset alternates 0 and 20 px, so the stroke
            // zigzags and is not a flat line.
            float x = 10 + i * (pad.getWidth() - 20) / 20f;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 15, MotionEvent.ACTION_MOVE, x, y + (i % 2) * 20, 0));
        }
        // The up event comes 400 ms after the down, later than the last move at 300 ms, so the
        // timestamps keep rising.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, pad.getWidth() - 10, y, 0));
        assertFalse(pad.isEmpty());
        dialog.getBinding().tvAddSignature.performClick();
        ShadowLooper.idleMainLooper();
        // Exactly one sticker proves that adding placed this stroke once on the screen's sticker
        // view.
        assertEquals(1, activity.getBinding().stickerview.getStickerCount());
    }

    private void done(SignatureAcitivity activity) throws Exception {
        // The done button is hidden until a signature is placed, so this checks that the placement
        // took effect before tapping.
        assertEquals(View.VISIBLE, activity.getBinding().btnDoneSigning.getVisibility());
        activity.getBinding().btnDoneSigning.performClick();
        // Saving ends asynchronously with the screen finishing; the wait lets the file be written
        // before callers read it.
        TestSupport.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /**
     * Decodes the file fresh from disk and counts pixels whose R+G+B sum is below 200. White sums
     * to 765 and never counts; a grey of 60,60,60 sums to 180 and does.
     */
    private static int darkPixels(File file) throws Exception {
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(saved);
        int dark = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                int c = saved.getPixel(x, y);
                if (Color.red(c) + Color.green(c) + Color.blue(c) < 200) dark++;
            }
        }
        return dark;
    }

    @Test
    public void doneSavesTheSignatureOverThePage() throws Exception {
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), "page.png");
        SignatureAcitivity activity = openOnWhitePage(page);
        // The done button starts hidden on a page with nothing placed.
        assertEquals(View.GONE, activity.getBinding().btnDoneSigning.getVisibility());
        sign(activity);
        assertEquals(View.VISIBLE, activity.getBinding().btnResetImg.getVisibility());
        done(activity);
        // At least one dark pixel shows the stroke was drawn into the saved page file.
        assertTrue(darkPixels(page) > 0);
    }

    @Test
    public void theSignatureDialogComesBackWhenTheScreenIsRecreatedAndStillAddsTheSignature() throws Exception {
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), "page.png");
        // Opens the dialog and then recreates the screen while the dialog is still showing.
        openOnWhitePage(page).getBinding().btnSign.performClick();
        ShadowLooper.idleMainLooper();
        // Recreating through the same controller keeps the field pointing at the live instance for
        // teardown.
        SignatureAcitivity recreated = controller.recreate().get();
        TestSupport.await(() -> recreated.getBinding().photoEditorView.getDrawable() != null);
        // drawAndAdd finds the dialog under its tag on the rebuilt screen, so the fragment manager
        // restored it, and its add still lands on the new screen's sticker view.
        drawAndAdd(recreated);
        done(recreated);
        assertTrue(darkPixels(page) > 0);
    }

    @Test
    public void resetBeforeDoneLeavesThePageWhite() throws Exception {
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), "page.png");
        SignatureAcitivity activity = openOnWhitePage(page);
        sign(activity);
        activity.getBinding().btnResetImg.performClick();
        // Reset removes the placed sticker, yet done stays visible and still saves.
        assertEquals(0, activity.getBinding().stickerview.getStickerCount());
        done(activity);
        // Zero dark pixels shows the saved page carries no trace of the removed signature.
        assertEquals(0, darkPixels(page));
    }

    /** Back (no interstitial loads) closes the screen and clears the placed-signature flag for the next one. */
    @Test
    public void backClosesWithoutSavingAndHidesTheControlsNextTime() throws Exception {
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), "page.png");
        SignatureAcitivity activity = openOnWhitePage(page);
        sign(activity);
        activity.getBinding().btnBack.performClick();
        assertTrue(activity.isFinishing());
        // The flag lives in a static config, so a stale true would carry over into the next
        // signature screen.
        assertFalse(config.AppConfig.showSignControls);
        // The page file is still all white, so leaving by back wrote nothing.
        assertEquals(0, darkPixels(page));
    }
}
