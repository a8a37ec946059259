/*
 * Casts the producer's result to ViewModelStoreOwner; a non-owner fails with ClassCastException
 * when the lazy owner is first resolved.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 ownerGetter;

    public ViewModelStoreOwnerGetter(Function0 owner) {
        super(0);
        ownerGetter = owner;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerGetter.invoke();
    }
}
