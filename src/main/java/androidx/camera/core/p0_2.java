package androidx.camera.core;

import transforms.AsyncTransform;
import transforms.FutureResults;

public final class p0_2 implements AsyncTransform {
    public final y0_2 a;
    public final y0_2.p_2 b;

    @Override // transforms.AsyncTransform
    public final b9.a_2 b(Object obj) {
        y0_2 owner = this.a;
        y0_2.p_2 state = this.b;
        // Unless x_3 or state.c is set, this completes with FALSE at once and never touches
        // owner.m.
        return !owner.x_3 && !state.c ? FutureResults.immediate(Boolean.FALSE) : owner.m.d(new b1_2(owner), 1000L, Boolean.FALSE);
    }

    public p0_2(y0_2 owner, y0_2.p_2 state) {
        this.a = owner;
        this.b = state;
    }
}
