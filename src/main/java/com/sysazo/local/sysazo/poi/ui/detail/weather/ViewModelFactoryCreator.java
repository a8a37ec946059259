/*
 * Builds the ViewModelProvider factory for WeatherDetailViewModel when the view model lazy first
 * needs one. It passes the fragment's viewModelFactory contract and the input field of its
 * navigation arguments to the AssistedViewModelFactory given at construction.
 */
package com.sysazo.local.sysazo.poi.ui.detail.weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;

import app.weatherdetail.WeatherDetailFragmentArgs;
import app.weatherdetail.WeatherDetailViewModel.WeatherDetailViewModelFactoryContract;

public final class ViewModelFactoryCreator extends Lambda implements Function0 {
    public final AssistedViewModelFactory $factory;
    public final WeatherDetailFragment this$0;

    public ViewModelFactoryCreator(AssistedViewModelFactory assistedViewModelFactory, WeatherDetailFragment weatherDetailFragment) {
        super(0);
        this.$factory = assistedViewModelFactory;
        this.this$0 = weatherDetailFragment;
    }

    @Override
    public final Object invoke() {
        AssistedViewModelFactory assistedViewModelFactory = this.$factory;
        WeatherDetailViewModelFactoryContract weatherDetailViewModelFactoryContract = this.this$0.viewModelFactory;
        // The fragment's constructor never assigns viewModelFactory, so it must be set before the
        // view model is first read.
        if (weatherDetailViewModelFactoryContract != null) {
            // Reading navArgsLazy here parses the arguments Bundle, which throws if the fragment
            // has none.
            return assistedViewModelFactory.create(weatherDetailViewModelFactoryContract, ((WeatherDetailFragmentArgs) this.this$0.navArgsLazy.getValue()).input);
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        // Unreachable, because the intrinsic above always throws.
        throw null;
    }
}
