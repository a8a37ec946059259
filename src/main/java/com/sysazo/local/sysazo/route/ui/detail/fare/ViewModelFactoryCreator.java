/*
 * Creates the HighwayDiscountTollListViewModel factory the first time the view-model lazy asks for
 * one. It pairs the fragment's injected viewModelFactory with the input from its navigation
 * arguments through AssistedViewModelFactory.
 */
package com.sysazo.local.sysazo.route.ui.detail.fare;

import app.route.fare.HighwayDiscountTollListFragmentArgs;
import app.route.fare.HighwayDiscountTollListViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryCreator extends Lambda implements Function0 {
    public final AssistedViewModelFactory $factory;
    public final RouteHighwayDiscountTollListFragment this$0;

    public ViewModelFactoryCreator(AssistedViewModelFactory assistedViewModelFactory, RouteHighwayDiscountTollListFragment routeHighwayDiscountTollListFragment) {
        super(0);
        this.$factory = assistedViewModelFactory;
        this.this$0 = routeHighwayDiscountTollListFragment;
    }

    @Override
    public final Object invoke() {
        AssistedViewModelFactory assistedViewModelFactory = this.$factory;
        HighwayDiscountTollListViewModel.HighwayDiscountTollListViewModelFactory highwayDiscountTollListViewModelFactory = this.this$0.viewModelFactory;
        // A null factory means injection has not run before the first view-model read, which
        // happens in onViewCreated.
        if (highwayDiscountTollListViewModelFactory != null) {
            // Reading navArgs here resolves the Bundle now and throws if the fragment has no
            // arguments.
            return assistedViewModelFactory.create(highwayDiscountTollListViewModelFactory, ((HighwayDiscountTollListFragmentArgs) this.this$0.navArgs.getValue()).input);
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        // Never reached, because the call above always throws; this line only ends the method
        // without returning a value.
        throw null;
    }
}
