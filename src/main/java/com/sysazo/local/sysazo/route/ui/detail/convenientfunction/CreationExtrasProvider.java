/*
 * Produces the CreationExtras that the view-model lazy hands to its factory, taken from the owner
 * held in a shared Lazy. ViewModelStoreProvider reads the same Lazy, so store and extras come from
 * one owner, resolved once.
 */
package com.sysazo.local.sysazo.route.ui.detail.convenientfunction;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory contributes no
        // extras.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = extras;
        // CreationExtras.Empty is returned when there is no default-factory owner or it returns
        // null, so the caller never gets null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
