/*
 * Reaches the add-text screen the way a user does. It starts the app, writes a white PNG into the
 * folder main returns for "Image2Pdf", stores it as a draft, opens EditImageActivity on that draft
 * and taps its text button. TextActivity is then built from the intent the editor fired. Tests
 * work the AddTextDialog that is showing once the screen is up: typing, choosing a colour and a
 * font, and confirming. They then check the sticker count, the preferences the choice was saved
 * under, and the red pixels done writes into the page file.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.EditImageActivity;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.TextActivity;

import app.prefs.PreferenceHelper;
import app.repository.DocumentRepository;
import dialog.AddTextDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import sticker.Sticker;

/** The add-text screen, reached from the editor's text button on a white page of a draft. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {
    private ActivityController<TextActivity> controller;

    @After
    public void stop() {
        // Destroys the text screen only if it was built and is still alive; StartTest.closeAll
        // then handles the splash and main screens.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        StartTest.closeAll();
        ShadowLooper.idleMainLooper();
        GlobalContext.INSTANCE.stopKoin();
        // Both tests read FONTINDEX and TEXTCOLORCODE through this singleton, so the next test
        // must get a fresh one.
        PreferenceHelper.instance = null;
    }

    /**
     * Set by openFromEditor and read again after done to inspect what was saved.
     */
    private File page;

    private TextActivity openFromEditor() throws Exception {
        MainActivity main = StartTest.start();
        page = new File(main.getOrCreateExternalDir("Image2Pdf"), "white.png");
        Bitmap white = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(page)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);
        TestSupport.io(() -> repository.imageDao.insert(new ImagesModel(0, "Text", "12/12/2026", "1", "", false, false, "",
                Collections.singletonList(new ImageQueue(page.getPath())))));
        ImagesModel draft = TestSupport.suspend(cont -> repository.getSingleModel("Text", cont));
        Intent intent = new Intent(main, EditImageActivity.class).putExtra("SELECTED_MODEL", draft);
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        // Runs the main looper a second ahead so work the editor scheduled while starting has run
        // before its button is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        editor.findViewById(R.id.btnText).performClick();
        // The intent the editor fired on the tap is checked and then used to build the text
        // screen, as the system would.
        Intent toText = shadowOf(editor).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), toText.getComponent().getClassName());
        controller = Robolectric.buildActivity(TextActivity.class, toText).setup().visible();
        // Runs pending work so the dialog the screen shows is committed and findFragmentByTag can
        // see it.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static AddTextDialog dialog(TextActivity activity) {
        AddTextDialog dialog = (AddTextDialog) activity.getSupportFragmentManager().findFragmentByTag(AddTextDialog.TAG);
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void doneWithoutTextClosesTheScreen() throws Exception {
        TextActivity activity = openFromEditor();
        // Confirming with the field still empty adds nothing and finishes the screen.
        dialog(activity).doneView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(0, activity.getBinding().stickerView.getStickerCount());
    }

    @Test
    public void redTextInTheChosenFontIsSavedOnThePageAndRemembered() throws Exception {
        TextActivity activity = openFromEditor();
        AddTextDialog dialog = dialog(activity);
        dialog.editText.setText("Hello");
        RecyclerView colours = dialog.getView().findViewById(R.id.add_text_color_picker_recycler_view);
        // Position 4 of the colour list is the swatch that the assertions below expect to equal
        // red_400.
        colours.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.color_picker_view).performClick();
        RecyclerView fonts = dialog.getView().findViewById(R.id.rvFonts);
        // The font at position 2 is expected to be remembered under FONTINDEX as 2.
        fonts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.font).performClick();
        dialog.doneView.performClick();
        ShadowLooper.idleMainLooper();
        // The default of 0 differs from the expected 2, so a missing key fails the check.
        assertEquals(2, PreferenceHelper.getInstance(activity).preferences.getInt("FONTINDEX", 0));
        int red = ContextCompat.getColor(activity, R.color.red_400);
        assertEquals(red, PreferenceHelper.getInstance(activity).preferences.getInt("TEXTCOLORCODE", 0));
        assertEquals(1, activity.getBinding().stickerView.getStickerCount());

        // A tap on the sticker opens the dialog again on its text, in the remembered colour.
        Sticker sticker = activity.getBinding().stickerView.getStickers().get(0);
        // The sticker's centre in its own coordinates is mapped through its matrix to sticker-view
        // coordinates. For example, a 100x40 sticker gives (50, 20) before mapping.
        float[] centre = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.matrix.mapPoints(centre);
        long t = SystemClock.uptimeMillis();
        activity.getBinding().stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        // A down and an up at the same point 50 ms apart make a tap rather than a drag.
        activity.getBinding().stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, centre[0], centre[1], 0));
        ShadowLooper.idleMainLooper();
        AddTextDialog again = dialog(activity);
        assertEquals("Hello", again.editText.getText().toString());
        // The reopened dialog shows the sticker's text in the red chosen earlier.
        assertEquals(red, again.editText.getCurrentTextColor());
        // Closing the dialog leaves the one sticker as it was before done is pressed.
        again.dismiss();
        ShadowLooper.idleMainLooper();

        activity.getBinding().btnDone.performClick();
        // Saving ends with the screen finishing, so the page file is read only after that.
        TestSupport.await(activity::isFinishing);
        byte[] bytes = java.nio.file.Files.readAllBytes(page.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int reddish = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                int c = saved.getPixel(x, y);
                // Counts strongly red pixels: red above 180 with green and blue below 140. White
                // fails on green, so only the text counts.
                if (Color.red(c) > 180 && Color.green(c) < 140 && Color.blue(c) < 140) reddish++;
            }
        }
        // More than 20 such pixels means drawn text rather than a few stray edge pixels.
        assertTrue(reddish > 20);
    }
}
