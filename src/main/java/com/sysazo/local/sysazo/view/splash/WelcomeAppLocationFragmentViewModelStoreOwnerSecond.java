/*
 * Returns the host activity's ViewModelStore for the location settings view model. Both view
 * models of the fragment therefore live in the same activity store and are shared with its other
 * fragments.
 */
package com.sysazo.local.sysazo.view.splash;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WelcomeAppLocationFragmentViewModelStoreOwnerSecond extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // lazy is first read.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public WelcomeAppLocationFragmentViewModelStoreOwnerSecond(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
