/*
 * Gives the view model lazy its creation extras, taken from the owner held in the shared lazy.
 */
package com.sysazo.local.sysazo.poi.ui.detail.gourmet;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;


public final class PoiAroundGourmetListFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final java.lang.Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        // An owner that does not implement HasDefaultViewModelProviderFactory is treated like one
        // with no extras.
        if (!(storeOwner instanceof HasDefaultViewModelProviderFactory)) {
            storeOwner = null;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // Falls back to CreationExtras.Empty when the owner offers no default extras, so the
        // result is never null.
        return defaultViewModelCreationExtras != null ? defaultViewModelCreationExtras : CreationExtras.Empty.INSTANCE;
    }

    public PoiAroundGourmetListFragment$CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.owner = ownerLazy;
    }
}
