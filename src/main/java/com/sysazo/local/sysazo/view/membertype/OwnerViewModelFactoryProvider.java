/*
 * Chooses the ViewModelProvider.Factory for the fragment-scoped view model: the owner's default
 * factory when the owner from the shared Lazy provides one, otherwise the fragment's own default
 * factory.
 */
package com.sysazo.local.sysazo.view.membertype;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OwnerViewModelFactoryProvider extends Lambda implements Function0 {

    private final Fragment fragment;
    private final Lazy ownerLazy;

    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        ViewModelProvider.Factory factory =  factoryOwner == null ? null : factoryOwner.getDefaultViewModelProviderFactory();

        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or returns
        // null.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // The not-null check throws an exception naming the expression if even the fragment's
        // default factory is null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    OwnerViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }
}
