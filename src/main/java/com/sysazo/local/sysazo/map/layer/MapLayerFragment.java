/*
 * Hosts a map screen that shows a base layer and an optional overlay layer chosen by the
 * navigation arguments, and sends results to other fragments through the sender helpers. The
 * arguments bundle feeds three lazies: the MapInitOption, the fragment-scoped MapLayerViewModel
 * and every branch of onViewCreated. When the view is created, the code sets up the time gage that
 * matches the overlay type and applies the base and overlay layers. It then collects map-state
 * flows into the view model for the life of the view, and only after that gives the view model and
 * map parts view model to the binding. The extra POI and map-ready setup runs only when the input
 * says the screen was not opened from the map screen.
 */
package com.sysazo.local.sysazo.map.layer;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlinx.coroutines.flow.FlowKt;
import app.common.AppUtils;
import androidx.navigation.NavArgsLazy;
import app.ui.binding2.MapPartsLayerBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.map.control.MapInitOption;
import app.map.layer4.HiltMapLayerFragment;
import app.map.layer4.MapLayerEventHandler;
import app.map.layer4.MapLayerFragmentArgs;
import app.map.layer4.MapLayerIndexListener;
import app.map.layer4.MapLayerSelectionListener;
import app.map.layer4.MapLayerSliderListener;
import app.map.layer4.MapLayerViewModel;
import app.map.layer4.ObserveMapEventCollector;
import app.map.layer4.ObserveMapEventFlow;
import app.map.layer4.ObserveMapOverlayErrorCollector;
import app.map.layer4.ObserveMapOverlayNoDataCollector;
import app.map.layer4.ObservePoiDetailMapEventCollector;
import app.map.layer4.ObservePoiDetailMapEventLambda;
import app.map.layer4.OverlayLayerSelectHandler;
import app.map.layer4.PoiDetailDirections;
import app.map.layer4.PoiDetailEventCollector;
import app.map.layer4.PoiLocationsDetailEventCollector;
import app.map.layer4.TimeGageView;
import app.maplayer.MapLayerFragmentResult;
import congestion.ui.MapTopObserverHost;
import androidx.navigation.NavOptions;
import kotlinx.coroutines.CoroutineScope;
import app.combine.FlowExtKt;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import java.util.List;

