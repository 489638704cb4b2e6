package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;


import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.DataBase.Image2PdfDataBase;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import app.imagedb.ImageQueueDao;
import app.imagedb.ImagesDao;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {
    private Image2PdfDataBase db;

    @Before
    public void open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), Image2PdfDataBase.class, "test.db")
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void documentIsSavedReadRenamedAndDeleted() {
        ImagesDao dao = db.queueDao();
        List<ImageQueue> images = Arrays.asList(new ImageQueue("/a.jpg"), new ImageQueue("/b.jpg"));
        dao.insert(new ImagesModel(0, "Doc", "today", "0", "", false, false, "", images.subList(0, 1)));
        assertEquals(1, dao.updateDetails("Doc", "2", "10", images, true, true, "pw"));

        ImagesModel read = dao.findByName("Doc");
        assertEquals(images, read.getImagesList());
        assertEquals("pw", read.getPasswordValue());
        assertEquals(Boolean.TRUE, read.isPdf());
        assertEquals(1, dao.getAll().size());

        assertEquals(1, dao.updateName("Renamed", "Doc"));
        assertNull(dao.findByName("Doc"));
        assertEquals(1, dao.delete(dao.findByName("Renamed")));
        assertEquals(0, dao.getAll().size());
    }

    @Test
    public void queueIsListedCountedAndCleared() throws Exception {
        ImageQueueDao queue = db.editImagesDao();
        queue.insert(new ImageQueue("/one.jpg"));
        queue.insert(new ImageQueue("/two.jpg"));
        assertEquals(Arrays.asList(new ImageQueue("/one.jpg"), new ImageQueue("/two.jpg")), queue.getAll());
        assertEquals(2, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> queue.count(cont)));
        assertEquals(2, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> queue.deleteAll(cont)));
        assertEquals(0, queue.getAll().size());
    }
}
