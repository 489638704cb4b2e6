/*
 * Robolectric tests of drafts made from camera photos. Each test starts the main screen through
 * StartTest, opens the camera fragment, and taps capture through helpers that wait on the
 * fragment's state. It then checks the draft grid, the rows that DocumentRepository's image DAO
 * returns, and the draft name shown. After each test the activities are closed and Koin is
 * stopped.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.fragments.CustomCameraFragment;
import app.repository.DocumentRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashSet;
import java.util.List;

/** New drafts from the camera (the CameraX stand-in's frames): from the main screen and from a draft's camera tile. */
@RunWith(RobolectricTestRunner.class)
public class CameraDraftTest {
    /**
     * Resolved from the global Koin context when the test object is made, so the app's modules
     * must already be running by then.
     */
    private final DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);

    @After
    public void stop() {
        StartTest.closeAll();
        // Stopping Koin lets the next test start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static CustomCameraFragment camera(MainActivity main) throws Exception {
        TestSupport.await(() -> {
            CustomCameraFragment camera = (CustomCameraFragment) main.getSupportFragmentManager().findFragmentByTag("customCamera");
            // Ready only once the fragment is attached, has a view, and its capture button has a
            // click listener; a tap before that would be lost.
            return camera != null && camera.getView() != null && camera.getBinding().captureImg.hasOnClickListeners();
        });
        return (CustomCameraFragment) main.getSupportFragmentManager().findFragmentByTag("customCamera");
    }

    /** Taps the capture button, which shows, and waits until the photo is queued and the button is back. */
    private static void capture(CustomCameraFragment camera) throws Exception {
        int before = camera.getImageQueues().size();
        assertEquals(View.VISIBLE, camera.getBinding().captureImg.getVisibility());
        camera.getBinding().captureImg.performClick();
        // Waits for both conditions: the queue grew by exactly one and the button is visible
        // again, so the next capture can be tapped.
        TestSupport.await(() -> camera.getImageQueues().size() == before + 1
                && camera.getBinding().captureImg.getVisibility() == View.VISIBLE);
        assertEquals(before + 1, camera.getImageQueues().size());
        assertEquals(View.GONE, camera.getBinding().progressBar2.getVisibility());
    }

    @Test
    public void photosMakeADraftAndTheDraftsCameraTileAddsOne() throws Exception {
        MainActivity main = StartTest.start();
        main.getMainBinding().openCamera.performClick();
        CustomCameraFragment camera = camera(main);
        capture(camera);
        capture(camera);
        // The list button turns the queued photos into a draft shown on the image-to-PDF screen.
        camera.getBinding().imgList.performClick();

        List<String> shown = ImageToPdfTest.grid(main, 2);
        assertEquals(2, new HashSet<>(shown).size());
        for (String path : shown) {
            assertTrue(path, new File(path).length() > 0);
        }
        List<ImagesModel> rows = TestSupport.io(repository.imageDao::getAll);
        assertEquals(1, rows.size());
        ImagesModel draft = rows.get(0);
        assertEquals(shown.get(0), draft.getImagesList().get(0).getImagesPath());
        // The image count is stored as text.
        assertEquals("2", draft.getNoImages());
        assertEquals(2, draft.getImagesList().size());
        assertEquals(draft.getName(), ImageToPdfTest.screen(main).getBinding().draftName.getText().toString());

        RecyclerView grid = ImageToPdfTest.screen(main).getBinding().rvImages;
        // Lays the grid out so that view holders exist for the adapter positions.
        TestSupport.layOut(main);
        // Position 2 is the tile after the two images; its camera button opens the camera for this
        // draft.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_setImagecamera).performClick();
        CustomCameraFragment tile = camera(main);
        capture(tile);
        tile.getBinding().imgList.performClick();
        List<String> three = ImageToPdfTest.grid(main, 3);
        // The new photo is appended after the existing two, which keep their order.
        assertEquals(shown, three.subList(0, 2));
        ImagesModel row = StartTest.row(draft.getName());
        assertEquals("3", row.getNoImages());
        assertEquals(3, row.getImagesList().size());
        assertEquals(row.getName(), ImageToPdfTest.screen(main).getBinding().draftName.getText().toString());
        // Still one row: the photo went into the existing draft, not a new one.
        assertEquals(1, TestSupport.io(repository.imageDao::getAll).size());
    }

    @Test
    public void backWithPhotosAsksAndYesDiscardsThem() throws Exception {
        MainActivity main = StartTest.start();
        main.getMainBinding().openCamera.performClick();
        CustomCameraFragment camera = camera(main);
        capture(camera);

        main.getOnBackPressedDispatcher().onBackPressed();
        // Confirms the discard in the dialog that the back press opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnDelete).performClick();
        TestSupport.await(() -> main.getSupportFragmentManager().findFragmentByTag("customCamera") == null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("customCamera"));
        // Discarding empties the photo queue and leaves no draft row.
        assertEquals(0, GalleryDraftTest.queue().size());
        assertEquals(0, TestSupport.io(repository.imageDao::getAll).size());
    }
}
