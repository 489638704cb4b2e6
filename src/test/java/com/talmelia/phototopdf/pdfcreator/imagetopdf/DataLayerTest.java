/*
 * Robolectric tests of the Room database as the app's Koin modules build it, reached through
 * DocumentRepository and its DAOs, plus one test of a work-status mapper. Blocking DAO calls go
 * through TestSupport.io, and suspending ones through TestSupport.suspend, which passes the
 * continuation. Koin is stopped after each test.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import androidx.camera.core.MapperDispatcher;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

import app.imagedb.ImageQueueDao;
import app.repository.DocumentRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** The database as the app's Koin modules build it, through DocumentRepository and the DAOs. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void documentIsSavedReadRenamedAndDeleted() throws Exception {
        List<ImageQueue> images = Arrays.asList(new ImageQueue("/a.jpg"), new ImageQueue("/b.jpg"));
        // A draft named Doc with one of the two images, so the update below has a list to replace.
        TestSupport.io(() -> repository.imageDao.insert(new ImagesModel(0, "Doc", "today", "0", "", false, false, "", images.subList(0, 1))));
        // Updates by name and returns the number of rows changed, 1 here.
        assertEquals(1, (int) TestSupport.io(() -> repository.updateDetails("Doc", "2", "10", images, true, true, "pw")));

        ImagesModel read = TestSupport.suspend(cont -> repository.getSingleModel("Doc", cont));
        assertEquals(images, read.getImagesList());
        assertEquals("pw", read.getPasswordValue());
        assertEquals(Boolean.TRUE, read.isPdf());
        // The update changed the row in place; there is no second row.
        assertEquals(1, TestSupport.io(repository.imageDao::getAll).size());

        // Renames Doc to Renamed and clears protection; the old name then finds nothing.
        assertEquals(1, (int) TestSupport.io(() -> repository.updateNameAndProtection("Renamed", false, "Doc", false, "")));
        assertNull(TestSupport.suspend(cont -> repository.getSingleModel("Doc", cont)));
        ImagesModel renamed = TestSupport.suspend(cont -> repository.getSingleModel("Renamed", cont));
        assertEquals(Boolean.FALSE, renamed.isPasswordProtected());
        assertEquals(1, (int) TestSupport.io(() -> repository.deleteModel(renamed)));
        assertEquals(0, TestSupport.io(repository.imageDao::getAll).size());
    }

    @Test
    public void queueIsListedCountedAndCleared() throws Exception {
        ImageQueueDao queue = repository.queueDao;
        TestSupport.io(() -> queue.insert(new ImageQueue("/one.jpg")));
        TestSupport.io(() -> queue.insert(new ImageQueue("/two.jpg")));
        // getAll returns the rows in insertion order, and new ImageQueue objects with the same
        // paths compare equal to them.
        assertEquals(Arrays.asList(new ImageQueue("/one.jpg"), new ImageQueue("/two.jpg")), TestSupport.io(queue::getAll));
        assertEquals(2, (int) TestSupport.<Integer>suspend(queue::count));
        // deleteAll returns how many rows it removed.
        assertEquals(2, (int) TestSupport.<Integer>suspend(queue::deleteAll));
        assertEquals(0, TestSupport.io(queue::getAll).size());
    }

    /** The bundled work-status mapper turns each stored status row into the status it describes. */
    @Test
    public void workStatusRowsMapToTheirStatuses() {
        String id = UUID.randomUUID().toString();
        // One stored row with state SUCCEEDED, run attempt count 2 and tag export; the mapper
        // returns a list of WorkInfo.
        List<?> mapped = (List<?>) MapperDispatcher.WORK_INFO_MAPPER.apply(List.of(new WorkSpec.WorkInfoPojo(id, WorkInfo.State.SUCCEEDED,
                Data.EMPTY, 2, 0, List.of("export"), List.of())));
        WorkInfo info = (WorkInfo) mapped.get(0);
        // The id string comes back as the WorkInfo's UUID.
        assertEquals(id, info.getId().toString());
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertEquals(2, info.getRunAttemptCount());
    }
}
