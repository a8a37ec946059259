/*
 * Returns the CreationExtras used to build the progress view model. These are the owner's default
 * extras when it implements HasDefaultViewModelProviderFactory and returns some; otherwise
 * CreationExtras.Empty is used.
 */
package com.sysazo.local.sysazo.route.ui.selvonex.widget.progress;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());

        HasDefaultViewModelProviderFactory dmp = (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = dmp != null ? dmp.getDefaultViewModelCreationExtras() : null;

        androidx.lifecycle.viewmodel.CreationExtras result = creationExtras;
        // Both a non-factory owner and a null result fall through to Empty, so a null is never
        // returned.
        if (creationExtras == null) {
            result = CreationExtras.Empty.INSTANCE;
        }

        return result;
    }

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

}
