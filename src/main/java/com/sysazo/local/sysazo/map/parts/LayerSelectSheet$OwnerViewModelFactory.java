/*
 * Chooses the factory for the sheet-scoped view model: the lazily produced owner's default factory
 * when it offers one, and otherwise the fragment's own default factory.
 */
package com.sysazo.local.sysazo.map.parts;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LayerSelectSheet$OwnerViewModelFactory extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_viewModels;
    /**
     * This is the same lazy the store and extras producers hold, so all three resolve one owner.
     */
    public final /* synthetic */ Lazy $owner$delegate;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefString = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Falls back to the fragment when the owner lacks HasDefaultViewModelProviderFactory or
        // returns a null factory; because the layer sheet's owner is that same fragment, both
        // paths give the fragment's factory.
        return (hasDefString == null || (defaultViewModelProviderFactory = hasDefString.getDefaultViewModelProviderFactory()) == null) ? this.$this_viewModels.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }

    public LayerSelectSheet$OwnerViewModelFactory(Fragment fragment, Lazy lazy$delegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy$delegate;
    }
}
