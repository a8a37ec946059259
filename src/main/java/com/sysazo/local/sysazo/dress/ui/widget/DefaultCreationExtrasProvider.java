/*
 * Supplies the CreationExtras used when the progress dialog's view model is created. It resolves
 * the shared lazy owner and returns that owner's default extras, falling back to
 * CreationExtras.Empty.
 */
package com.sysazo.local.sysazo.dress.ui.widget;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;


import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;


public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy $owner$delegate;

    public DefaultCreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Empty is returned both when the owner does not implement
        // HasDefaultViewModelProviderFactory and when it reports null extras, so the caller never
        // receives null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

}
