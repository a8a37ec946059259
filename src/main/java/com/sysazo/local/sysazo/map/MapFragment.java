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

import flow.CombinedFlow;
import kotlin.jvm.internal.Lambda;
import flow.OnEachFlow;
import kotlin.jvm.internal.PropertyReference1Impl;

import flowobserve.FlowCollectors;

import app.combine.FlowExtKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import kotlin.LazyKt;

import lifecyclescope.LifecycleScopes;

import mapglue.BaseLayerTypeCollector;
import mapglue.DisplayFlagCollector;
import mapglue.DisplayFlagCombiner;
import mapglue.IconFlagCollector;
import mapglue.LabelFlagCollector;
import mapglue.LayerFlagCollector;
import app.map.glue.MapFragmentBase;
import app.map.glue.SaveTrackingModeAction;
import mapglue.ScaleChangeFlow;
import mapglue.ScaleCollector;
import app.map.glue.ShowMapAction;
import app.map.glue.StatusBarInsetUpdater;
import mapglue.StatusCollector;
import mapglue.TextSizeCollector;
import mapglue.ThemeFlagCollector;
import app.map.glue.UiStateObserver;

import mapstate.MapStatus;

import observer.FragmentEventObserver;

import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import viewsupport.WindowInsetsSupport;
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
     * Index 0 holds the "binding" property; it is the key passed to bindingDelegate.getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final ViewBindingProperty bindingDelegate =
            (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapContainerBindingBase.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy mapViewModel;
    public final ViewModelLazy dressViewModel;
    public final ViewModelLazy mapInitializeViewModel;
    public final ViewModelLazy locationSettingViewModel;

    // Property metadata used by the binding delegate
    static {
        // The array has exactly one entry, and its name and getter signature must stay in step
        // with the binding delegate.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(MapFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/map/databinding/MapFragmentBinding;", 0);
        properties[0] = bindingReference;
        delegatedProperties = properties;
    }

    /**
     * No view model is created here; each ViewModelLazy yields its instance on first getValue.
     */
    public MapFragment() {
        super(com.sysazo.local.sysazo.R.layout.map_fragment);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // MapViewModel's owner is this fragment itself, resolved through the lazy on first use
        // rather than at construction.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentSupplier));
        mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class),
                new MapViewModelStoreSupplier(owner), new MapViewModelExtrasSupplier(owner),
                new MapViewModelFactorySupplier(this, owner));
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

    /**
     * Detaches the map view so the container being torn down no longer holds it; onViewCreated
     * attaches it again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        MapViewModel model = getMapViewModel();
        FrameLayout container = ((MapContainerBindingBase) bindingDelegate.getValue(this, delegatedProperties[0])).mapContainer;
        model.mapProvider.getMapView().detach(container);
    }

    /**
     * Saves the tracking mode on every stop, launched through the model rather than the view.
     */
    @Override
    public final void onStop() {
        super.onStop();
        MapViewModel model = getMapViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTrackingModeAction(model, null));
    }

    /**
     * Map wiring waits for initializedEvent; take(1) means the callback runs at most once per
     * view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Single-argument callback fed the first initializedEvent value; the value itself is
        // ignored.
        final class MapInitializedCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                MapFragment fragment = MapFragment.this;
                MapViewModel model = fragment.getMapViewModel();
                // The map view follows the activity's lifecycle, not the fragment view's.
                Lifecycle lifecycle = fragment.requireActivity().getLifecycle();
                model.mapProvider.getMapView().bindLifecycle(lifecycle);
                Flow<Boolean> displayFlag = model.mapSettingUseCase.settingRepository.settingStore.displayFlagFlow();
                Flow<MapStatus> status = model.mapProvider.getMapState().statusFlow();
                // The display flag is combined with map status, so a change to either re-applies
                // it.
                DisplayFlagCombiner displayFlagCombiner = new DisplayFlagCombiner(null);
                CombinedFlow combined = new CombinedFlow(displayFlag, status, displayFlagCombiner);
                DisplayFlagCollector displayFlagCollector = new DisplayFlagCollector(model, null);
                // Unlike the flows below, this collection runs in the activity lifecycle's scope.
                FlowExtKt.launchIn(new OnEachFlow(combined, displayFlagCollector), LifecycleScopes.coroutineScope(lifecycle));
                Flow<Boolean> layerFlag = model.mapSettingUseCase.settingRepository.settingStore.layerFlagFlow();
                LayerFlagCollector layerFlagCollector = new LayerFlagCollector(model, null);
                // The remaining setting collectors run through the model, so they are not tied to
                // this view.
                FlowExtKt.launchIn(new OnEachFlow(layerFlag, layerFlagCollector), ViewModelKt.getViewModelScope(model));
                Flow<Boolean> labelFlag = model.mapSettingUseCase.settingRepository.settingStore.labelFlagFlow();
                LabelFlagCollector labelFlagCollector = new LabelFlagCollector(model, null);
                FlowExtKt.launchIn(new OnEachFlow(labelFlag, labelFlagCollector), ViewModelKt.getViewModelScope(model));
                Flow<Boolean> iconFlag = model.mapSettingUseCase.settingRepository.settingStore.iconFlagFlow();
                IconFlagCollector iconFlagCollector = new IconFlagCollector(model, null);
                FlowExtKt.launchIn(new OnEachFlow(iconFlag, iconFlagCollector), ViewModelKt.getViewModelScope(model));
                Flow<Boolean> themeFlag = model.mapSettingUseCase.themeFlagFlow();
                ThemeFlagCollector themeFlagCollector = new ThemeFlagCollector(model, null);
                FlowExtKt.launchIn(new OnEachFlow(themeFlag, themeFlagCollector), ViewModelKt.getViewModelScope(model));
                StateFlow<MapBaseLayerType> baseLayerType = model.mapProvider.getMapState().baseLayerTypeFlow();
                BaseLayerTypeCollector baseLayerTypeCollector = new BaseLayerTypeCollector(model, null);
                FlowExtKt.launchIn(new OnEachFlow(baseLayerType, baseLayerTypeCollector), ViewModelKt.getViewModelScope(model));
                Flow<MapTextSize> textSize = model.mapSettingUseCase.settingRepository.settingStore.textSizeFlow();
                TextSizeCollector textSizeCollector = new TextSizeCollector(model, null);
                FlowExtKt.launchIn(new OnEachFlow(textSize, textSizeCollector), ViewModelKt.getViewModelScope(model));
                Flow<Float> scale = model.scaleFlow;
                ScaleChangeFlow scaleChangeFlow = new ScaleChangeFlow(scale);
                ScaleCollector scaleCollector = new ScaleCollector(model, null);
                FlowExtKt.launchIn(new OnEachFlow(scaleChangeFlow, scaleCollector), ViewModelKt.getViewModelScope(model));
                // Only the first status is handled.
                Flow statusUpdates = FlowExtKt.take(model.mapProvider.getMapState().statusFlow(), 1);
                StatusCollector statusCollector = new StatusCollector(model, null);
                FlowExtKt.launchIn(new OnEachFlow(statusUpdates, statusCollector), ViewModelKt.getViewModelScope(model));
                MapViewModel containerModel = fragment.getMapViewModel();
                FrameLayout container = ((MapContainerBindingBase) fragment.bindingDelegate.getValue(fragment,
                        MapFragment.delegatedProperties[0])).mapContainer;
                // ShowMapAction is launched before attach, but it runs asynchronously, so attach
                // can complete first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(containerModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowMapAction(containerModel, null));
                containerModel.mapProvider.getMapView().attach(container);
                WindowInsetsSupport.setListener(view, new StatusBarInsetUpdater(view, fragment));
                // These observers follow the view lifecycle and stop when the view is destroyed.
                FlowCollectors.observeInViewLifecycle(
                        FlowExtKt.toFlow(((LocationSettingViewModel) fragment.locationSettingViewModel.getValue()).settingResult),
                        fragment, new UiStateObserver(fragment));
                ((DressViewModel) fragment.dressViewModel.getValue()).dressState
                        .observe(fragment.getViewLifecycleOwner(), new androidx.lifecycle.m_2(fragment, 1));
                fragment.getMapViewModel().mapEvent.observe(fragment.getViewLifecycleOwner(),
                        new FragmentEventObserver(fragment, 2));
                return Unit.INSTANCE;
            }

            public MapInitializedCallback() {
                super(1);
            }
        }
        FlowCollectors.observeInViewLifecycle(
                FlowExtKt.take(((MapInitializeViewModel) mapInitializeViewModel.getValue()).initializedEvent, 1),
                this, new MapInitializedCallback());
    }

    /**
     * The first call creates or fetches MapViewModel, with this fragment as owner.
     */
    public final MapViewModel getMapViewModel() {
        return (MapViewModel) mapViewModel.getValue();
    }
}
