/*
 * Koin instance factory that holds nothing: each get delegates straight to create and returns a
 * new instance.
 */
package provider;

import org.koin.core.instance.InstanceContext;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

public final class UnscopedProvider<T> extends InstanceFactory<T> {
    public UnscopedProvider(BeanDefinition<T> factory) {
        super(factory);
    }

    @Override
    public T get(InstanceContext context) {
        return create(context);
    }

    /** A new instance is made on every get, so none is ever held. */
    @Override
    public boolean isCreated(InstanceContext context) {
        return false;
    }

    /**
     * Nothing is held, so dropping has nothing to release.
     */
    @Override
    public void drop(Scope scope) {
    }

    @Override
    public void dropAll() {
    }
}
