/*
 * Supplies the hosting activity's default view model factory, pairing with the activity-store and
 * activity-extras suppliers. requireActivity throws IllegalStateException when the fragment is
 * detached.
 */
package com.sysazo.local.sysazo.route.ui.navigation;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
