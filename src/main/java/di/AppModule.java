package di;

import ae.h_2;
import ae.m_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.app.PdfApplication;

import bf.a_2;
import billing.subscription.RepositoryPremium;
import app.ads.zf;
import qd.k_2;
import app.repository.DocumentRepository;
import ze.c_2;
import zd.l_2;

/**
 * Module body that registers the four app-wide singletons: analytics, document repository, premium
 * repository and remote config.
 */
public final class AppModule extends h_2 implements l_2 {
    public final PdfApplication $application;

    public AppModule(PdfApplication pdfApplication) {
        super(1);
        this.$application = pdfApplication;
    }

    @Override // zd.l_2
    public Object h(Object obj) {
        a_2 $this$module = (a_2) obj;
        zf.f($this$module, "$this$module");
        AnalyticsDefinition analyticsDefinition = AnalyticsDefinition.instance;
        // Every definition uses the root scope qualifier and the same singleton kind.
        df.b_2 scopeQualifier = ef.a_2.f;
        k_2 kind = k_2.y;
        c_2 analyticsFactory = DefinitionFactories.createSingle(new xe.a_2<>(scopeQualifier, m_2.a(FirebaseAnalytics.class), null, analyticsDefinition, 1, kind), $this$module);
        // Each factory is kept in the module's list only when the module flag allows it; skipping
        // this step leaves the definition unregistered.
        if ($this$module.a) {
            $this$module.c.add(analyticsFactory);
        }
        // A new definition is created here because it captures the application, unlike the other
        // three, which are shared static instances.
        ConverterDefinition converterDefinition = new ConverterDefinition(this.$application);
        c_2 repositoryFactory = DefinitionFactories.createSingle(new xe.a_2<>(scopeQualifier, m_2.a(DocumentRepository.class), null, converterDefinition, 1, kind), $this$module);
        if ($this$module.a) {
            $this$module.c.add(repositoryFactory);
        }
        AppServiceDefinition appServiceDefinition = AppServiceDefinition.instance;
        c_2 premiumFactory = DefinitionFactories.createSingle(new xe.a_2<>(scopeQualifier, m_2.a(RepositoryPremium.class), null, appServiceDefinition, 1, kind), $this$module);
        if ($this$module.a) {
            $this$module.c.add(premiumFactory);
        }
        RemoteConfigDefinition remoteConfigDefinition = RemoteConfigDefinition.instance;
        // Registered under the remote config type that DocumentRepository requests, so that type
        // must stay in step with ConverterDefinition.
        c_2 remoteConfigFactory = DefinitionFactories.createSingle(new xe.a_2<>(scopeQualifier, m_2.a(ka.b_2.class), null, remoteConfigDefinition, 1, kind), $this$module);
        if ($this$module.a) {
            $this$module.c.add(remoteConfigFactory);
        }
        return pd.i_2.a;
    }
}
