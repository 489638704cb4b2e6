package di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Turns a bean definition into a singleton factory indexed in the module under its primary type.
 */
public final class DefinitionFactories {
    private DefinitionFactories() {
    }

    /**
     * Wraps the definition so that it is created once, on first request.
     */
    public static SingleInstanceFactory createSingle(BeanDefinition definition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        // Without indexing, lookups by the primary type would not find this factory.
        module.indexPrimaryType(factory);
        return factory;
    }
}
