/*
 * Returns the hosting activity's ViewModelStore, so a view model created through it is shared at
 * activity scope and outlives this fragment.
 */
package com.sysazo.local.sysazo.view.membertype;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityViewModelStoreProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        // Throws an exception naming the expression if the activity reports a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
