/*
 * Supplies the host activity's default ViewModelProvider.Factory, which is used to create the
 * storage-permission view model in the activity's scope.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public RequireActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity() throws IllegalStateException while the fragment is detached. A null
        // factory fails the not-null check before it reaches the view model machinery.
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
