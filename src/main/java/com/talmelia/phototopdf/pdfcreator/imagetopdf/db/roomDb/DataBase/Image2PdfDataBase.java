/*
 * Abstract Room database declaring three DAO accessors: queueDao() yields ImagesDao, imagesDao()
 * EditImagesDao, and editImagesDao() ImageQueueDao.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.DataBase;

import app.imagedb.EditImagesDao;
import app.imagedb.ImageQueueDao;
import app.imagedb.ImagesDao;

import androidx.room.RoomDatabase;

public abstract class Image2PdfDataBase extends RoomDatabase {
    public abstract ImagesDao queueDao();

    public abstract EditImagesDao imagesDao();

    public abstract ImageQueueDao editImagesDao();
}
