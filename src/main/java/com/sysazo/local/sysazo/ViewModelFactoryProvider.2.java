package com.sysazo.local.sysazo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.d1;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import coroutines.d0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

public final class ViewModelFactoryProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public final f lazyOwner;

    public ViewModelFactoryProvider(Fragment fragment, f lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    /**
     * Prefers the owner's default factory. If the owner has none, or it returns null, the
     * fragment's own default factory is used. The check that follows fails when even that is null.
     */
    @Override
    public final Object invoke() {
        f1_2 owner = o0_2.c(lazyOwner);
        r_2 hasDefaultViewModelProviderFactory = owner instanceof r_2 ? (r_2) owner : null;
        d1.b_2 factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        d0_2.R(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
