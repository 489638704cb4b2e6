/*
 * A suspend lambda that reads all rows through the repository's imageDao.getAll and returns them
 * as its result. It has no suspension points, so the body runs in a single pass. The dispatcher it
 * runs on is decided by whoever launches it.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Repositiory.dataRepository$getImagesFromDb$2",
   f = "dataRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ImagesFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DocumentRepository repository;

   public ImagesFetcher(DocumentRepository repository, Continuation<? super ImagesFetcher> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The DAO result becomes the coroutine's return value, with no copying or filtering.
      return repository.imageDao.getAll();
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // A fresh instance is bound to the same repository, so repeated launches never share
      // continuation state.
      return (Continuation)(new ImagesFetcher(repository, (Continuation) completion));
   }

   @Override
   public Object invoke(Object value, Object completion) {
      // Runs create and then the body directly, with Unit as the resumed result.
      return ((ImagesFetcher) (Continuation) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
