package di;

import ae.h_2;
import ae.m_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.app.PdfApplication;

import cf.a_2;
import app.imagedb.EditImagesDao;
import app.imagedb.ImageQueueDao;
import app.imagedb.ImagesDao;
import app.ads.zf;
import ka.b_2;
import app.repository.DocumentRepository;
import zd.p_2;

/**
 * Builds the DocumentRepository singleton from the three DAOs, the remote config instance and
 * analytics, each taken from the scope.
 */
public final class ConverterDefinition extends h_2 implements p_2 {
    public final PdfApplication application;

    public ConverterDefinition(PdfApplication pdfApplication) {
        super(2);
        this.application = pdfApplication;
    }

    @Override // zd.p_2
    public Object g(Object obj, Object obj2) {
        ff.a_2 $this$single = (ff.a_2) obj;
        a_2 it = (a_2) obj2;
        zf.f($this$single, "$this$single");
        zf.f(it, "it");
        // The application is passed twice, once as the first argument and again as the last, so
        // both roles share the same instance.
        return new DocumentRepository(this.application, (ImagesDao) $this$single.a(m_2.a(ImagesDao.class), null, null), (ImageQueueDao) $this$single.a(m_2.a(ImageQueueDao.class), null, null), (EditImagesDao) $this$single.a(m_2.a(EditImagesDao.class), null, null), (b_2) $this$single.a(m_2.a(b_2.class), null, null), (FirebaseAnalytics) $this$single.a(m_2.a(FirebaseAnalytics.class), null, null), this.application);
    }
}
