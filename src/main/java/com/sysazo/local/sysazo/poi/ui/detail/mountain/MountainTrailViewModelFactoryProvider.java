/*
 * Builds the view model factory for the trail detail screen from the fragment's viewModelFactory
 * and the route in its navigation arguments, passing both to an AssistedViewModelFactory. Both
 * values are read when invoke runs, which happens only when the view model is first requested.
 */
package com.sysazo.local.sysazo.poi.ui.detail.mountain;

import com.sysazo.local.sysazo.domainmodel.poi.detail.MountainTrailRoute;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.navigation.poi.PoiMountainTrailDetailViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class MountainTrailViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory $this_factory;
    public final PoiMountainTrailDetailFragment this$0;

    public MountainTrailViewModelFactoryProvider(AssistedViewModelFactory factory, PoiMountainTrailDetailFragment fragment) {
        super(0);
        $this_factory = factory;
        this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        AssistedViewModelFactory assistedViewModelFactory = $this_factory;
        PoiMountainTrailDetailViewModel.Factory viewModelFactory = this$0.viewModelFactory;
        // Goes through getArgs, so this is where the arguments Bundle is first parsed if nothing
        // read it earlier.
        MountainTrailRoute route = this$0.getArgs().mountainTrailRoute;
        return assistedViewModelFactory.create(viewModelFactory, route);
    }
}
