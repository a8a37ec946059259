/*
 * Calls the wrapped supplier and casts its result to ViewModelStoreOwner; any other result type
 * throws ClassCastException. It serves as the initializer of the shared owner lazy.
 */
package com.sysazo.local.sysazo.route.ui.record;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
