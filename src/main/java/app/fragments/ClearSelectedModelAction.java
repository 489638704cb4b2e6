/*
 * A zero-argument callback that, when invoked, sets the crop fragment's adapterListener back to
 * null and returns Unit, undoing what SetSelectedModelAction stores there.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback: clear the stored listener on the crop fragment.
 */
public final class ClearSelectedModelAction extends Lambda implements Function0 {
    public final CropFragment fragment;

    @Override
    public Object invoke() {
        fragment.adapterListener = null;
        return Unit.INSTANCE;
    }

    public ClearSelectedModelAction(CropFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
