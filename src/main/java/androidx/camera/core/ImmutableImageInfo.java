package androidx.camera.core;

/**
 * Nothing is implemented here; subclasses must supply all three ImageInfo accessors.
 */
public abstract class ImmutableImageInfo implements ImageInfo {
    @Override // androidx.camera.core.ImageInfo
    public abstract Object getTagBundle();

    @Override // androidx.camera.core.ImageInfo
    public abstract long getTimestamp();

    @Override // androidx.camera.core.ImageInfo
    public abstract int getRotationDegrees();
}
