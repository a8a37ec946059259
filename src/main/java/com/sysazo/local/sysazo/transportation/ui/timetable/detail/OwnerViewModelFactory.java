package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Factory producer for the edit view model. Here the owner and the fragment are the same instance,
 * so either branch returns this fragment's default factory.
 */
public final class OwnerViewModelFactory extends k_2 implements a_2 {
    public final Fragment fragment;
    public final f lazyOwner;

    public OwnerViewModelFactory(Fragment $outer, f $outer2) {
        super(0);
        this.fragment = $outer;
        this.lazyOwner = $outer2;
    }
    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = o0_2.c(this.lazyOwner);
        // Yields null instead of throwing when the owner lacks the interface.
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (!(owner instanceof HasDefaultViewModelProviderFactory) ? null : owner);
        // Prefers the owner's default factory and falls back to the fragment's.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
