/*
 * Builds the factory that ViewModelLazy uses to create the signature screen's PositionViewModel.
 * invoke passes the stored owner, the PositionViewModel class and the Koin scope to
 * FirebaseAnalyticsHelper.createViewModelFactory and returns its result. The owner and scope are
 * fixed at construction, so every factory it builds refers to the same activity and scope.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.PositionViewModel;

import org.koin.core.scope.Scope;

import org.koin.core.qualifier.Qualifier;

import helpers.FirebaseAnalyticsHelper;

import kotlin.jvm.functions.Function0;

public final class SignatureViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Scope koinScope;

    public SignatureViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope koinScope) {
        super(0);
        this.owner = owner;
        this.koinScope = koinScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ViewModelStoreOwner owner = this.owner;
        Scope koinScope = this.koinScope;
        return FirebaseAnalyticsHelper.createViewModelFactory(owner, Reflection.getOrCreateKotlinClass(PositionViewModel.class), null, null, null, koinScope);
    }
}
