/*
 * Chooses the ViewModelProvider.Factory for the progress dialog's view model. It uses the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory and returns one;
 * otherwise it uses the fragment's own default factory.
 */
package com.sysazo.local.sysazo.route.ui.selvonex.widget.progress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());

        HasDefaultViewModelProviderFactory dmp = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);

        ViewModelProvider.Factory factory = dmp != null ? dmp.getDefaultViewModelProviderFactory() : null;

        ViewModelProvider.Factory factory2 = factory;

        // The dialog's owner is the dialog itself, so both branches end at the same fragment
        // default factory. The fallback only matters for an owner that cannot supply one.
        if (factory == null) {
            factory2 = this.fragment.getDefaultViewModelProviderFactory();
        }

        return factory2;
    }

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

}
