/*
 * Zero-argument function returning the held fragment itself; TimetableFilterEditFragment wraps it
 * in OwnerStoreProvider so the fragment serves as its own ViewModelStoreOwner.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment $outer) {
        super(0);
        this.fragment = $outer;
    }
    @Override
    public Object invoke() {
        return this.fragment;
    }
}
