package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities;

import runtime.Lambda;
import runtime.Reflection;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.PositionViewModel;

import injection.Scope;

import qualifiers.Qualifier;

import factory.ViewModelFactories;

import functions.VoidCallback;

/**
 * Builds the view model factory for PositionViewModel from the activity's owner and injection
 * scope. It is called lazily, on first access to the view model.
 */
public final class SignatureViewModelProvider extends Lambda implements VoidCallback {
    public final ViewModelStoreOwner owner;
    public final Scope koinScope;

    /**
     * The qualifier and parameters arguments are ignored. Only the owner and the scope are kept.
     */
    public SignatureViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, VoidCallback parameters, Scope koinScope) {
        super(0);
        this.owner = owner;
        this.koinScope = koinScope;
    }

    @Override // functions.VoidCallback
    public Object invoke() {
        ViewModelStoreOwner owner = this.owner;
        Scope koinScope = this.koinScope;
        return ViewModelFactories.createViewModelProvider(owner, Reflection.getOrCreateKotlinClass(PositionViewModel.class), null, null, null, koinScope);
    }
}
