/*
 * Supplies the ViewModelProvider.Factory for a fragment-scoped view model. It uses the default
 * factory of the lazily resolved owner when that owner has one, and otherwise falls back to the
 * fragment's own default factory. The check afterward guarantees that a non-null factory is
 * returned.
 */
package com.sysazo.local.sysazo.view.review;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $fragment;
    public final Lazy $owner$delegate;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$fragment = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        // An owner that is not a HasDefaultViewModelProviderFactory yields null here and goes to
        // the fallback below.
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.$fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if both the owner and the fragment produced null, rather than handing a null
        // factory to the view-model lazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
