/*
 * Supplies the host activity's ViewModelStore, so the storage-permission view model is kept by the
 * activity rather than by the fragment.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityViewModelStore extends Lambda implements Function0 {
    public final Fragment fragment;

    public RequireActivityViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity() throws IllegalStateException while the fragment is detached, and a
        // null store fails the check below.
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
