package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import coroutines.d0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Picks the factory used to build the view model.
 */
public final class ViewModelFactoryProvider extends k_2 implements a_2 {
    public final Fragment fragment;
    public final f ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, f ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = o0_2.c(this.ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (!(owner instanceof HasDefaultViewModelProviderFactory) ? null : owner);
        // The owner's default factory is preferred. If the owner lacks
        // HasDefaultViewModelProviderFactory or returns null, the fragment's own default factory
        // is used.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        d0_2.R(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
