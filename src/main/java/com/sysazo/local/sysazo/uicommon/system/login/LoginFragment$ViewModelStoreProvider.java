/*
 * Gives the view model lazy the store holding LoginFragment's view model, read from the shared
 * owner lazy so the owner is resolved once for store, extras and factory.
 */
package com.sysazo.local.sysazo.uicommon.system.login;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public LoginFragment$ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }

}
