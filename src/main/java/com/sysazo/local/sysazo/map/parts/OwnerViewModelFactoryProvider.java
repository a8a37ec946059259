/*
 * Chooses the factory for the map parts view model. It prefers the lazily resolved owner's default
 * factory and otherwise uses the fragment's own default factory.
 */
package com.sysazo.local.sysazo.map.parts;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;
    public final Lazy $this_viewModels$delegate;

    public OwnerViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_activityViewModels = fragment;
        this.$this_viewModels$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaults;
        ViewModelProvider.Factory factory;
        // Reading the lazy may resolve the owner here for the first time.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$this_viewModels$delegate.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaults = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaults = null;
        }
        // Example: an owner that offers defaults and returns a non-null factory wins; an owner
        // without defaults, or with a null factory, falls through to the fragment's factory.
        if (hasDefaults != null && (factory = hasDefaults.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
        // A null factory from the fragment throws a NullPointerException carrying this message.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
