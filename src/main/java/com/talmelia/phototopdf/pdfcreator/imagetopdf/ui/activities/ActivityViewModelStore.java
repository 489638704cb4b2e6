/*
 * Supplies an activity's ViewModelStore when invoked, as the store source ViewModelLazy uses in
 * SignatureAcitivity. The store is read from the activity on each call.
 * checkNotNullExpressionValue throws at once if the activity returns null, so no null store
 * reaches the caller.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ActivityViewModelStore(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
