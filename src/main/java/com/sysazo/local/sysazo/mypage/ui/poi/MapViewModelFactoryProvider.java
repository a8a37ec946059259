/*
 * Builds the edit-map ViewModel factory lazily, when the ViewModel is first requested. It combines
 * the injected viewModelFactory on the host fragment with the fragment's navigation input through
 * the assisted factory. Because it reads both only on invoke, the injection and the arguments only
 * need to exist by then.
 */
package com.sysazo.local.sysazo.mypage.ui.poi;

import app.mypage.homeandoffice.HomeAndOfficeEditMapViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory assistedViewModelFactory;
    public final HomeAndOfficeEditMapFragment hostFragment;

    public MapViewModelFactoryProvider(AssistedViewModelFactory assistedViewModelFactory, HomeAndOfficeEditMapFragment fragment) {
        super(0);
        this.assistedViewModelFactory = assistedViewModelFactory;
        this.hostFragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Reading the field here, not in the constructor, lets injection happen after the fragment
        // is constructed.
        HomeAndOfficeEditMapViewModel.ViewModelFactory viewModelFactory = this.hostFragment.viewModelFactory;
        if (viewModelFactory != null) {
            return this.assistedViewModelFactory.create(viewModelFactory, this.hostFragment.getInputState().input);
        }
        // This call always throws; the following throw null only ends the method for the
        // compiler's flow checks.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
