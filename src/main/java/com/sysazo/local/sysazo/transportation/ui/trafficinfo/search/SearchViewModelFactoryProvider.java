/*
 * Picks the factory for the search result view model: the resolved owner's default factory if it
 * offers one, else the fragment's default factory. Because the owner here is the fragment itself,
 * and androidx fragments implement HasDefaultViewModelProviderFactory, the first branch is the one
 * taken.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchViewModelFactoryProvider extends Lambda implements Function0 {

    private final Fragment fragment;
    private final Lazy ownerLazy;

    SearchViewModelFactoryProvider(final Fragment fragment, final Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    public final ViewModelProvider.Factory invoke() {
        final ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        final ViewModelProvider.Factory factory;
        // The instanceof test runs before any cast, so an owner without a default factory falls
        // back to the fragment's factory instead of throwing.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            final HasDefaultViewModelProviderFactory ownerCast = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            factory = ownerCast != null ? ownerCast.getDefaultViewModelProviderFactory() : null;
        } else {
            factory = null;
        }
        final ViewModelProvider.Factory factory2 = factory != null ? factory : fragment.getDefaultViewModelProviderFactory();
        // Kotlin's non-null assertion throws with the quoted expression as its message if the
        // fallback is null, so callers never get a null factory.
        Intrinsics.checkNotNullExpressionValue(factory2, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory2;
    }
}
