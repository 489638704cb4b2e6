/*
 * Factory lambda for the DocumentRepository singleton: it resolves three DAOs,
 * FirebaseRemoteConfig and FirebaseAnalytics from the Koin scope and passes them, with the
 * captured application, to the repository constructor. Because AppModule registers both Firebase
 * types as singletons, the first repository build also runs their factories if they have not been
 * created yet.
 */
package di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.app.PdfApplication;

import app.imagedb.EditImagesDao;
import app.imagedb.ImageQueueDao;
import app.imagedb.ImagesDao;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.repository.DocumentRepository;

public final class DocumentRepositoryDefinition extends Lambda implements Function2 {
    public final PdfApplication application;

    public DocumentRepositoryDefinition(PdfApplication pdfApplication) {
        super(2);
        this.application = pdfApplication;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The application fills both the first and the last constructor argument, and each get
        // fails if its type is not registered.
        return new DocumentRepository(this.application, (ImagesDao) scope.get(Reflection.getOrCreateKotlinClass(ImagesDao.class), null, null), (ImageQueueDao) scope.get(Reflection.getOrCreateKotlinClass(ImageQueueDao.class), null, null), (EditImagesDao) scope.get(Reflection.getOrCreateKotlinClass(EditImagesDao.class), null, null), (FirebaseRemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null), (FirebaseAnalytics) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null), this.application);
    }
}
