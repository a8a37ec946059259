package com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.d1;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import coroutines.Intrinsics;

import core.Lazy;

import functions.Function0;

import jvm.Lambda;

/**
 * Prefers the owner's default factory. It falls back to the fragment's own default factory when
 * the owner is not an r_2 or when the owner returns null.
 */
public final class ViewModelFactoryGetter extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy lazy;

    @Override
    public final Object invoke() {
        f1_2 storeOwner = o0_2.c(this.lazy);
        boolean hasDefaults = storeOwner instanceof r_2;
        if (!hasDefaults) {
            storeOwner = null;
        }

        r_2 owner = (r_2)storeOwner;
        d1.b_2 factory;
        // The assignment inside the condition means a null from the owner also takes the fragment
        // fallback.
        if (owner == null || (factory = owner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Checked for null before returning, so a null factory fails here and not later.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryGetter(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }
}
