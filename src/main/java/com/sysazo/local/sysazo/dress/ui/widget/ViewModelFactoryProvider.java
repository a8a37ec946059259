/*
 * Chooses the ViewModelProvider.Factory for the progress dialog's view model from the shared lazy
 * owner, falling back to the fragment's own default factory.
 */
package com.sysazo.local.sysazo.dress.ui.widget;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;



import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment $this_viewModel1;
    public final Lazy $owner$delegate;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.$this_viewModel1 = fragment;
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
        // The owner's default factory is used when the owner implements
        // HasDefaultViewModelProviderFactory; if it does not, or returns null, the fragment's
        // default factory is used.
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;

        if (factory == null) {
            factory = this.$this_viewModel1.getDefaultViewModelProviderFactory();
        }

        // This check throws if even the fragment's default factory is null, so invoke never
        // returns null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

}
