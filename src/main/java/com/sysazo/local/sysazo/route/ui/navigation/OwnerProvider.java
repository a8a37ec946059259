/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner. A wrapped
 * supplier that returns anything else fails with ClassCastException when invoked.
 */
package com.sysazo.local.sysazo.route.ui.navigation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public OwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }
}
