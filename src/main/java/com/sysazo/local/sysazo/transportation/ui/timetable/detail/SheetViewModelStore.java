/*
 * Returns the ViewModelStore of the sheet's shared lazy owner; since SheetFragmentProvider yields
 * the sheet itself, TimetableFilterMethodSheetViewModel is kept in the sheet's own store.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SheetViewModelStore extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public SheetViewModelStore(Lazy $outer) {
        super(0);
        this.lazyOwner = $outer;
    }
    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
    }
}
