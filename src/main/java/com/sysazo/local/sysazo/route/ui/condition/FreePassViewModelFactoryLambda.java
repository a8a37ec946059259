/*
 * Builds the ViewModelProvider.Factory for the free pass setting view model when the view model
 * lazy first needs it. It joins the fragment's injected Injector with the input from the
 * navigation args, so both must be available at that point.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import com.sysazo.local.sysazo.uicommon.parameter.route.FreePassSettingInputArg;

import app.route.condition.FreePassSettingFragmentArgs;
import app.route.condition.FreePassSettingViewModel;

import kotlin.jvm.functions.Function0;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FreePassViewModelFactoryLambda extends Lambda implements Function0 {

    public final FreePassSettingFragment fragment;

    public final AssistedViewModelFactory factory;

    public FreePassViewModelFactoryLambda(final AssistedViewModelFactory factory, final FreePassSettingFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FreePassSettingViewModel.Injector injector = this.fragment.viewModelFactory;
        if (injector == null) {
            // This call always throws UninitializedPropertyAccessException. The throw null below
            // it never runs and only terminates the branch.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        FreePassSettingInputArg inputArg = ((FreePassSettingFragmentArgs) fragment.args.getValue()).input;

        return factory.create(injector, inputArg);
    }
}
