/*
 * Supplies the hosting activity's default view model creation extras. requireActivity throws
 * IllegalStateException when this is invoked while the fragment is not attached.
 */
package com.sysazo.local.sysazo.route.ui.navigation;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
