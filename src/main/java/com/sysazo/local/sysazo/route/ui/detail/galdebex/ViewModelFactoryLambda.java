/*
 * Builds the fare pager's view model factory when ViewModelLazy first asks for one. It hands the
 * fragment's viewModelFactory and the parsed input argument to the companion's
 * AssistedViewModelFactory.create.
 */
package com.sysazo.local.sysazo.route.ui.detail.galdebex;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFarePagerInputArg;

import kotlin.jvm.internal.Intrinsics;

import app.galdebex.nav.RouteGaldeBexFarePagerViewModel;

import kotlin.jvm.functions.Function0;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final AssistedViewModelFactory $factory;
    public final RouteGaldeBexFarePagerFragment $this_viewModels;

    public ViewModelFactoryLambda(AssistedViewModelFactory assistedViewModelFactory, RouteGaldeBexFarePagerFragment fragment) {
        super(0);
        this.$factory = assistedViewModelFactory;
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        RouteGaldeBexFarePagerFragment fragment = this.$this_viewModels;
        RouteGaldeBexFarePagerViewModel.RouteGaldeBexViewModelFactory viewModelFactory=fragment.viewModelFactory;
        // A null factory means the view model was requested before viewModelFactory was set. The
        // helper throws UninitializedPropertyAccessException, so the following throw null never
        // runs.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // navArgsOf parses the arguments if needed, and throws IllegalStateException when the
        // fragment has no Bundle.
        RouteGaldeBexFarePagerInputArg inputArg = RouteGaldeBexFarePagerFragment.navArgsOf(fragment).input;
        return this.$factory.create(viewModelFactory, inputArg);
    }
}
