/*
 * Produces the CreationExtras for building a ViewModel, using the store owner held in a lazy value
 * that is resolved on the first call.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        CreationExtras extras;
        // Owners that expose default extras pass them through. An owner without that interface, or
        // a null default, falls back to CreationExtras.Empty, so the caller always gets a non-null
        // value.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            CreationExtras defaultExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            extras = defaultExtras;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        } else {
            extras = CreationExtras.Empty.INSTANCE;
            return extras;
        }
    }

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
