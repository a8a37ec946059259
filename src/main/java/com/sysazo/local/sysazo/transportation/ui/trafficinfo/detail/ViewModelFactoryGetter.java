/*
 * Supplies the view model factory for the lazy. It prefers the default factory of the owner in the
 * shared lazy and falls back to the fragment's own default factory. When the owner is the fragment
 * itself, both sources are the same object.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy lazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.lazy.getValue());
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        if (!hasDefaults) {
            storeOwner = null;
        }

        HasDefaultViewModelProviderFactory owner = (HasDefaultViewModelProviderFactory)storeOwner;
        ViewModelProvider.Factory factory;
        // Because the assignment sits inside the condition, the fallback also covers an owner
        // whose default factory is null.
        if (owner == null || (factory = owner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // This check throws if even the fragment's fallback factory is null, so invoke never
        // returns null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryGetter(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }
}
