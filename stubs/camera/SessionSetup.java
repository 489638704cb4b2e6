// Stands in for CameraX's SessionConfig (androidx.camera.core.impl, a device) as the bundled o0_2 names it: the
// surfaces a use case gives the camera session, the listener told when the session fails, and its builder.
package camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionSetup {
    public final List<SurfaceResource> surfaces;

    SessionSetup(List<SurfaceResource> surfaces) {
        this.surfaces = Collections.unmodifiableList(new ArrayList<>(surfaces));
    }

    public enum ErrorType {
        SESSION_ERROR_SURFACE_NEEDS_RESET,
        SESSION_ERROR_UNKNOWN
    }

    public interface ErrorListener {
        void onError(SessionSetup sessionSetup, ErrorType errorType);
    }

    public static final class Builder {
        private final List<SurfaceResource> surfaces = new ArrayList<>();

        public Builder addSurface(SurfaceResource surface) {
            surfaces.add(surface);
            return this;
        }

        public SessionSetup build() {
            return new SessionSetup(surfaces);
        }
    }
}
