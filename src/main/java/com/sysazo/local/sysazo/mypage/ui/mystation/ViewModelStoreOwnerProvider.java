/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner. The producer must return an
 * owner or the call throws ClassCastException, and null passes through unchanged.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
