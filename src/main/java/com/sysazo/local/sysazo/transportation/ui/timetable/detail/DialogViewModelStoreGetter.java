/*
 * Returns the ViewModelStore of the lazily resolved owner, so a ViewModel created through it lives
 * as long as that owner's store.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DialogViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public DialogViewModelStoreGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the Lazy yields an object that is not a
        // ViewModelStoreOwner.
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
