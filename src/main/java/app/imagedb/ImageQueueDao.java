/*
 * Declares ImageQueue storage calls: a blocking insert and read-all, plus count and delete-all
 * shaped as Kotlin suspend functions taking a Continuation.
 */
package app.imagedb;

import kotlin.coroutines.Continuation;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import java.util.List;

public interface ImageQueueDao {
    long insert(ImageQueue queue);

    List<ImageQueue> getAll();

    Object count(Continuation<? super Integer> continuation);

    Object deleteAll(Continuation<? super Integer> continuation);
}
