/*
 * Hosts the map screen: it binds the container layout, obtains four view models lazily and wires
 * the map up once the initialize view model first reports an event. The map view model lives in
 * this fragment's own store, while the dress, initialize and location-setting view models come
 * from the activity's store. After that first event, the callback attaches the map controller,
 * starts setting and map-state collectors in the view lifecycle's scope, shows the map and
 * attaches it to the binding's container. onDestroyView detaches the map from that container
 * again, and onStop saves the tracking mode.
 */
package com.sysazo.local.sysazo.map;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapInitializeViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.binding2.MapContainerBindingBase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.combine.FlowExtKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.LazyKt;


import app.di.ObserverDispatcher;
import app.map.constant.FollowMode;
import app.map.glue.InitializeLocationCollectorKt;
import app.map.glue.MapFragmentBase;
import app.map.glue.MapSettingsAutoSwitch;
import app.map.glue.MapSettingsFilter;
import app.map.glue.MapSettingsGpsSync;
import app.map.glue.MapSettingsLocationSync;
import app.map.glue.MapSettingsTimeTracker;
import app.map.glue.MapTextSizeObserver;
import app.map.glue.MappedBooleanFlow;
import app.map.glue.ObserveBaseLayerCollectorKt;
import app.map.glue.ObserveMapSettingsCollectorKt;
import androidx.lifecycle.LifecycleKt;
import app.map.glue.SaveTrackingModeActionKt;
import app.map.glue.ShowMapActionKt;
import app.map.glue.StatusBarInsetUpdater;
import app.map.glue.UiStateObserver;



import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import androidx.core.view.OneShotPreDrawListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * 地図画面
 */
