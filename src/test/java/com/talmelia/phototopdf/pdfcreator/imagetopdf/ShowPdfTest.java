/*
 * Opens a saved PDF from the main list into the show-PDF fragment and exercises page navigation,
 * renaming, deleting and locking from its menu sheet, and unlocking inside PdfViewerActivity.
 * savePdf builds a real three-page PDF from three generated PNGs and stores a row listing those
 * images. That gives the fragment pages to count and the viewer pages to render. Helpers find the
 * fragment by its tag, open the menu sheet and type into the latest dialog, idling the main looper
 * so posted work is done before assertions. Files, rows and the adapter list are checked together
 * after each action.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfViewerActivity;

import app.sheets.PdfMenuSheet;
import app.pdf.utils.PdfUiHelper;
import app.repository.DocumentRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The show-PDF screen opened from the main list: pages, rename, its menu, and the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class ShowPdfTest {
    /**
     * Looked up through Koin when the test object is built; its imageDao seeds the rows.
     */
    private final DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);

    @After
    public void stop() {
        StartTest.closeAll();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static File pdfFile(String name) {
        return new File(PdfUiHelper.getPdfDirectory(RuntimeEnvironment.getApplication()), name + ".pdf");
    }

    /** A PDF of three images, one a page, and its row, as converting a draft of three images leaves them. */
    private File savePdf(String name) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Image2Pdf");
        // Makes sure the directory exists before ImageIO writes into it.
        dir.mkdirs();
        List<ImageQueue> images = new ArrayList<>();
        Document document = new Document();
        File file = pdfFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            PdfWriter.getInstance(document, out);
            document.open();
            for (int i = 0; i < 3; i++) {
                BufferedImage picture = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
                Graphics pen = picture.getGraphics();
                // Each page is a 60×80 solid fill whose red channel differs per page: 0, 80 and
                // 160 for i = 0, 1 and 2.
                pen.setColor(new Color(80 * i, 120, 200));
                pen.fillRect(0, 0, 60, 80);
                File png = new File(dir, name + "-" + i + ".png");
                ImageIO.write(picture, "png", png);
                // The row keeps each image's path in page order.
                images.add(new ImageQueue(png.getPath()));
                // Calling newPage before each image gives one image per page; on the still-empty
                // first page it adds no blank page, so the viewer counts 3.
                document.newPage();
                document.add(Image.getInstance(png.getPath()));
            }
            document.close();
        }
        // Page count "3" matches the three pages written.
        TestSupport.io(() -> repository.imageDao.insert(new ImagesModel(0, name, "12/12/2026", "3", "", true, false, "", images)));
        return file;
    }

    /** Taps the named document in the main list and returns the show-PDF screen it opens, laid out. */
    static View open(MainActivity main, String name) throws Exception {
        RecyclerView list = main.getMainBinding().rvImages;
        // Layout comes first so the list has bound holders for the lookup below.
        TestSupport.layOut(main);
        int position = 0;
        // A name not in the list runs the scan past the end and throws IndexOutOfBoundsException.
        while (!name.equals(main.pdfAdapter.pdfList.get(position).getName())) {
            position++;
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The fragment is added after the click returns, so the test waits until it exists and has
        // a view.
        TestSupport.await(() -> screen(main) != null && screen(main).getView() != null);
        // Laid out again so the fragment's views have sizes before callers use them.
        TestSupport.layOut(main);
        return screen(main).requireView();
    }

    private static Fragment screen(MainActivity main) {
        // Returns null once the fragment is removed, which the delete tests wait for.
        return main.getSupportFragmentManager().findFragmentByTag("pdfShowFragment");
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the screen's menu sheet and taps one of its entries. */
    private static void menu(MainActivity main, View screen, int entry) {
        screen.findViewById(R.id.btnMenu).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is found by type among the added fragments; if none is there, nothing is
        // tapped.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PdfMenuSheet) {
                fragment.requireView().findViewById(entry).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static Dialog type(int field, int confirm, String text) {
        // Uses the dialog opened last and returns it so callers can check later whether it closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.findViewById(confirm).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** Locks the open PDF with the password "pass" from the screen's menu. */
    private static void lockFromMenu(MainActivity main, View screen) throws Exception {
        menu(main, screen, R.id.btn_set_unlock_password);
        type(R.id.passwordInput, R.id.tvAddPassword, "pass");
        // Locking finishes after the click returns, and the success toast marks that it is done.
        TestSupport.await(() -> main.getString(R.string.locked_sucessfully).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pagesShowTheirCounterAndNextMovesOn() throws Exception {
        savePdf("Trip");
        View screen = open(StartTest.start(), "Trip");

        assertEquals("Trip", text(screen, R.id.draftName));
        // The counter reads current page over total, starting at 1.
        assertEquals("1 / 3", text(screen, R.id.tvSetImagesNo));
        screen.findViewById(R.id.btnNextImage).performClick();
        assertEquals("2 / 3", text(screen, R.id.tvSetImagesNo));
        screen.findViewById(R.id.btnPreviousImage).performClick();
        assertEquals("1 / 3", text(screen, R.id.tvSetImagesNo));
    }

    @Test
    public void renameRefusesATakenNameThenRenamesFileRowAndTitle() throws Exception {
        File trip = savePdf("Trip");
        savePdf("Taken");
        MainActivity main = StartTest.start();
        View screen = open(main, "Trip");

        screen.findViewById(R.id.btnEditPdfName).performClick();
        // A name another PDF already uses is refused with a toast, and the file stays under its
        // old name.
        Dialog dialog = type(R.id.nameInput, R.id.tvAddName, "Taken");
        assertEquals(main.getString(R.string.file_already_exist), ShadowToast.getTextOfLatestToast());
        assertTrue(trip.exists());

        // The same dialog is still open after the refusal, so the second name goes into it and
        // then closes it.
        type(R.id.nameInput, R.id.tvAddName, "Holiday");
        assertFalse(dialog.isShowing());
        assertFalse(trip.exists());
        assertTrue(pdfFile("Holiday").exists());
        assertEquals("Holiday", text(screen, R.id.draftName));
        // The adapter picks up the new name later than the file and title, so it is polled.
        TestSupport.await(() -> main.pdfAdapter.pdfList.stream().anyMatch(m -> "Holiday".equals(m.getName())));
        assertNull(StartTest.row("Trip"));
        assertEquals(Boolean.TRUE, StartTest.row("Holiday").isPdf());
    }

    @Test
    public void deleteFromTheMenuRemovesFileAndRowAndTheNextPdfStaysOpen() throws Exception {
        File report = savePdf("Report");
        File other = savePdf("Other");
        MainActivity main = StartTest.start();
        View screen = open(main, "Report");

        menu(main, screen, R.id.btn_delete_pdf);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnDelete).performClick();
        // Deleting closes the fragment, so the test waits for the tag lookup to return null.
        TestSupport.await(() -> screen(main) == null);
        assertFalse(report.exists());
        assertNull(StartTest.row("Report"));
        // Only Other remains in the list.
        assertEquals(1, main.pdfAdapter.pdfList.size());

        // The delete result is acted on once: the next PDF opened is not closed by it.
        open(main, "Other");
        // Runs pending main-looper work so any leftover delete result would act before the title
        // is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("Other", text(screen(main).requireView(), R.id.draftName));

        // A PDF whose file was removed elsewhere still goes, row and list entry.
        assertTrue(other.delete());
        menu(main, screen(main).requireView(), R.id.btn_delete_pdf);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnDelete).performClick();
        TestSupport.await(() -> screen(main) == null);
        assertNull(StartTest.row("Other"));
        assertEquals(0, main.pdfAdapter.pdfList.size());
    }

    @Test
    public void unlockingAPdfThatCannotBeDecryptedSaysSoAndClosesTheDialog() throws Exception {
        File file = savePdf("Secret");
        MainActivity main = StartTest.start();
        View screen = open(main, "Secret");
        // Locks first, so the same menu entry later acts as unlock.
        lockFromMenu(main, screen);

        // With the file gone, decrypting cannot succeed.
        assertTrue(file.delete());
        menu(main, screen, R.id.btn_set_unlock_password);
        Dialog dialog = type(R.id.passwordInput, R.id.tvAddPassword, "pass");
        TestSupport.await(() -> main.getString(R.string.cant_unlock).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(main.getString(R.string.cant_unlock), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The helper is no longer added once the failure is reported.
        assertFalse(main.getHelper().isAdded());
        // The row stays locked because nothing was decrypted.
        assertEquals(Boolean.TRUE, StartTest.row("Secret").isPasswordProtected());
    }

    @Test
    public void menuLocksTheViewerAsksForThePasswordRefusesAWrongOneAndTheMenuUnlocks() throws Exception {
        File file = savePdf("Secret");
        MainActivity main = StartTest.start();
        View screen = open(main, "Secret");

        lockFromMenu(main, screen);
        assertThrows(BadPasswordException.class, () -> new PdfReader(file.getPath()));
        TestSupport.await(() -> Boolean.TRUE.equals(main.pdfAdapter.pdfList.get(0).isPasswordProtected()));
        assertEquals("pass", StartTest.row("Secret").getPasswordValue());

        // Open-with starts an intent that Robolectric records; the viewer is built from it by
        // hand.
        menu(main, screen, R.id.btn_openwith);
        Intent open = shadowOf(main).getNextStartedActivity();
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, open).setup().get();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        // Before a password is given, the viewer shows a prompt and no pages.
        assertEquals(0, viewer.getBinding().pdfView.getPageCount());

        type(R.id.passwordInput, R.id.tvAddPassword, "wrong");
        Dialog askedAgain = ShadowDialog.getLatestDialog();
        // A wrong password replaces the prompt with a new dialog, still with no pages loaded.
        assertNotSame(asked, askedAgain);
        assertTrue(askedAgain.isShowing());
        assertEquals(0, viewer.getBinding().pdfView.getPageCount());

        type(R.id.passwordInput, R.id.tvAddPassword, "pass");
        assertFalse(askedAgain.isShowing());
        // The right password loads all three pages and hides the progress bar.
        assertEquals(3, viewer.getBinding().pdfView.getPageCount());
        assertEquals(View.GONE, viewer.getBinding().progressBar.getVisibility());
        // Tapping the image view finishes the viewer.
        viewer.getBinding().imageView.performClick();
        assertTrue(viewer.isFinishing());

        // Back on the show screen, the same menu entry now unlocks with the same password.
        menu(main, screen, R.id.btn_set_unlock_password);
        type(R.id.passwordInput, R.id.tvAddPassword, "pass");
        TestSupport.await(() -> main.getString(R.string.unlock_successfully).equals(ShadowToast.getTextOfLatestToast()));
        new PdfReader(file.getPath()).close();
        // The row flag clears after the file does, so it is polled up to 100 times at 20 ms.
        for (int i = 0; i < 100 && StartTest.row("Secret").isPasswordProtected(); i++) {
            Thread.sleep(20);
        }
        assertEquals(Boolean.FALSE, StartTest.row("Secret").isPasswordProtected());
    }
}
