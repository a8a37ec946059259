package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 owner;

    public OwnerProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Casts the wrapped provider's result to ViewModelStoreOwner. Any other type throws ClassCastException.
        return (ViewModelStoreOwner) owner.invoke();
    }
}
