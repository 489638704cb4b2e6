package app.coroutines2;

import app.ads.zf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback: store the given value as the crop fragment's listener.
 */
public final class SetSelectedModelAction extends Lambda implements Function1 {
    public final CropFragment fragment;

    @Override
    public Object invoke(Object value) {
        k6.a_2 listener = (k6.a_2) value;
        // A null value is rejected before it replaces the stored listener.
        zf.f(listener, "it");
        fragment.adapterListener = listener;
        return Unit.INSTANCE;
    }

    public SetSelectedModelAction(CropFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
