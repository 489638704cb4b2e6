package provider;

import imaging.m3_2;

import app.ads.rs;
import provider.b_2;

public final class SingletonProvider<T> extends b_2<T> {
    public T instance;

    public SingletonProvider(xe.a_2<T> scope) {
        super(scope);
    }

    @Override
    public T a(m3_2 context) throws rs {
        // Returns the cached instance if set, otherwise creates one without storing it.
        T t = instance;
        return t != null ? t : super.a(context);
    }

    @Override
    public T b(m3_2 context) throws rs {
        // The lock means concurrent callers store at most one instance, which later calls reuse.
        synchronized (this) {
            if (instance == null) {
                instance = a(context);
            }
        }
        T t = instance;
        if (t != null) {
            return t;
        } else {
            throw new IllegalStateException("Single instance created couldn't return value");
        }
    }
}
