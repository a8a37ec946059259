/*
 * Returns the creation extras used by MoveRecordEditSelectMoveTypeFragment's view model lazy,
 * taken from the shared owner lazy, with an empty set as fallback.
 */
package com.sysazo.local.sysazo.route.ui.record;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class MoveTypeCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public MoveTypeCreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        // If the owner doesn't implement HasDefaultViewModelProviderFactory, or returns null
        // extras, the result is CreationExtras.Empty, so the caller never receives null.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
