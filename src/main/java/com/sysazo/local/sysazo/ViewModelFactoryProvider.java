package com.sysazo.local.sysazo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.di.CustomAppealDialogFragmentArgs;
import app.di.CustomAppealDialogViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final AssistedViewModelFactory factory;
    public final CustomAppealDialogFragment fragment;

    public ViewModelFactoryProvider(AssistedViewModelFactory assistedViewModelFactory, CustomAppealDialogFragment customAppealDialogFragment) {
        super(0);
        this.factory = assistedViewModelFactory;
        this.fragment = customAppealDialogFragment;
    }

    /**
     * Reads the factory and the navigation arguments at call time, not at construction, so the
     * injected field can be filled after the fragment is created.
     */
    @Override
    public final Object invoke() {
        CustomAppealDialogViewModel.Factory factory = fragment.viewModelFactory;
        if (factory != null) {
            return this.factory.create(factory, ((CustomAppealDialogFragmentArgs) fragment.navArgs.getValue()).input);
        }
        // Reached only when viewModelFactory is still null, and then no view model is created.
        d30.d0_2.G0("viewModelFactory");
        throw null;
    }
}