public final class MapFragment extends MapFragmentBase {
    /**
     * Holds the one property reference used as the key in every bindingDelegate.getValue call;
     * index 0 is the binding, the only delegated property.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Binds MapContainerBindingBase to the fragment's existing view (CreateMethod.BIND), so it can
     * only be read while that view exists.
     */
    public final ViewBindingProperty bindingDelegate =
            (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapContainerBindingBase.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Built on first getValue inside this fragment's own ViewModelStore, so it lives as long as
     * the fragment rather than the activity.
     */
    public final ViewModelLazy mapViewModel;
    /**
     * This and the next two are built in the activity's ViewModelStore, so another fragment of the
     * same activity asking for the same class gets the same instance.
     */
    public final ViewModelLazy dressViewModel;
    public final ViewModelLazy mapInitializeViewModel;
    public final ViewModelLazy locationSettingViewModel;

    // Property metadata used by the binding delegate
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(MapFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/map/databinding/MapFragmentBinding;", 0);
        properties[0] = bindingReference;
        delegatedProperties = properties;
    }

    public MapFragment() {
        super(com.sysazo.local.sysazo.R.layout.map_fragment);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // LazyThreadSafetyMode.NONE resolves the owner once without locking, so it must be read
        // from a single thread; the three map suppliers below share this one lazy and therefore
        // the same owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentSupplier));
        // Nothing is created here; the view model is built on the first getValue, through
        // getMapViewModel, from the owner's store, extras and factory.
        mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class),
                new MapViewModelStoreSupplier(owner), new MapViewModelExtrasSupplier(owner),
                new MapViewModelFactorySupplier(this, owner));
        // Because each supplier calls requireActivity only when invoked, the first read of these
        // view models must happen while the fragment is attached, or it throws.
        dressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DressViewModel.class),
                new DressViewModelStoreSupplier(this), new DressViewModelExtrasSupplier(this),
                new DressViewModelFactorySupplier(this));
        mapInitializeViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MapInitializeViewModel.class),
                new MapInitializeViewModelStoreSupplier(this), new MapInitializeViewModelExtrasSupplier(this),
                new MapInitializeViewModelFactorySupplier(this));
        locationSettingViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class),
                new LocationSettingViewModelStoreSupplier(this), new LocationSettingViewModelExtrasSupplier(this),
                new LocationSettingViewModelFactorySupplier(this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        MapViewModel model = getMapViewModel();
        // Reads the same binding container that the initialize callback passed to attachMapView,
        // and detaches the map view from it.
        FrameLayout container = ((MapContainerBindingBase) bindingDelegate.getValue(this, delegatedProperties[0])).container;
        model.mapUseCase.getMapController().detachMapView(container);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MapViewModel model = getMapViewModel();
        // viewModelScope outlives the stopped view, so the save keeps running after onStop returns
        // and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveTrackingModeActionKt.saveTrackingModeAction(model, continuation));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is read while the view lives, so onDestroyView finds it even when no map
        // screen has signalled the map's set-up yet.
        bindingDelegate.getValue(this, delegatedProperties[0]);
        // Runs on the first initialize event; it reads the view lifecycle owner and the binding,
        // so it relies on the view still existing when that event is delivered.
        final class MapInitializedCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                MapFragment fragment = MapFragment.this;
                MapViewModel model = fragment.getMapViewModel();
                // The map view follows the activity's lifecycle; the collectors below follow the
                // fragment view's.
                Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                model.mapUseCase.getMapController().attachLifecycle(fragment.requireActivity());
                // combine emits only after both the auto-switch setting and the follow mode have
                // each emitted once, then again whenever either changes; MapSettingsFilter turns
                // each pair into the Boolean collected below.
                Flow<Boolean> autoSwitch = FlowKt.combine(model.settingUseCase.autoSwitchEnabledFlow(), model.mapUseCase.getMapState().getFollowMode(), new MapSettingsFilter(null));
                // This collection runs in the view lifecycle's scope.
                FlowKt.launchIn(FlowKt.onEach(autoSwitch, new MapSettingsAutoSwitch(model, null)), LifecycleKt.getCoroutineScope(lifecycle));
                // The remaining setting collectors also run in the view lifecycle's scope, so they
                // stop with this view.
                FlowKt.launchIn(FlowKt.onEach(model.settingUseCase.gpsSyncEnabledFlow(), new MapSettingsGpsSync(model, null)), LifecycleKt.getCoroutineScope(lifecycle));
                FlowKt.launchIn(FlowKt.onEach(model.settingUseCase.timeTrackingEnabledFlow(), new MapSettingsTimeTracker(model, null)), LifecycleKt.getCoroutineScope(lifecycle));
                FlowKt.launchIn(FlowKt.onEach(model.settingUseCase.locationSyncEnabledFlow(), new MapSettingsLocationSync(model, null)), LifecycleKt.getCoroutineScope(lifecycle));
                // A StateFlow always holds a value, so the base-layer collector runs at once with
                // the current layer and then on each change, skipping equal consecutive values.
                StateFlow<MapBaseLayerType> baseLayerType = model.mapUseCase.getMapState().getBaseLayer();
                FlowKt.launchIn(FlowKt.onEach(baseLayerType, (layer, continuation) -> ObserveBaseLayerCollectorKt.observeBaseLayerCollector(model, layer, continuation)), LifecycleKt.getCoroutineScope(lifecycle));
                Flow<MapTextSize> textSize = model.settingUseCase.textSizeFlow();
                FlowKt.launchIn(FlowKt.onEach(textSize, new MapTextSizeObserver(model, null)), LifecycleKt.getCoroutineScope(lifecycle));
                // A non-zero tilt means the map is in 3D mode.
                MappedBooleanFlow is3dMode = new MappedBooleanFlow(model.mapUseCase.getMapState().getTilt());
                FlowKt.launchIn(FlowKt.onEach(is3dMode, (enabled, continuation) -> ObserveMapSettingsCollectorKt.observeMapSettingsCollector(model, enabled, continuation)), LifecycleKt.getCoroutineScope(lifecycle));
                // Only the first follow mode is handled.
                Flow<FollowMode> followModes = FlowKt.take(model.mapUseCase.getMapState().getFollowMode(), 1);
                FlowKt.launchIn(FlowKt.onEach(followModes, (followMode, continuation) -> InitializeLocationCollectorKt.initializeLocationCollector(model, followMode, continuation)), LifecycleKt.getCoroutineScope(lifecycle));
                // Same instance as model: the lazy caches its value, so both names refer to one
                // view model.
                MapViewModel containerModel = fragment.getMapViewModel();
                FrameLayout container = ((MapContainerBindingBase) fragment.bindingDelegate.getValue(fragment,
                        MapFragment.delegatedProperties[0])).container;
                // The show action runs in viewModelScope, so unlike the collectors above it is not
                // cancelled when the view lifecycle ends.
                BuildersKt.launch(ViewModelKt.getViewModelScope(containerModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowMapActionKt.showMapAction(containerModel, continuation));
                // Pairs with detachMapView in onDestroyView, which uses the same container.
                containerModel.mapUseCase.getMapController().attachMapView(container);
                // Runs StatusBarInsetUpdater once, just before the view's next draw, and then the
                // listener removes itself.
                OneShotPreDrawListener.add(view, new StatusBarInsetUpdater(view, fragment));
                FlowExtKt.observeInViewLifecycle(
                        ((LocationSettingViewModel) fragment.locationSettingViewModel.getValue()).getSettingResults(),
                        fragment, new UiStateObserver(fragment));
                ((DressViewModel) fragment.dressViewModel.getValue()).dressState
                        .observe(fragment.getViewLifecycleOwner(), new androidx.lifecycle.CaseDispatchingObserver(fragment, 1));
                fragment.getMapViewModel().getPositionState().observe(fragment.getViewLifecycleOwner(),
                        new ObserverDispatcher(fragment, 2));
                return Unit.INSTANCE;
            }

            public MapInitializedCallback() {
                super(1);
            }
        }
        // take(1) limits this collection to the first event, so the callback runs at most once for
        // each collection started here.
        FlowExtKt.observeInViewLifecycle(
                FlowKt.take(((MapInitializeViewModel) mapInitializeViewModel.getValue()).events, 1),
                this, new MapInitializedCallback());
    }

    /**
     * The first call creates the view model and needs the fragment attached; later calls return
     * the cached instance.
     */
    public final MapViewModel getMapViewModel() {
        return (MapViewModel) mapViewModel.getValue();
    }
}
