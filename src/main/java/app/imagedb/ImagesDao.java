/*
 * Declares the ImagesModel operations that ImagesDaoImpl implements: lookup and count by name,
 * insert, update and delete of whole models, full listing, and partial updates that change names,
 * flags, passwords or image lists of rows chosen by name.
 */
package app.imagedb;

import kotlin.coroutines.Continuation;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import java.util.List;

public interface ImagesDao {
    ImagesModel findByName(String name);

    int updateName(String newName, String oldName);

    long insert(ImagesModel model);

    int update(ImagesModel model);

    int delete(ImagesModel model);

    List<ImagesModel> getAll();

    int updateDetails(String name, String noImages, String fileSize, List<ImageQueue> imagesList, boolean isPdf, boolean isPasswordProtected, String passwordValue);

    int updateImagesList(String name, List<ImageQueue> imagesList);

    int updateNameAndPdf(String newName, boolean isPdf);

    int updateNameAndProtection(String newName, boolean isPdf, String oldName, boolean isPasswordProtected, String passwordValue);

    /**
     * Kotlin suspend shape: the returned Object is either the count or the coroutine-suspended
     * marker.
     */
    Object countByName(String name, Continuation<? super Integer> continuation);
}
