/*
 * A suspend lambda that looks up one row by name through the repository's imageDao and returns it.
 * DocumentRepository.getSingleModel runs it inside withContext on the IO dispatcher. The body
 * never suspends.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Repositiory.dataRepository$getSingleModel$2",
   f = "dataRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SingleModelFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DocumentRepository repository;
   public final String name;

   public SingleModelFetcher(DocumentRepository repository, String name, Continuation<? super SingleModelFetcher> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
      this.name = name;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // findByName's result is returned unchanged as the value of the withContext call.
      return repository.imageDao.findByName(name);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The new instance keeps the same repository and name, so a restarted coroutine looks up the
      // same row.
      return (Continuation)(new SingleModelFetcher(repository, name, (Continuation) completion));
   }

   @Override
   public Object invoke(Object value, Object completion) {
      // create builds the instance, and its body then runs at once with Unit as the result.
      return ((SingleModelFetcher) (Continuation) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
