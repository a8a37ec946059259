/*
 * Invokes the wrapped supplier and casts its result to ViewModelStoreOwner; a non-owner result
 * throws ClassCastException.
 */
package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 $owner;

    public ViewModelOwnerProvider(Function0 owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$owner.invoke();
    }
}
