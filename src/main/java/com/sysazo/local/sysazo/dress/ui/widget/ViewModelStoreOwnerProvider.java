/*
 * Turns the owner producer into a ViewModelStoreOwner by invoking it and casting the result;
 * anything else fails with ClassCastException. It backs the shared lazy owner.
 */
package com.sysazo.local.sysazo.dress.ui.widget;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }

}
