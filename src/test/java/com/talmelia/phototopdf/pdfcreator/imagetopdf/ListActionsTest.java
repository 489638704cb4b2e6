/*
 * Drives the main screen's row buttons, long-press selection and search through Robolectric, then
 * checks the PDF files on disk, the database rows and the adapter's list. Each test seeds its
 * documents before starting MainActivity, so the list is built from them. A document is seeded
 * either as a real one-page PDF plus its row through savePdf, or through StartTest.saveDocument.
 * Row views are found from a name's index in the adapter's list after laying the RecyclerView out
 * at a fixed size. After each test the activities are closed and Koin is stopped.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.pdf.utils.PdfUiHelper;
import app.repository.DocumentRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Row actions on the main screen: lock and unlock, delete, multi-select delete, search. */
@RunWith(RobolectricTestRunner.class)
public class ListActionsTest {
    /**
     * Looked up through Koin when the test object is built; its imageDao both seeds rows and
     * counts them in the assertions.
     */
    private final DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);

    @After
    public void stop() {
        // Activities are closed before Koin is stopped, and stopping it lets the next test's
        // application start Koin again.
        StartTest.closeAll();
        GlobalContext.INSTANCE.stopKoin();
    }

    private File pdfFile(String name) {
        // The path is the document name plus .pdf in the app's PDF directory, so files written
        // here are the ones the row actions remove or encrypt.
        return new File(PdfUiHelper.getPdfDirectory(RuntimeEnvironment.getApplication()), name + ".pdf");
    }

    /** A one-page PDF on disk and its row, as a converted document has them. */
    private File savePdf(String name) throws Exception {
        File file = pdfFile(name);
        Document document = new Document();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The writer must be attached before open(), and close() finishes the PDF while the
            // stream is still open; the try block closes the stream afterwards.
            PdfWriter.getInstance(document, out);
            document.open();
            document.add(new Paragraph(name));
            document.close();
        }
        // Page count "1" matches the file, and the false flag with an empty password leaves the
        // row unlocked, the state the lock test starts from.
        TestSupport.io(() -> repository.imageDao.insert(new ImagesModel(0, name, "12/12/2026", "1", "", true, false, "", new ArrayList<>())));
        return file;
    }

    /**
     * Reads names from the adapter's backing list, so filtering and deletions show up without any
     * layout pass.
     */
    private static List<String> shownNames(MainActivity main) {
        List<String> names = new ArrayList<>();
        for (ImagesModel model : main.pdfAdapter.pdfList) {
            names.add(model.getName());
        }
        return names;
    }

    /** The row view of the named document, laid out on screen. */
    private static View rowView(MainActivity main, String name) {
        RecyclerView list = main.getMainBinding().rvImages;
        // A test window gives the list no size, so it is measured and laid out at exactly
        // 720×1280; without this no view holders are bound and the lookup below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // indexOf gives -1 for a name not shown, and the holder lookup then yields null, so
        // callers must pass a shown name.
        return list.findViewHolderForAdapterPosition(shownNames(main).indexOf(name)).itemView;
    }

    private static void typeAndConfirm(String text) {
        // Acts on whichever dialog opened last, so it must follow the action that shows the
        // password dialog.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.passwordInput)).setText(text);
        dialog.findViewById(R.id.tvAddPassword).performClick();
        // Runs the work the confirm click posted to the main looper before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static void touch(RecyclerView list, View row, long downTime, long eventTime, int action) {
        // The touch lands 10 px inside the row's top-left corner, in the list's coordinates; a
        // shared downTime ties down and up into one gesture.
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, row.getX() + 10, row.getY() + 10, 0);
        // Sent to the list rather than the row so the list's own touch handling, which drives
        // selection, sees the gesture.
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void lockThenUnlockEncryptsAndDecryptsThePdf() throws Exception {
        File file = savePdf("Doc");
        MainActivity main = StartTest.start();

        rowView(main, "Doc").findViewById(R.id.btnPassword).performClick();
        typeAndConfirm("secret");
        // Failing to open without a password shows the file itself was encrypted, not just the row
        // flag.
        assertThrows(BadPasswordException.class, () -> new PdfReader(file.getPath()));
        new PdfReader(file.getPath(), "secret".getBytes()).close();
        // The adapter's flag changes after the file does, so it is polled rather than read once.
        TestSupport.await(() -> Boolean.TRUE.equals(main.pdfAdapter.pdfList.get(0).isPasswordProtected()));
        assertEquals("secret", StartTest.row("Doc").getPasswordValue());

        // A second tap on the now-locked row asks for the password to unlock; a wrong one leaves
        // the file encrypted and shows a toast.
        rowView(main, "Doc").findViewById(R.id.btnPassword).performClick();
        typeAndConfirm("wrong");
        assertEquals(main.getString(R.string.worng_password), ShadowToast.getTextOfLatestToast());
        assertThrows(BadPasswordException.class, () -> new PdfReader(file.getPath()));

        // No new tap: the latest dialog is still the unlock prompt after the wrong entry.
        typeAndConfirm("secret");
        new PdfReader(file.getPath()).close();
        TestSupport.await(() -> Boolean.FALSE.equals(main.pdfAdapter.pdfList.get(0).isPasswordProtected()));
        assertEquals(Boolean.FALSE, StartTest.row("Doc").isPasswordProtected());
    }

    @Test
    public void deleteAsksAndRemovesFileAndRow() throws Exception {
        File file = savePdf("Report");
        // A second document shows that only the chosen one is deleted.
        StartTest.saveDocument("Draft");
        MainActivity main = StartTest.start();

        rowView(main, "Report").findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnCancel).performClick();
        assertTrue(file.exists());
        assertEquals(2, TestSupport.io(repository.imageDao::getAll).size());

        rowView(main, "Report").findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnDelete).performClick();
        assertFalse(file.exists());
        // The row goes after the click returns, so it is polled up to 100 times at 20 ms, about
        // two seconds, before the null check.
        for (int i = 0; i < 100 && StartTest.row("Report") != null; i++) {
            Thread.sleep(20);
        }
        assertNull(StartTest.row("Report"));
        assertNotNull(StartTest.row("Draft"));
        assertEquals(List.of("Draft"), shownNames(main));
    }

    @Test
    public void deletingAPdfWhoseFileWasRemovedElsewhereRemovesItsRow() throws Exception {
        // The row is kept but its file is removed first, so the delete path must cope with a
        // missing file.
        assertTrue(savePdf("Gone").delete());
        MainActivity main = StartTest.start();

        rowView(main, "Gone").findViewById(R.id.btnDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvBtnDelete).performClick();
        assertFalse(confirm.isShowing());
        for (int i = 0; i < 100 && StartTest.row("Gone") != null; i++) {
            Thread.sleep(20);
        }
        assertNull(StartTest.row("Gone"));
        assertEquals(List.of(), shownNames(main));
    }

    @Test
    public void longPressSelectsAndDeleteSelectedRemovesBoth() throws Exception {
        StartTest.saveDocument("One");
        StartTest.saveDocument("Two");
        MainActivity main = StartTest.start();
        RecyclerView list = main.getMainBinding().rvImages;

        // One downTime spans the press, and the looper advances past the long-press timeout plus
        // 100 ms before the up, so the gesture counts as a long press and starts selection.
        long down = SystemClock.uptimeMillis();
        touch(list, rowView(main, "One"), down, down, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        touch(list, rowView(main, "One"), down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP);
        down = SystemClock.uptimeMillis();
        // Once selection is on, a 50 ms tap on another row adds it, giving the count of 2.
        touch(list, rowView(main, "Two"), down, down, MotionEvent.ACTION_DOWN);
        touch(list, rowView(main, "Two"), down, down + 50, MotionEvent.ACTION_UP);
        assertEquals("2 Selected", main.getMainBinding().selectedCountText.getText().toString());
        assertEquals(View.VISIBLE, main.getMainBinding().deleteFilesToolbar.getVisibility());

        main.getMainBinding().deleteIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnDelete).performClick();
        // The empty-list image marks the end of the delete, after which rows, toolbar and
        // selection must all be gone.
        TestSupport.await(() -> main.getMainBinding().ivNoPdfFound.getVisibility() == View.VISIBLE);
        assertEquals(0, TestSupport.io(repository.imageDao::getAll).size());
        assertEquals(View.GONE, main.getMainBinding().deleteFilesToolbar.getVisibility());
        assertFalse(main.selectionTracker.hasSelection());
    }

    @Test
    public void searchNarrowsTheListByName() throws Exception {
        StartTest.saveDocument("Holiday photos");
        StartTest.saveDocument("Invoice March");
        MainActivity main = StartTest.start();

        main.getMainBinding().btnSearch.performClick();
        // Setting the text alone filters, and lowercase "inv" matching "Invoice March" shows the
        // match ignores case.
        main.getMainBinding().searchEditText.setText("inv");
        assertEquals(List.of("Invoice March"), shownNames(main));
        main.getMainBinding().searchEditText.setText("zzz");
        assertEquals(List.of(), shownNames(main));
        assertEquals(View.VISIBLE, main.getMainBinding().nothingFoundLayout.getVisibility());
        // Leaving search brings back both documents.
        main.getMainBinding().btnBackSearchToolbar.performClick();
        assertEquals(2, shownNames(main).size());
    }
}
