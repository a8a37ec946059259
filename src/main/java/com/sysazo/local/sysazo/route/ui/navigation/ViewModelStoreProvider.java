/*
 * Supplies the hosting activity's ViewModelStore, so a view model resolved with it is shared
 * across that activity's fragments. requireActivity throws when the fragment is detached.
 */
package com.sysazo.local.sysazo.route.ui.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
