/*
 * Supplies the hosting activity's default creation extras, so a view model scoped to the activity
 * is built with them; requireActivity throws IllegalStateException if the fragment is not attached
 * when this runs.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchActivityCreationExtrasProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    SearchActivityCreationExtrasProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final CreationExtras invoke() {
        final CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}
