/*
 * Casts the result of another zero-argument function to ViewModelStoreOwner, so a non-owner result
 * fails with ClassCastException when the wrapping Lazy is first read.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(final Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
