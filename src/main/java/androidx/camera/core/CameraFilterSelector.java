/*
 * Picks one camera from a set by applying each selection filter in insertion order, each one
 * narrowing the candidates left by the previous one. DEFAULT_BACK_CAMERA holds a single
 * back-facing filter.
 */
package androidx.camera.core;

import camera.CameraHandle;
import camera.FacingFilter;
import camera.SelectionFilter;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraFilterSelector {
    public static final CameraFilterSelector DEFAULT_BACK_CAMERA;
    public LinkedHashSet<SelectionFilter> mCameraFilterSet;

    static {
        new LinkedHashSet().add(new FacingFilter(CameraSelector.LENS_FACING_FRONT));
        LinkedHashSet<SelectionFilter> linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.add(new FacingFilter(CameraSelector.LENS_FACING_BACK));
        DEFAULT_BACK_CAMERA = new CameraFilterSelector(linkedHashSet);
    }

    public CameraFilterSelector(LinkedHashSet<SelectionFilter> cameraFilterSet) {
        this.mCameraFilterSet = cameraFilterSet;
    }

    public CameraHandle select(Set<CameraHandle> cameraInfos) {
        // Copying into a LinkedHashSet keeps the caller's iteration order and leaves the caller's
        // set unmodified.
        Set linkedHashSet = new LinkedHashSet(cameraInfos);
        Iterator<SelectionFilter> it = this.mCameraFilterSet.iterator();
        while (it.hasNext()) {
            // Each filter must return a non-empty subset of the current candidates. An empty
            // result, or one holding cameras not in the input, throws IllegalArgumentException.
            Set<CameraHandle> filtered = it.next().filter(linkedHashSet);
            if (filtered.isEmpty()) {
                throw new IllegalArgumentException("No available camera can be found.");
            } else if (linkedHashSet.containsAll(filtered)) {
                linkedHashSet = filtered;
            } else {
                throw new IllegalArgumentException("The output isn't contained in the input.");
            }
        }
        // Returns the first camera left after the last filter. With no filters it is the first
        // camera of the input. An empty input with no filters throws NoSuchElementException here.
        return (CameraHandle) linkedHashSet.iterator().next();
    }
}
