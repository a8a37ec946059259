/*
 * Builds the view model for MapNavigationSettingFragment by passing its viewModelFactory and its
 * input navigation argument to an assisted factory. The factory is the
 * MapNavigationSettingViewModel companion the fragment passes in.
 */
package com.sysazo.local.sysazo.map.parts;

import com.sysazo.local.sysazo.uicommon.parameter.map.MapNavigationSettingInputArg;

import kotlin.jvm.functions.Function0;

import app.map.ui.MapNavigationSettingFragmentArgs;
import app.map.ui.MapNavigationSettingViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.factory.AssistedViewModelFactory;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory $factory;
    public final MapNavigationSettingFragment $this_viewModelAssisted;

    public ViewModelFactoryProvider(AssistedViewModelFactory assistedViewModelFactory, MapNavigationSettingFragment mapNavigationSettingFragment) {
        super(0);
        this.$factory = assistedViewModelFactory;
        this.$this_viewModelAssisted = mapNavigationSettingFragment;
    }

    @Override
    public final Object invoke() {
        // Read on each invoke, so the field only has to be set before the view model is first
        // requested.
        MapNavigationSettingViewModel.MapNavigationSettingViewModelFactory mapNavigationSettingViewModelFactory = this.$this_viewModelAssisted.viewModelFactory;
        if (mapNavigationSettingViewModelFactory != null) {
            AssistedViewModelFactory assistedViewModelFactory = this.$factory;
            // Reading the args lazy requires a non-null arguments bundle; otherwise
            // ArgumentsProvider throws.
            MapNavigationSettingInputArg input = ((MapNavigationSettingFragmentArgs) this.$this_viewModelAssisted.argsViewModel.getValue()).input;
            return assistedViewModelFactory.create(mapNavigationSettingViewModelFactory, input);
        }
        // Throws UninitializedPropertyAccessException naming viewModelFactory when the field is
        // still null.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        // Never reached, since the call above always throws; it ends the method without a return
        // value.
        throw null;
    }
}
