/*
 * Builds the ViewModelProvider.Factory for the flight company filter view model when the view
 * model lazy first asks for it. It pairs the fragment's injected factory with the input from the
 * navigation args, so both must be available at that moment.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import com.sysazo.local.sysazo.uicommon.parameter.route.FlightCompanyFilterSettingInputArg;

import app.route.condition.FlightCompanyFilterSettingArgs;
import app.route.condition.FlightCompanyFilterViewModel;

import kotlin.jvm.functions.Function0;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlightCompanyViewModelFactoryLambda extends Lambda implements Function0 {

    public final FlightCompanyFilterSettingFragment fragment;

    public final AssistedViewModelFactory factory;

    public FlightCompanyViewModelFactoryLambda(final AssistedViewModelFactory factory, final FlightCompanyFilterSettingFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FlightCompanyFilterViewModel.Factory injector = this.fragment.viewModelFactory;
        if (injector == null) {
            // This helper always throws UninitializedPropertyAccessException. The throw null after
            // it is unreachable and only closes the branch.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        FlightCompanyFilterSettingInputArg inputArg = ((FlightCompanyFilterSettingArgs) fragment.argsLazy.getValue()).input;

        return factory.create(injector, inputArg);
    }
}
