/*
 * A one-argument callback that stores the InterstitialAd it receives as the crop fragment's
 * adapterListener. ClearSelectedModelAction is the callback that sets the field back to null.
 */
package app.fragments;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback: store the given value as the crop fragment's listener.
 */
public final class SetSelectedModelAction extends Lambda implements Function1 {
    public final CropFragment fragment;

    @Override
    public Object invoke(Object value) {
        InterstitialAd listener = (InterstitialAd) value;
        // A null value throws here, so adapterListener is only ever set to a non-null ad by this
        // path.
        Intrinsics.checkNotNullParameter(listener, "it");
        fragment.adapterListener = listener;
        return Unit.INSTANCE;
    }

    public SetSelectedModelAction(CropFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
