package androidx.camera.core;

/**
 * Nothing is implemented here; subclasses must supply all three i1_2 accessors.
 */
public abstract class ImmutableImageInfo implements i1_2 {
    @Override // androidx.camera.core.i1_2
    public abstract Object a();

    @Override // androidx.camera.core.i1_2
    public abstract long b();

    @Override // androidx.camera.core.i1_2
    public abstract int c();
}
