/*
 * Koin module body that registers four singletons in the root scope: FirebaseAnalytics,
 * DocumentRepository, RepositoryPremium and FirebaseRemoteConfig. Each is a BeanDefinition keyed
 * by its class, with no name qualifier and no secondary types, paired with the Definition lambda
 * that builds it, and DefinitionFactories.createSingle turns it into a factory. When the module is
 * created at start, each factory also joins the eager instances, so it is built at startup rather
 * than on first request. Dependencies between the four are looked up by type only when an instance
 * is built.
 */
package di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.app.PdfApplication;

import billing.subscription.RepositoryPremium;
import app.repository.DocumentRepository;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.List;

public final class AppModule extends Lambda implements Function1 {
    /**
     * Passed to DocumentRepositoryDefinition, the only definition here that needs it.
     */
    public final PdfApplication application;

    public AppModule(PdfApplication pdfApplication) {
        super(1);
        this.application = pdfApplication;
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AnalyticsDefinition analyticsDefinition = AnalyticsDefinition.instance;
        // Shared by all four definitions, which therefore belong to the root scope.
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // With an empty secondary type list, each instance resolves only under its exact
        // registered class, not under its supertypes or interfaces.
        List secondaryTypes = CollectionsKt.emptyList();
        // Arguments in order: scope qualifier, primary type, no name qualifier (null), the factory
        // lambda, singleton kind and secondary types.
        SingleInstanceFactory analyticsFactory = DefinitionFactories.createSingle(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, analyticsDefinition, Kind.Singleton, secondaryTypes), module);
        // Eager factories are created when Koin starts instead of on the first get.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(analyticsFactory);
        }
        // Unlike the other three shared static definitions, this one is a new instance because it
        // captures the application. The Koin setup that loads this module must also provide
        // Context, Application and the three DAO types, because the definitions request them and
        // none is registered here.
        DocumentRepositoryDefinition repositoryDefinition = new DocumentRepositoryDefinition(this.application);
        SingleInstanceFactory repositoryFactory = DefinitionFactories.createSingle(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, repositoryDefinition, Kind.Singleton, secondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(repositoryFactory);
        }
        // Builds RepositoryPremium from the Application it resolves from the scope.
        AppServiceDefinition appServiceDefinition = AppServiceDefinition.instance;
        SingleInstanceFactory premiumFactory = DefinitionFactories.createSingle(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RepositoryPremium.class), null, appServiceDefinition, Kind.Singleton, secondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(premiumFactory);
        }
        RemoteConfigDefinition remoteConfigDefinition = RemoteConfigDefinition.instance;
        // Registered under the remote config type that DocumentRepository requests, so that type
        // must stay in step with DocumentRepositoryDefinition.
        SingleInstanceFactory remoteConfigFactory = DefinitionFactories.createSingle(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, remoteConfigDefinition, Kind.Singleton, secondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(remoteConfigFactory);
        }
        return Unit.INSTANCE;
    }
}
