package com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.DataBase;

import app.imagedb.EditImagesDao;
import app.imagedb.ImageQueueDao;
import app.imagedb.ImagesDao;

import g2.s_2;

/**
 * Each accessor's name differs from the type it returns, so callers must pick by return type, not
 * by name.
 */
public abstract class Image2PdfDataBase extends s_2 {
    public abstract ImagesDao queueDao();

    public abstract EditImagesDao imagesDao();

    public abstract ImageQueueDao editImagesDao();
}
