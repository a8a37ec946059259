/*
 * Supplies the hosting activity's default view model factory, pairing with the activity store and
 * extras providers so that an activity-scoped view model is shared across fragments;
 * requireActivity throws if invoked while detached.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchActivityViewModelFactoryProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    SearchActivityViewModelFactoryProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final ViewModelProvider.Factory invoke() {
        final ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
