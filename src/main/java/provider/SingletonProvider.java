/*
 * Koin instance factory that keeps a single instance. The first get creates it under a lock and
 * later calls return the cached value; drop or dropAll clears it, so the next get builds a new
 * one.
 */
package provider;

import org.koin.core.instance.InstanceContext;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

public final class SingletonProvider<T> extends InstanceFactory<T> {
    public T instance;

    public SingletonProvider(BeanDefinition<T> scope) {
        super(scope);
    }

    @Override
    public T create(InstanceContext context) {
        T t = instance;
        // Returns the held instance when present, so only the first call delegates to the base
        // create.
        return t != null ? t : super.create(context);
    }

    @Override
    public T get(InstanceContext context) {
        synchronized (this) {
            // Checked under the lock so concurrent first calls create only one instance.
            if (instance == null) {
                instance = create(context);
            }
        }
        T t = instance;
        if (t != null) {
            return t;
        } else {
            throw new IllegalStateException("Single instance created couldn't return value");
        }
    }

    @Override
    public boolean isCreated(InstanceContext context) {
        return instance != null;
    }

    @Override
    public void drop(Scope scope) {
        instance = null;
    }

    @Override
    public void dropAll() {
        drop(null);
    }
}
