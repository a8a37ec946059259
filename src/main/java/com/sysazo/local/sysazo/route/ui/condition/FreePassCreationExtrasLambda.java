/*
 * Provides the CreationExtras for creating the free pass setting view model. It reads them from
 * the same lazily resolved owner as the store lambda and returns empty extras if the owner has
 * none.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class FreePassCreationExtrasLambda extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public FreePassCreationExtrasLambda(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        CreationExtras defaultViewModelCreationExtras = null;
        // Here the owner is the fragment, which as an androidx Fragment implements
        // HasDefaultViewModelProviderFactory, so its default extras are used.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        // For owners without defaults, CreationExtras.Empty is returned instead, so the result is
        // never null.
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
