/*
 * Picks the factory for the about-app view model. It uses the lazy owner's default factory when
 * the owner offers a non-null one, and otherwise the fragment's own default factory.
 */
package com.sysazo.local.sysazo.system.menu.ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;


public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory owner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // This is true only when the owner implements HasDefaultViewModelProviderFactory and
        // returns a non-null factory, which the condition assigns as it checks it.
        if (!(owner == null || (factory = owner.getDefaultViewModelProviderFactory()) == null)) {
            return factory;
        }
        // This fallback covers an owner that lacks the interface or returns null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryGetter(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }
}
