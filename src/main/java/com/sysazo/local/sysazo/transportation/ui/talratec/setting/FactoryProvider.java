/*
 * Picks the ViewModelProvider.Factory for the fragment's ViewModel. It reads the owner from the
 * same lazy that the store and extras providers read, and uses that owner's default factory when
 * it has one. Otherwise it falls back to the captured fragment's own default factory.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_viewModel;
    public final /* synthetic */ Lazy $ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModel = fragment;
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner c = ((ViewModelStoreOwner) this.$ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (c instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) c;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The assignment inside the condition keeps a non-null owner factory, while both the
        // no-owner case and a null factory reach the fragment fallback.
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModel.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
