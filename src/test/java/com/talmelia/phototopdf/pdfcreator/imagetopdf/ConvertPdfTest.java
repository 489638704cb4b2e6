/*
 * Robolectric tests, with native graphics, of converting a two-image gallery draft to PDF. Convert
 * opens a CreatePdfDialog; its Create button writes the file, and the main screen starts the
 * PDF-created screen for a result. The tests read the written file with PdfReader, check the
 * draft's row through StartTest.row, then drive the rename, open and password paths.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfSuccessfullyActivity;

import app.dialogs.CreatePdfDialog;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** A draft converted to PDF on the image-to-PDF screen, and the PDF-created screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConvertPdfTest {
    private final DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);

    @After
    public void stop() {
        StartTest.closeAll();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static File pdf(String name) {
        // The file expected for a draft with this name: the app's PDF directory plus name.pdf.
        return new File(PdfUiHelper.getPdfDirectory(RuntimeEnvironment.getApplication()), name + ".pdf");
    }

    /** Taps Convert to PDF and returns the dialog's view. */
    private static View convert(MainActivity main) {
        ImageToPdfTest.screen(main).requireView().findViewById(R.id.tv_convertToPdf).performClick();
        // Runs pending main-thread work so the dialog fragment is added before it is searched for.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreatePdfDialog) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("No convert dialog");
    }

    /** Waits for the PDF-created screen the main screen starts, and returns its intent. */
    private static Intent created(MainActivity main) throws Exception {
        // The start comes only after conversion finishes, so this polls for it.
        TestSupport.await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // get, unlike peek, consumes the started intent.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PdfSuccessfullyActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aDraftOfTwoImagesBecomesATwoPagePdfThatThePdfCreatedScreenRenames() throws Exception {
        GalleryDraftTest.gallery(2);
        MainActivity main = StartTest.start();
        ImagesModel draft = ImageToPdfTest.draftFromGallery(main, 0, 1);
        String name = draft.getName();

        convert(main).findViewById(R.id.btnCreate).performClick();
        Intent intent = created(main);
        PdfReader reader = new PdfReader(pdf(name).getPath());
        // One page per image: two images give two pages.
        assertEquals(2, reader.getNumberOfPages());
        reader.close();
        assertEquals(Boolean.TRUE, StartTest.row(name).isPdf());
        // The image-to-PDF screen is closed once the PDF is made.
        assertNull(ImageToPdfTest.screen(main));

        // The created screen is built by hand from the intent the main screen sent.
        PdfSuccessfullyActivity done = Robolectric.buildActivity(PdfSuccessfullyActivity.class, intent).setup().get();
        TestSupport.await(() -> name.equals(done.getBinding().pdfName.getText().toString()));
        done.getBinding().btnRename.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameInput)).setText("Invoice");
        dialog.findViewById(R.id.tvAddName).performClick();
        assertFalse(dialog.isShowing());
        // Rename moves the file on disk: the old name is gone and Invoice.pdf exists.
        assertFalse(pdf(name).exists());
        assertTrue(pdf("Invoice").exists());
        TestSupport.await(() -> "Invoice".equals(done.getBinding().pdfName.getText().toString()));
        assertEquals("Invoice", done.getBinding().pdfName.getText().toString());
        // The row is renamed too, and is still marked as a PDF.
        assertNull(StartTest.row(name));
        assertEquals(Boolean.TRUE, StartTest.row("Invoice").isPdf());

        done.getBinding().btnOpen.performClick();
        assertTrue(done.isFinishing());
        // Robolectric does not carry the result between these separately built activities, so it
        // is handed to the main screen here.
        shadowOf(main).receiveResult(intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        TestSupport.await(() -> main.getSupportFragmentManager().findFragmentByTag("pdfShowFragment") != null);
        // Opening shows the PDF screen on the renamed document.
        assertEquals("Invoice", ((TextView) main.getSupportFragmentManager().findFragmentByTag("pdfShowFragment")
                .requireView().findViewById(R.id.draftName)).getText().toString());
    }

    @Test
    public void aPasswordLocksThePdfAndAnEmptyOneIsRefused() throws Exception {
        GalleryDraftTest.gallery(2);
        MainActivity main = StartTest.start();
        String name = ImageToPdfTest.draftFromGallery(main, 0, 1).getName();

        View dialog = convert(main);
        // Ticks password protection while the password field is still empty.
        dialog.findViewById(R.id.cbPassword).performClick();
        dialog.findViewById(R.id.btnCreate).performClick();
        assertEquals(main.getString(R.string.empty_password), ShadowToast.getTextOfLatestToast());
        // The empty password is refused with a toast, and no file is written.
        assertFalse(pdf(name).exists());

        ((EditText) dialog.findViewById(R.id.etPassword)).setText("1234");
        dialog.findViewById(R.id.btnCreate).performClick();
        created(main);
        // Without the password the file cannot be opened; with the password's bytes it reads as
        // two pages.
        assertThrows(BadPasswordException.class, () -> new PdfReader(pdf(name).getPath()));
        PdfReader reader = new PdfReader(pdf(name).getPath(), "1234".getBytes());
        assertEquals(2, reader.getNumberOfPages());
        reader.close();
        assertEquals(Boolean.TRUE, StartTest.row(name).isPasswordProtected());
        // The row keeps the protection flag and the password as entered.
        assertEquals("1234", StartTest.row(name).getPasswordValue());
    }
}
