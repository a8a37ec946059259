/*
 * Zero-argument function returning the held fragment; TimetableFilterMethodSheetFragment wraps it
 * in SheetStoreOwnerProvider so the sheet acts as its own ViewModelStoreOwner.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SheetFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SheetFragmentProvider(Fragment $outer) {
        super(0);
        this.fragment = $outer;
    }
    @Override
    public Object invoke() {
        return this.fragment;
    }
}
