/*
 * Builds the ConvenientFunctionViewModel factory when the view-model lazy first needs it,
 * combining the fragment's injected viewModelFactory with the input from its navigation arguments
 * through AssistedViewModelFactory.
 */
package com.sysazo.local.sysazo.route.ui.detail.convenientfunction;

import app.route.detail2.ConvenientFunctionFragmentArgs;
import app.route.detail2.ConvenientFunctionViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryCreator extends Lambda implements Function0 {
    public final AssistedViewModelFactory $factory;
    public final RouteDetailConvenientFunctionFragment this$0;

    public ViewModelFactoryCreator(AssistedViewModelFactory assistedViewModelFactory, RouteDetailConvenientFunctionFragment routeDetailConvenientFunctionFragment) {
        super(0);
        this.$factory = assistedViewModelFactory;
        this.this$0 = routeDetailConvenientFunctionFragment;
    }

    @Override
    public final Object invoke() {
        AssistedViewModelFactory assistedViewModelFactory = this.$factory;
        ConvenientFunctionViewModel.ViewModelFactory viewModelFactory = this.this$0.viewModelFactory;
        // Null means the fragment's factory has not been injected yet, so the view model was read
        // too early.
        if (viewModelFactory != null) {
            // Reading navArgs here resolves the argument Bundle at this moment and throws if the
            // fragment has no arguments.
            return assistedViewModelFactory.create(viewModelFactory, ((ConvenientFunctionFragmentArgs) this.this$0.navArgs.getValue()).input);
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        // Never reached, because the call above always throws; this line only ends the method
        // without a return value.
        throw null;
    }
}
