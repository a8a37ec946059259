/*
 * Supplies the creation extras for LoginFragment's view model, taken from the lazily resolved
 * store owner.
 */
package com.sysazo.local.sysazo.uicommon.system.login;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public LoginFragment$CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the delegate forces the shared owner lazy, the same instance the store and
        // factory providers read.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner =
                (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
        if (factoryOwner != null) {
            CreationExtras defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        // An owner that does not offer default extras, or returns null for them, falls back to
        // empty extras, so the factory then receives no entries at all.
        CreationExtras creationExtras = CreationExtras.Empty.INSTANCE;
        return creationExtras;
    }

}
