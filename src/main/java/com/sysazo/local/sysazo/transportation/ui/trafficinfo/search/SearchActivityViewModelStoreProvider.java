/*
 * Returns the hosting activity's ViewModelStore, so any view model created through it lives as
 * long as the activity rather than the fragment; it must be invoked only while the fragment is
 * attached.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchActivityViewModelStoreProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    SearchActivityViewModelStoreProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final ViewModelStore invoke() {
        final ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
