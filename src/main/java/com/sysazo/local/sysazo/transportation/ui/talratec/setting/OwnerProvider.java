/*
 * Casts the wrapped provider's result to a ViewModelStoreOwner; as the initializer of the lazy
 * owner, it runs when that lazy is first read.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final /* synthetic */ Function0 $fragmentProvider;

    public OwnerProvider(Function0 function0) {
        super(0);
        this.$fragmentProvider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$fragmentProvider.invoke();
    }
}
