/*
 * Runnable that defers one of two callbacks. Type 0 tells an image listener that the reader has an
 * image; any other type reports a fragment strict-mode violation to the policy's listener.
 */
package androidx.camera.core;

import camera.ImageSource;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ListenerCall implements Runnable {
    public final int type;
    public final Object z;
    public final Object A;

    public ListenerCall(Object obj, Object obj2, int i) {
        this.type = i;
        this.z = obj;
        this.A = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // type picks the role; the casts below throw ClassCastException if z and A do not match it.
        switch (this.type) {
            case 0:
                AndroidImageReaderProxy reader = (AndroidImageReaderProxy) this.z;
                ImageSource.Listener listener = (ImageSource.Listener) this.A;
                // A null reader throws here, before the listener is invoked.
                Objects.requireNonNull(reader);
                listener.onImageAvailable(reader);
                return;
            default:
                FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) this.z;
                Violation violation = (Violation) this.A;
                Intrinsics.checkNotNullParameter(policy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // The listener is looked up from the policy when the task runs, not when it is
                // created.
                policy.getListener$fragment_release().onViolation(violation);
                return;
        }
    }
}
