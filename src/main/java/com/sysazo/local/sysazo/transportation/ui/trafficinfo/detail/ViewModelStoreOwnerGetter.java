/*
 * Adapts another no-argument function into the owner supplier that the lazy wraps. A result that
 * is not a store owner fails with a ClassCastException on first resolution.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {

    public final Function0 getter;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.getter.invoke();
    }

    public ViewModelStoreOwnerGetter(Function0 getter) {
        super(0);
        this.getter = getter;
    }
}
