/*
 * Shows a map centred on a location passed through navigation arguments, with the road traffic
 * overlay selected. The constructor wires a view model lazy from the provider classes, all sharing
 * one unsynchronised owner lazy that resolves to this fragment, plus a navigation-args lazy over
 * the fragment's bundle. When the view is created, the overlay is switched and the argument's
 * coordinate is handed to the view model's map controller.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.map;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.map.control.MapPartsVisibility;

import app.trafficinfo.map.HiltBaseFragment;
import app.trafficinfo.map.TrafficInformationMapFragmentArgs;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlin.Lazy;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

public final class TrafficInformationMapFragment extends HiltBaseFragment {

    public final ViewModelLazy viewModel$delegate;
    public final MapPartsVisibility overlayOptions;
    public final NavArgsLazy args$delegate;

    public TrafficInformationMapFragment() {
        super(R.layout.transportation_fragment_traffic_information_map);

        final MapFragmentProvider fragmentProvider = new MapFragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must be resolved from a single
        // thread, normally the main thread where fragment callbacks run.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapOwnerCastProvider(fragmentProvider));
        // Nothing is built here; the view model is created or fetched from the store on the first
        // getValue call, which needs the fragment to be attached.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TrafficInformationMapViewModel.class),
                new MapViewModelStoreProvider(ownerLazy),
                new MapCreationExtrasProvider(ownerLazy),
                new MapViewModelFactoryProvider(this, ownerLazy));

        // Built once per fragment instance and returned unchanged by getLayerOptions, so every
        // call sees the same object.
        overlayOptions = new MapPartsVisibility(
                false,
                false,
                false,
                false,
                false,
                1021);
        // Arguments are parsed only on first access, through MapArgumentsProvider, which throws if
        // the fragment has no bundle.
        args$delegate = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(TrafficInformationMapFragmentArgs.class),
                new MapArgumentsProvider(this));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        changeMapOverlayLayerAndUpdateCache(
                MapOverlayLayerType.ROAD_TRAFFIC,
                false);

        // Both lazies are first read here, after the view exists, so the fragment is attached and
        // its arguments are available.
        final TrafficInformationMapViewModel viewModel = (TrafficInformationMapViewModel) viewModel$delegate.getValue();
        final NTGeoLocation coord = ((TrafficInformationMapFragmentArgs) args$delegate.getValue()).mapInfo.getCoord();

        Objects.requireNonNull(viewModel);

        Intrinsics.checkNotNullParameter(coord, "centerLocation");

        // Re-centres the map on the argument's coordinate each time the view is created, including
        // after the view is recreated.
        viewModel.useCase.setCenterLocation(coord, false);
    }

    @Override
    public MapPartsVisibility getLayerOptions() {
        return overlayOptions;
    }
}
