/*
 * Builds the NavigationRouteViewModel on demand from the fragment's injected viewModelFactory and
 * the input carried in its navigation arguments, passing both to the AssistedViewModelFactory
 * given at construction. It must run only after viewModelFactory is assigned and the fragment has
 * arguments. A null factory throws UninitializedPropertyAccessException, and missing arguments
 * throw from the argument lookup.
 */
package com.sysazo.local.sysazo.route.ui.navigation;

import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;
import kotlin.jvm.internal.Intrinsics;


public final class RouteViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;
    public final NavigationRouteFragment fragment;

    @Override
    public final Object invoke() {
        NavigationRouteFragment navigationRouteFragment = this.fragment;
        NavigationRouteViewModel.Factory companion = navigationRouteFragment.viewModelFactory;
        if (companion != null) {
            NavigationRouteInputArg input = NavigationRouteFragment.getNavigationViewModel(navigationRouteFragment).input;
            return this.factory.create(companion, input);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            // The intrinsic call above always throws, so this line only closes the branch.
            throw null;
        }
    }

    public RouteViewModelFactoryProvider(AssistedViewModelFactory assistedViewModelFactory, NavigationRouteFragment navigationRouteFragment) {
        super(0);
        this.factory = assistedViewModelFactory;
        this.fragment = navigationRouteFragment;
    }
}
