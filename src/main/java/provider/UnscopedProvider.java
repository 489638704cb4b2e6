package provider;

import imaging.m3_2;

import app.ads.rs;
import provider.b_2;

public final class UnscopedProvider<T> extends b_2<T> {
    public UnscopedProvider(xe.a_2<T> factory) {
        super(factory);
    }

    @Override
    public T b(m3_2 context) throws rs {
        return a(context);
    }
}