import org.threeten.bp.ZonedDateTime;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class MapLayerFragment extends HiltMapLayerFragment implements FragmentValueSender, MapTopObserverHost, FragmentKeyedSender {

    /**
     * Holds the single property reference that getBinding passes as the key to bindingDelegate; it
     * is filled by the static initializer below.
     */
    public static final KProperty<Object>[] bindingProperties;

    public final PoiDetailDirections.Companion layerCompanion = PoiDetailDirections.Companion;

    /**
     * Built on the first getOption call rather than at construction, because its builder reads
     * getArgs, which throws while the fragment has no arguments.
     */
    public final Lazy timeGageOptions;

    /**
     * Binds MapPartsLayerBinding to the view the fragment has already inflated (CreateMethod.BIND)
     * instead of inflating a new one; it is read through getBinding.
     */
    public final ViewBindingProperty bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(this, MapPartsLayerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());


    /**
     * Parses MapLayerFragmentArgs from the arguments bundle on first access. The producer throws
     * IllegalStateException when no arguments were set, so getArgs, getOption and the view model
     * factory all need the fragment to have been given arguments.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MapLayerFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = MapLayerFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            } else {
                throw new IllegalStateException("Fragment " + MapLayerFragment.this + " has null arguments");
            }
        }
    });
    /**
     * Created on the first getViewModel call and kept in this fragment's own ViewModelStore, so it
     * lasts across configuration changes of this fragment and is not shared with other fragments.
     */
    public final ViewModelLazy viewModel;

    /**
     * Read only inside the factory producer when the view model is first built, so it has to be
     * assigned before the first getViewModel call.
     */
    public MapLayerViewModel.MapLayerAssistedFactory viewModelFactory;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(MapLayerFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/map/databinding/MapFragmentMapLayerBinding;", 0);
        properties[0] = bindingReference;
        bindingProperties = properties;
    }

    public MapLayerFragment() {
        // The base Fragment inflates this layout, and bindingDelegate later binds to the inflated
        // view.
        super(com.sysazo.local.sysazo.R.layout.map_fragment_map_layer);
        this.timeGageOptions = AppUtils.unsynchronizedLazy(new Function0() {
            @Override
            public final Object invoke() {
                // Both leading flags are the negation of fromMapScreen, so input with
                // fromMapScreen false makes both true; the remaining arguments are fixed.
                return new MapInitOption(
                        !getArgs().input.getFromMapScreen(),
                        !getArgs().input.getFromMapScreen(),
                        null,
                        true,
                        false,
                        false,
                        false,
                        985
                );
            }
        });
        final MapLayerViewModel.Companion factory = MapLayerViewModel.Companion;
        // Passed below as the factory producer. It hands viewModelFactory and the navigation input
        // to MapLayerViewModel.Companion.create, so the view model gets the input when it is
        // constructed.
        Function0 viewModelInitializer = new Function0() {
            @Override
            public final Object invoke() {
                MapLayerFragment fragment = MapLayerFragment.this;
                MapLayerViewModel.MapLayerAssistedFactory assistedFactory = fragment.viewModelFactory;
                return factory.create(assistedFactory, fragment.getArgs().input);
            }
        };

        final Function0 fragmentProvider = new Function0() {
            @Override
            public final Object invoke() {
                return MapLayerFragment.this;
            }
        };
        // Resolves the store owner to this fragment itself; the store producer and the extras
        // producer below share this lazy.
        final Lazy storeOwnerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentProvider.invoke();
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(MapLayerViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        return ((ViewModelStoreOwner) storeOwnerLazy.getValue()).getViewModelStore();
                    }
                }, new Function0() {
                    @Override
                    public final Object invoke() {
                        // Uses the owner's default creation extras when it offers them. It falls
                        // back to CreationExtras.Empty when the owner has no default factory or
                        // returns null.
                        ViewModelStoreOwner storeGroup = (ViewModelStoreOwner) storeOwnerLazy.getValue();
                        boolean isFactoryOwner = storeGroup instanceof HasDefaultViewModelProviderFactory;
                        HasDefaultViewModelProviderFactory owner0;
                        if (isFactoryOwner) {
                            owner0 = (HasDefaultViewModelProviderFactory) storeGroup;
                        } else {
                            owner0 = null;
                        }

                        androidx.lifecycle.viewmodel.CreationExtras extras;
                        if (owner0 != null) {
                            extras = owner0.getDefaultViewModelCreationExtras();
                        } else {
                            extras = null;
                        }

                        if (extras == null) {
                            extras = CreationExtras.Empty.INSTANCE;
                        }

                        return extras;
                    }
                }, viewModelInitializer
        );
    }

    @Override
    public final MapInitOption getOption() {
        // The first call builds the MapInitOption from the arguments; later calls return the same
        // instance.
        return (MapInitOption) this.timeGageOptions.getValue();
    }

    public final MapLayerFragmentArgs getArgs() {
        return (MapLayerFragmentArgs) this.argsDelegate.getValue();
    }

    public final MapPartsLayerBinding getBinding() {
        return (MapPartsLayerBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final MapLayerViewModel getViewModel() {
        return (MapLayerViewModel) this.viewModel.getValue();
    }

    @Override
    public final Object getDirections() {
        return layerCompanion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void sendToRequestCode(Fragment target, int requestCode, boolean isSuccess, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, target, requestCode, isSuccess, callback);
    }

    @Override
    public final void sendWithOptions(Fragment target, NavOptions options, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, target, options, callback);
    }

    /**
     * The value is cast to MapLayerFragmentResult, so any other non-null type throws
     * ClassCastException. Unlike sendResultWithKey, this call does not pass this fragment to the
     * helper.
     */
    @Override
    public final void sendResult(Fragment target, Object value, Integer requestCode, boolean isSuccess, String keyAlias) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(target, (MapLayerFragmentResult) value, requestCode, isSuccess, keyAlias);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer order, String keyAlias) {
        // Uses the same cast as sendResult, but also passes this fragment to the helper along with
        // the order and keyAlias.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (MapLayerFragmentResult) result, order, keyAlias);
    }

    @Override
    public final void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        // Gives the binding the view lifecycle owner, so the data it observes stops updating once
        // the view is destroyed, even if the fragment itself lives on.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // View-model events reach MapLayerEventHandler only while the view exists.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new MapLayerEventHandler(this));

        // A null overlay type skips gage setup entirely. Because the switch has no default, any
        // value other than the three cases also leaves every gage untouched.
        MapOverlayLayerType overlayLayerType = getArgs().input.getOverlayLayerType();
        if (overlayLayerType != null) {
            switch (overlayLayerType) {
                case RAIN_FALL:
                    // Indices 6, 0 and 1 used in these cases are the positions of the 0 ms entries
                    // in RainfallTimeGageView, ThunderTimeGageView and PollenTimeGageView. In each
                    // case the listener is attached last, after the reference time and index are
                    // set.
                    TimeGageView rainfallGage = getBinding().rainfallGage;
                    MapLayerIndexListener onTimeGageChangeListener = new MapLayerIndexListener(this);
                    rainfallGage.ntTimeElement = java.time.ZonedDateTime.now();
                    rainfallGage.selectIndex(6);
                    rainfallGage.setOnTimeGageChangeListener(onTimeGageChangeListener);
                    break;

                case THUNDER:
                    TimeGageView thunderGage = getBinding().thunderGage;
                    MapLayerSelectionListener changeListener = new MapLayerSelectionListener(this);
                    thunderGage.ntTimeElement = java.time.ZonedDateTime.now();
                    thunderGage.selectIndex(0);
                    thunderGage.setOnTimeGageChangeListener(changeListener);
                    break;

                case POLLEN:
                    // The pollen gage gets only its initial index and listener here; its
                    // ntTimeElement is not set.
                    TimeGageView pollenGage = getBinding().pollenGage;
                    MapLayerSliderListener timeGageChangeListener = new MapLayerSliderListener(this);
                    pollenGage.selectIndex(1);
                    pollenGage.setOnTimeGageChangeListener(timeGageChangeListener);
                    break;
            }
        }

        // A missing base layer type falls back to NORMAL.
        MapBaseLayerType baseLayerType = getArgs().input.getBaseLayerType();
        if (baseLayerType == null) {
            baseLayerType = MapBaseLayerType.NORMAL;
        }

        getMapViewModel().changeBaseLayer(getOption().mapLayerStoreGroup, baseLayerType);

        // The overlay type comes straight from the arguments and may be null; it is applied after
        // the base layer.
        changeMapOverlayLayerAndUpdateCache(getArgs().input.getOverlayLayerType(), true);

        // Overlay selections made in the map parts view model reach OverlayLayerSelectHandler for
        // as long as the view exists.
        FlowExtKt.observeInViewLifecycle(getMapPartsViewModel().getSelectMapOverlayLayer(), this, new OverlayLayerSelectHandler(this));

        MapLayerViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // This scope is cancelled when the view is destroyed, so each new view launches fresh
        // collectors and the earlier ones do not pile up.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);

        FlowKt.launchIn(FlowKt.onEach(viewModel.mapUseCase.getMapState().getLocation(), new ObserveMapEventCollector(viewModel, null)), lifecycleScope);
        FlowKt.launchIn(FlowKt.onEach(viewModel.mapUseCase.getMapState().getOverlayLayerClicks(), new ObserveMapOverlayNoDataCollector(viewModel, null)), lifecycleScope);
        // The selected-overlay flow is first wrapped in ObserveMapEventFlow together with the view
        // model, and the error collector then consumes the wrapped flow.
        FlowKt.launchIn(FlowKt.onEach(new ObserveMapEventFlow(viewModel.mapUseCase.getMapState().getSelectedOverlayLayer(), viewModel), new ObserveMapOverlayErrorCollector(viewModel, null)), lifecycleScope);

        // POI clicks, long presses, marker clicks and POI locations are collected only when the
        // screen was not opened from the map screen. This check reads the input held by the view
        // model, while the next check reads the arguments.
        if (!viewModel.getInput().getFromMapScreen()) {
            FlowKt.launchIn(FlowKt.onEach(viewModel.mapUseCase.getMapState().getPoiClicks(), new ObservePoiDetailMapEventCollector(viewModel, null)), lifecycleScope);
            FlowKt.launchIn(FlowKt.onEach(viewModel.mapUseCase.getMapState().getLongPressedLocation(), new ObservePoiDetailMapEventLambda(viewModel, null)), lifecycleScope);
            // collected in the view lifecycle scope like the other flows
            FlowKt.launchIn(FlowKt.onEach(viewModel.markerUseCase.getSydaTraMarkerClickFlow(), new PoiDetailEventCollector(viewModel, null)), lifecycleScope);
            FlowKt.launchIn(FlowKt.onEach(viewModel.mapUseCase.getMapState().getPoiLocations(), new PoiLocationsDetailEventCollector(viewModel, null)), lifecycleScope);
        }

        if (!getArgs().input.getFromMapScreen()) {
            MapLayerViewModel viewModel1 = getViewModel();
            CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(getViewModel());
            // onMapReady gets the view-model scope rather than the view scope, so any work it
            // launches there outlives the view and ends only when the view model is cleared.
            viewModel1.onMapReady(true, coroutineScope);
        }

        // The binding receives its state objects only after every listener and collector above is
        // in place.
        getBinding().setMapPartsState(getViewModel());
        getBinding().setMapPartsViewModel(getMapPartsViewModel());
    }
}
