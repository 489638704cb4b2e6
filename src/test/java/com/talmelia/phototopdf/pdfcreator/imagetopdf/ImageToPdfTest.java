/*
 * Drives the image-to-PDF fragment hosted in MainActivity. Drafts come from the gallery and pick
 * helpers of GalleryDraftTest. Tests then use the fragment's menu sheet to sort, reorder, select
 * and delete, rename the draft, and leave to the main list or arrive from the show-PDF screen.
 * Most checks compare the grid adapter's path order with the paths in the stored row read through
 * StartTest.row, and they wait for that row because it is not always written by the time the grid
 * is checked.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.fragments.ImageToPdfFragment;
import app.sheets.DraftImagesSortSheet;
import app.sheets.ImageMenuSheet;
import app.dialogs.DeleteImagesDialogFragment;
import app.dialogs.ManualSortDialogFragment;
import app.dialogs.ReorderCallback;
import app.repository.DocumentRepository;
import ui.spots.ProgressDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The image-to-PDF screen: a draft from the gallery, opened from the main list or the show-PDF screen, and its tools. */
@RunWith(RobolectricTestRunner.class)
public class ImageToPdfTest {
    /**
     * Resolved from the global Koin context when JUnit builds the instance for each test method.
     */
    private final DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);

    @After
    public void stop() {
        StartTest.closeAll();
        GlobalContext.INSTANCE.stopKoin();
    }

    static ImageToPdfFragment screen(MainActivity main) {
        // The screen is found by the tag of its fragment; a null result means it is not showing,
        // which tests use to tell that Back closed it.
        return (ImageToPdfFragment) main.getSupportFragmentManager().findFragmentByTag("ImgToPdfConvert");
    }

    /** The paths the image-to-PDF screen's grid shows, in order, once it shows count of them. */
    static List<String> grid(MainActivity main, int count) throws Exception {
        // Waits for three things in turn: the fragment is there, its adapter is set, and the
        // adapter holds exactly count images.
        TestSupport.await(() -> screen(main) != null && screen(main).getImageAdapter() != null
                && screen(main).getImageAdapter().imageQueue.size() == count);
        List<String> paths = new ArrayList<>();
        for (ImageQueue image : screen(main).getImageAdapter().imageQueue) {
            paths.add(image.getImagesPath());
        }
        assertEquals(count, paths.size());
        return paths;
    }

    /** A new draft of the gallery images at these places, made from the main screen; its image-to-PDF screen is open. */
    static ImagesModel draftFromGallery(MainActivity main, int... positions) throws Exception {
        // Picking makes the draft and opens its screen; once the grid shows every picked image,
        // the new draft is at the head of the main list.
        GalleryDraftTest.pick(main, positions);
        grid(main, positions.length);
        TestSupport.await(() -> main.pdfAdapter.pdfList.size() > 0);
        return main.pdfAdapter.pdfList.get(0);
    }

    /**
     * Paths in the order the model stores them, so a result can be compared to the grid directly.
     */
    private static List<String> paths(ImagesModel model) {
        List<String> paths = new ArrayList<>();
        for (ImageQueue image : model.getImagesList()) {
            paths.add(image.getImagesPath());
        }
        return paths;
    }

    /** Opens the image-to-PDF screen's menu sheet, taps one of its entries and returns what it opened. */
    private static <T extends Fragment> T menu(MainActivity main, int entry, Class<T> opened) {
        // Opening the sheet and tapping an entry each post work to the main looper, so it is idled
        // after each step before fragments are searched.
        screen(main).requireView().findViewById(R.id.btnMenu).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImageMenuSheet) {
                // Taps the entry in each ImageMenuSheet found among the activity's fragments.
                fragment.requireView().findViewById(entry).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (opened.isInstance(fragment)) {
                // Lays out the activity so the opened fragment's recycler views have holders
                // before the caller taps them.
                TestSupport.layOut(main);
                return opened.cast(fragment);
            }
        }
        // Reached when no fragment of the asked class appeared after the tap.
        throw new AssertionError("Not opened: " + opened);
    }

    @Test
    public void galleryDraftShowsItsImagesTakesMoreFromItsGalleryButtonAndOpensFromTheMainList() throws Exception {
        List<File> images = GalleryDraftTest.gallery(3);
        MainActivity main = StartTest.start();
        ImagesModel draft = draftFromGallery(main, 0, 2);
        assertEquals(2, draft.getImagesList().size());
        List<String> shown = grid(main, 2);
        assertEquals(paths(draft), shown);
        for (String path : shown) {
            assertTrue(path, new File(path).isFile());
        }
        // The screen's title shows the name stored for the draft.
        assertEquals(draft.getName(), ((TextView) screen(main).requireView().findViewById(R.id.draftName)).getText().toString());

        // The screen's view goes and comes back (the fragment stays): its gallery button still adds.
        ImageToPdfFragment fragment = screen(main);
        // Detaching and then attaching destroys and rebuilds the fragment's view while keeping the
        // same instance, so the gallery button used next belongs to a new view.
        main.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        // Picks image 1 through the fragment's own gallery button; the picker's result still goes
        // to MainActivity, which adds the image to the open draft.
        GalleryDraftTest.pick(main, screen(main).requireView().findViewById(R.id.openGallery), 1);
        shown = grid(main, 3);
        assertEquals(paths(draft), shown.subList(0, 2));
        // The new copy's file name ends with the source's name plus ".png", for example
        // "IMG_1.png.png" for image 1.
        assertTrue(new File(shown.get(2)).getName().endsWith(images.get(1).getName() + ".png"));
        // The stored row now counts 3 images and keeps them in the order the grid shows.
        assertEquals("3", StartTest.row(draft.getName()).getNoImages());
        assertEquals(shown, paths(StartTest.row(draft.getName())));

        screen(main).requireView().findViewById(R.id.btnBack).performClick();
        ShadowLooper.idleMainLooper();
        // Back removes the fragment, so the lookup by tag finds nothing.
        assertNull(screen(main));

        TestSupport.layOut(main);
        // Tapping the first row of the main list reopens the draft, and its grid shows the same
        // three paths in the same order.
        main.getMainBinding().rvImages.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(shown, grid(main, 3));
    }

    @Test
    public void editOnTheShowPdfScreenOpensTheImageToPdfScreenOnThePdf() throws Exception {
        GalleryDraftTest.gallery(2);
        MainActivity main = StartTest.start();
        ImagesModel draft = draftFromGallery(main, 0, 1);
        // Marks the draft as a PDF straight in the database, without running a conversion.
        TestSupport.io(() -> repository.imageDao.updateNameAndPdf(draft.getName(), true));
        screen(main).requireView().findViewById(R.id.btnBack).performClick();
        // Waits until the screen has closed and the main list's first entry shows the PDF flag.
        TestSupport.await(() -> screen(main) == null && Boolean.TRUE.equals(main.pdfAdapter.pdfList.get(0).isPdf()));

        // Edit on the show-PDF screen reopens the image-to-PDF screen on the same paths and name.
        ShowPdfTest.open(main, draft.getName()).findViewById(R.id.tvEditPdf).performClick();
        assertEquals(paths(draft), grid(main, 2));
        assertEquals(draft.getName(), ((TextView) screen(main).requireView().findViewById(R.id.draftName)).getText().toString());
    }

    @Test
    public void sortByNameAndDraggingAreStoredAndShown() throws Exception {
        GalleryDraftTest.gallery(3);
        MainActivity main = StartTest.start();
        ImagesModel draft = draftFromGallery(main, 0, 1, 2);
        List<String> picked = paths(draft);

        DraftImagesSortSheet sort = menu(main, R.id.btn_sortrBy, DraftImagesSortSheet.class);
        // Descending by name is expected to give exactly the reverse of the pick order.
        sort.requireView().findViewById(R.id.btn_nameDecending).performClick();
        List<String> descending = List.of(picked.get(2), picked.get(1), picked.get(0));
        assertEquals(descending, grid(main, 3));
        // The grid updates first; the stored row is awaited before it is asserted.
        TestSupport.await(() -> descending.equals(paths(StartTest.row(draft.getName()))));
        assertEquals(descending, paths(StartTest.row(draft.getName())));

        ManualSortDialogFragment manual = menu(main, R.id.btn_manualSorting, ManualSortDialogFragment.class);
        RecyclerView cells = manual.getBinding().rvSortingImages;
        // Calls the drag callback directly to move the cell at position 2 to position 0 in the
        // current descending list: [p2, p1, p0] becomes [p0, p2, p1].
        new ReorderCallback(manual).onMove(cells, cells.findViewHolderForAdapterPosition(2), cells.findViewHolderForAdapterPosition(0));
        List<String> dragged = List.of(picked.get(0), picked.get(2), picked.get(1));
        TestSupport.await(() -> dragged.equals(paths(StartTest.row(draft.getName()))));
        assertEquals(dragged, paths(StartTest.row(draft.getName())));
        // Closing the manual sort dialog leaves the grid in the dragged order.
        manual.getBinding().btnBack.performClick();
        assertEquals(dragged, grid(main, 3));

        // The sort sheet's icons sort as their text buttons do.
        sort = menu(main, R.id.btn_sortrBy, DraftImagesSortSheet.class);
        // The ascending icon restores the pick order, both in the grid and in the stored row.
        sort.requireView().findViewById(R.id.iv_nameAscending).performClick();
        assertEquals(picked, grid(main, 3));
        TestSupport.await(() -> picked.equals(paths(StartTest.row(draft.getName()))));
        assertEquals(picked, paths(StartTest.row(draft.getName())));
    }

    @Test
    public void theSelectImagesDialogComesBackWhenTheScreenIsRecreated() throws Exception {
        GalleryDraftTest.gallery(2);
        MainActivity main = StartTest.start();
        draftFromGallery(main, 0, 1);
        menu(main, R.id.btn_select, DeleteImagesDialogFragment.class);

        // The activity is recreated with its fragments; the select dialog is searched for again
        // and its list still holds both images.
        MainActivity recreated = StartTest.recreate(main);
        int shown = -1;
        for (Fragment fragment : recreated.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DeleteImagesDialogFragment) {
                shown = ((DeleteImagesDialogFragment) fragment).getBinding().rvDeleteImages.getAdapter().getItemCount();
            }
        }
        assertEquals(2, shown);
    }

    @Test
    public void progressDialogShowsItsTitleAndReportsACancel() throws Exception {
        MainActivity main = StartTest.start();
        // A one-element array lets the cancel listener lambda set the flag.
        boolean[] cancelled = {false};
        ProgressDialog dialog = new ProgressDialog(main, "Converting", R.style.SpotsDialogDefault, true, d -> cancelled[0] = true, null);
        dialog.show();
        assertEquals("Converting", ((TextView) dialog.findViewById(R.id.dmax_spots_title)).getText().toString());
        dialog.cancel();
        // The cancel listener runs from the main looper, so it is idled before the flag is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled[0]);
    }

    @Test
    public void deletingSomeImagesKeepsTheRestAndDeletingAllRemovesTheDraft() throws Exception {
        GalleryDraftTest.gallery(3);
        MainActivity main = StartTest.start();
        ImagesModel draft = draftFromGallery(main, 0, 1, 2);
        List<String> picked = paths(draft);

        DeleteImagesDialogFragment select = menu(main, R.id.btn_select, DeleteImagesDialogFragment.class);
        // Selects only the middle image; after the delete dialog is confirmed, the first and third
        // remain in both grid and row.
        select.getBinding().rvDeleteImages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1 Selected", select.getBinding().tvSelected.getText().toString());
        select.getBinding().icDeleteImages.performClick();
        // Confirms in the dialog that the delete icon opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnDelete).performClick();
        List<String> kept = List.of(picked.get(0), picked.get(2));
        assertEquals(kept, grid(main, 2));
        assertEquals(kept, paths(StartTest.row(draft.getName())));
        assertEquals("2", StartTest.row(draft.getName()).getNoImages());

        select = menu(main, R.id.btn_select, DeleteImagesDialogFragment.class);
        // Select all covers the two images left.
        select.getBinding().icSelectallimages.performClick();
        assertEquals("2 Selected", select.getBinding().tvSelected.getText().toString());
        select.getBinding().icDeleteImages.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnDelete).performClick();
        // Deleting every image closes the screen, removes the draft's row, and then empties the
        // main list.
        TestSupport.await(() -> screen(main) == null);
        assertNull(StartTest.row(draft.getName()));
        TestSupport.await(() -> main.pdfAdapter.pdfList.isEmpty());
    }

    @Test
    public void renameRefusesTheNameOfAnotherDocumentAndSavesANewOne() throws Exception {
        // A saved document already owns the name "Taken", while the new draft gets a generated
        // name.
        StartTest.saveDocument("Taken");
        GalleryDraftTest.gallery(1);
        MainActivity main = StartTest.start();
        GalleryDraftTest.pick(main, 0);
        grid(main, 1);
        String name = ((TextView) screen(main).requireView().findViewById(R.id.draftName)).getText().toString();
        assertNotEquals("Taken", name);

        screen(main).requireView().findViewById(R.id.btnEditPdfName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameInput)).setText("Taken");
        dialog.findViewById(R.id.tvAddName).performClick();
        // The refusal shows as a toast, the dialog stays open, and the draft keeps its name and
        // single image.
        TestSupport.await(() -> "File with this name already exist".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals(1, StartTest.row(name).getImagesList().size());

        ((EditText) dialog.findViewById(R.id.nameInput)).setText("Receipts");
        // A free name is accepted: the row moves from the generated name to "Receipts" and keeps
        // its one image.
        dialog.findViewById(R.id.tvAddName).performClick();
        TestSupport.await(() -> !dialog.isShowing());
        assertEquals("Receipts", ((TextView) screen(main).requireView().findViewById(R.id.draftName)).getText().toString());
        TestSupport.await(() -> StartTest.row("Receipts") != null);
        assertNull(StartTest.row(name));
        assertEquals(1, StartTest.row("Receipts").getImagesList().size());
    }
}
