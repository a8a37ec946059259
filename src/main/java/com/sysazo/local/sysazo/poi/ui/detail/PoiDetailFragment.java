/*
 * Hosts the spot detail screen and its embedded map, wiring a PoiDetailViewModel through lazy
 * providers. The navigation arguments, the screen height and the action bar size feed an assisted
 * factory, and the fragment itself serves as the ViewModel store owner. On view creation it binds
 * the layout and subscribes to the ViewModel's event streams. It then listens on the current
 * back-stack entry's saved state for results returned by other screens, and starts marker,
 * polygon, route or customer loading depending on the input. onStart and onDestroyView adjust and
 * then reset map controller state, and the send methods route PoiSelectResult values back to
 * callers.
 */
package com.sysazo.local.sysazo.poi.ui.detail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowLiveDataConversions;

import torvera.TorveRaSelection;

import kotlin.coroutines.EmptyCoroutineContext;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import androidx.lifecycle.ViewModelKt;

import app.binding.MapPartsBinding;

import app.guide.state.EmptyFloorData;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Objects;

import androidx.navigation.NavArgsLazy;

import app.map2.MapController;

import app.maplayer.MapSearchResultType;

import app.map.control.MapInitOption;
import app.map.control.ZoomChangedHandler;

import measure.Pixel;

import app.lanrazo.MyFolderSelectResult;

import app.navigation.model.NavigationRouteDisplayInfo;

import app.poi.detail.TimetableNavigationHandler;
import app.poi.detail.InitOrRestoreMarkerCoroutineKt;
import app.poi.detail.PoiDetailCollectObserver;
import app.poi.detail.SydaTraRegistrationPrompt;
import app.poi.detail.NavigationRouteFetch;
import app.poi.detail.OpenCustomerEditAction;
import app.poi.detail.PoiDetailActionHandler;
import app.poi.detail.PoiDetailBaseFragment;
import app.poi.detail.PoiDetailFragmentArgs;
import app.poi.detail.PoiDetailFragmentDirections;
import app.poi.detail.PoiDetailNavigateAction;
import app.poi.detail.PoiDetailViewModel;
import app.poi.detail.PoiSearchLauncher;
import app.poi.detail.VisitRegistrationHandler;

import support.CommonUtils;

import navi.guidance.NavigationRoutes;

import congestion.ui.UiMarker;

import app.snackbar.SnackbarAction;
import app.snackbar.SnackbarMessage;

import app.spot.tag.SpotTagFilter;

import kotlin.jvm.internal.ClassReference;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.text.UiText;


import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.SavedStateHandle;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavOptions;
import androidx.navigation.NavBackStackEntry;

/**
 * スポット詳細画面のFragment。
 * この画面内にマップ部品が含まれている。
 */
public final class PoiDetailFragment extends PoiDetailBaseFragment implements UiMarker, FragmentValueSender, FragmentKeyedSender {

    /**
     * Holds the reflection handle for the binding property, which getBinding passes to the
     * view-binding delegate; the static block fills exactly one entry.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final PoiDetailFragment.Companion Companion;
    /**
     * Must be assigned before the ViewModel is first created; ViewModelCreator throws an
     * uninitialized-property error while it is still null.
     */
    public PoiDetailViewModel.PoiDetailViewModelFactory viewModelFactory;
    public final PoiDetailFragmentDirections.Companion navKey = PoiDetailFragmentDirections.Companion;
    /**
     * Parses the Bundle into PoiDetailFragmentArgs on the first getMapState call;
     * ArgumentsProvider makes that call throw if the fragment has no arguments.
     */
    public final NavArgsLazy mapStateDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PoiDetailFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Holds the screen height as a Pixel, computed once on first access; that first access needs
     * an attached context.
     */
    public final Lazy screenSizeLazy;
    /**
     * Resolves the ViewModel from this fragment's own ViewModelStore on first getViewModel call,
     * so the instance is scoped to this fragment rather than to its activity.
     */
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Holds the map init option, built once from the navigation input's layer store group and read
     * through getOption.
     */
    public final Lazy mapLayerSettingsLazy;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PoiDetailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentDetailBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new PoiDetailFragment.Companion();
    }

    /**
     * The first call creates the ViewModel by running ViewModelCreator, which requires an attached
     * context, readable arguments and a set viewModelFactory.
     */
    public final PoiDetailViewModel getViewModel() {
        return (PoiDetailViewModel) viewModel.getValue();
    }

    public PoiDetailFragment() {
        super(R.layout.poi_fragment_detail);
        // Reads the default display's height in pixels. If the WindowManager or display is
        // unavailable, the metrics keep their zero defaults and the result is a Pixel of 0.
        final class ScreenHeightProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Context context = PoiDetailFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager systemService = ContextCompat.getSystemService(context, WindowManager.class);
                if (systemService != null) {
                    Display defaultDisplay = systemService.getDefaultDisplay();
                    if (defaultDisplay != null) {
                        defaultDisplay.getMetrics(metrics);
                    }
                }
                float heightPixels = metrics.heightPixels;
                return new Pixel(heightPixels);
            }

            public ScreenHeightProvider() {
                super(0);
            }
        }
        screenSizeLazy = LazyKt.lazy(new ScreenHeightProvider());
        PoiDetailViewModel.Companion assistedFactory = PoiDetailViewModel.Companion;
        ViewModelCreator viewModelCreator = new ViewModelCreator(assistedFactory, this);
        FragmentProvider objProvider = new FragmentProvider(this);
        // The owner Lazy is unsynchronized (NONE), so it is only correct when read from one
        // thread. It is shared by the store and extras providers, so both resolve this fragment
        // through FragmentProvider.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(objProvider));
        // Combines a store from the owner, extras from the owner's defaults and a factory from
        // ViewModelCreator; nothing is created until getViewModel is first called.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiDetailViewModel.class),
                new ViewModelStoreProvider(lazy),
                new CreationExtrasProvider(lazy),
                viewModelCreator
        );
        // Binds MapPartsBinding to the fragment's view by reflection using its bind method;
        // getBinding reads it through the delegated property handle.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapPartsBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        final class MapLayerSettingsProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                PoiDetailFragment fragment = PoiDetailFragment.this;
                PoiDetailFragment.Companion companion = PoiDetailFragment.Companion;
                // Reading the map state here means the option can only be built once the
                // fragment's arguments are readable.
                MapSearchResultType mapLayerStoreGroup = fragment.getMapState().input.getMapLayerStoreGroup();
                // Only the layer store group varies with the input; all the other arguments are
                // fixed.
                return new MapInitOption(false, false, mapLayerStoreGroup, false, false, false, false, 998);
            }

            public MapLayerSettingsProvider() {
                super(0);
            }
        }
        mapLayerSettingsLazy = LazyKt.lazy(new MapLayerSettingsProvider());
    }

    public final PoiDetailFragmentArgs getMapState() {
        return (PoiDetailFragmentArgs) mapStateDelegate.getValue();
    }

    /**
     * Static helper that takes the fragment explicitly and shows a snackbar whose edit action
     * opens the customer editor for the given key. It reads the view binding, so it only works
     * while the view exists.
     */
    public static final void showRegistrationCompleteSnackbar(PoiDetailFragment fragment, String customerKey) {
        View root = fragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        SnackbarHelper.showSnackbarSimple(fragment, root,
                new SnackbarMessage(new UiText.Resource(R.string.poi_detail_my_visit_complete_registration),
                        new SnackbarAction(new UiText.Resource(R.string.edit), new OpenCustomerEditAction(fragment, customerKey)), 0, 4,
                        null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The binding variables and the view lifecycle owner are set before any observer is
        // registered, so data-bound views update only while the view lifecycle is active.
        getBinding().setMapPartsViewModel(getMapPartsViewModel());
        getBinding().setMapViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        PoiDetailViewModel listener = getViewModel();
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each routeState value from the map ViewModel is handed to a handler wrapping the detail
        // ViewModel, collected through the view-lifecycle helper.
        FlowExtKt.observeInViewLifecycle(getMapViewModel().routeState, this, new ZoomChangedHandler(listener));

        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        getViewModel().uiEvent.observe(getViewLifecycleOwner(), new androidx.lifecycle.CaseDispatchingObserver(this, 3));
        FlowExtKt.observeInViewLifecycle(getViewModel().actionEvent, this, new PoiDetailActionHandler(this));
        FlowExtKt.observeInViewLifecycle(getViewModel().navigateEvent, this, new PoiDetailNavigateAction(this));

        // Each block below follows one pattern. It reads the current back-stack entry's
        // SavedStateHandle, turns the LiveData stored under a result key into a Flow, and drops
        // null values. Each remaining value goes to a handler that also receives the handle and,
        // except for the visit registration handler, the key. If there is no current entry, that
        // result is not observed at all.
        FragmentKeyedSender.KeyResolver resultKeys = FragmentKeyedSender.Companion;

        // The key is derived from the result class, so the screen sending the result must derive
        // its key from the same class for this listener to receive it.
        String folderKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(MyFolderSelectResult.class));
        NavBackStackEntry folderEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle folderHandle = folderEntry != null ? folderEntry.getSavedStateHandle() : null;
        kotlinx.coroutines.flow.Flow folderFlow = null;
        if (folderHandle != null) {
            Flow results = FlowLiveDataConversions.asFlow(folderHandle.getLiveData(folderKey));
            folderFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(results);
        }
        if (folderFlow != null) {
            FlowExtKt.observeInViewLifecycle(folderFlow, this, new PoiDetailCollectObserver(folderHandle, folderKey, this));
        }

        String tagKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(SpotTagFilter.class));
        NavBackStackEntry tagEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle tagHandle = tagEntry != null ? tagEntry.getSavedStateHandle() : null;
        kotlinx.coroutines.flow.Flow tagFlow = null;
        if (tagHandle != null) {
            Flow results = FlowLiveDataConversions.asFlow(tagHandle.getLiveData(tagKey));
            tagFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(results);
        }
        if (tagFlow != null) {
            FlowExtKt.observeInViewLifecycle(tagFlow, this, new PoiSearchLauncher(tagHandle, tagKey, this));
        }

        String customerKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(SydaTraCustomerKey.class));
        NavBackStackEntry customerEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle customerHandle = customerEntry != null ? customerEntry.getSavedStateHandle() : null;
        kotlinx.coroutines.flow.Flow customerFlow = null;
        if (customerHandle != null) {
            Flow results = FlowLiveDataConversions.asFlow(customerHandle.getLiveData(customerKey));
            customerFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(results);
        }
        if (customerFlow != null) {
            FlowExtKt.observeInViewLifecycle(customerFlow, this, new SydaTraRegistrationPrompt(customerHandle, customerKey, this));
        }

        NavBackStackEntry registrationEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle registrationHandle = registrationEntry != null ? registrationEntry.getSavedStateHandle() : null;
        kotlinx.coroutines.flow.Flow registrationFlow = null;
        if (registrationHandle != null) {
            // This result uses a fixed string key rather than a class-derived one, so the sender
            // must write under exactly this string.
            Flow results = FlowLiveDataConversions.asFlow(registrationHandle.getLiveData("nav_result_key_new_visiting_registration_completed"));
            registrationFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(results);
        }
        if (registrationFlow != null) {
            FlowExtKt.observeInViewLifecycle(registrationFlow, this, new VisitRegistrationHandler(registrationHandle, this));
        }

        String torveRaKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(TorveRaSelection.class));
        NavBackStackEntry torveRaEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle torveRaHandle = torveRaEntry != null ? torveRaEntry.getSavedStateHandle() : null;
        kotlinx.coroutines.flow.Flow torveRaFlow = null;
        if (torveRaHandle != null) {
            Flow results = FlowLiveDataConversions.asFlow(torveRaHandle.getLiveData(torveRaKey));
            torveRaFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(results);
        }
        if (torveRaFlow != null) {
            FlowExtKt.observeInViewLifecycle(torveRaFlow, this, new TimetableNavigationHandler(torveRaHandle, torveRaKey, this));
        }

        // The marker is set up only when the input carries a location, the loaded detail is not a
        // node with gateways, and no visit customer detail exists yet.
        PoiDetailViewModel markerViewModel = getViewModel();
        if (markerViewModel.inputArg.locationOrNull() != null) {
            PoiDetail detail = markerViewModel.poiDetail.getValue();
            // isComplete is true only when a loaded detail has node items. A detail that has not
            // loaded yet counts as incomplete, so the marker can be set up before the detail
            // arrives.
            boolean isComplete = detail != null && CommonUtils.hasNodeItems(detail);
            if (!isComplete && markerViewModel.sydaTraCustomerDetail.getValue() == null) {
                // The coroutine runs in the ViewModel's scope, so it keeps running across a view
                // recreation and is cancelled only when the ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(markerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> InitOrRestoreMarkerCoroutineKt.initOrRestoreMarker(markerViewModel, $completion));
            }
        }

        PoiDetailViewModel polygonViewModel = getViewModel();
        PoiDetailInputArg inputArg = polygonViewModel.inputArg;
        // Only a POI input can request the administrative polygon; any other input kind skips this
        // step.
        PoiDetailInputArg.PoiArg poiArg = inputArg instanceof PoiDetailInputArg.PoiArg ? (PoiDetailInputArg.PoiArg) inputArg : null;
        if (poiArg != null && poiArg.shouldShowAdministrativePolygon) {
            // Polygons added here are cleared in onDestroyView, so each view creation adds them
            // again.
            polygonViewModel.mapView.addAddressPolygon(poiArg.poi.getCode());
        }

        // A route is drawn only when the input carries display info and the route repository
        // currently holds a route; otherwise this step does nothing.
        NavigationRouteDisplayInfo navigationRouteDisplayInfo = getMapState().input.getNavigationRouteDisplayInfo();
        if (navigationRouteDisplayInfo != null) {
            PoiDetailViewModel routeViewModel = getViewModel();
            Objects.requireNonNull(routeViewModel);
            NavigationRoutes routes = routeViewModel.routeRepository.getRoute();
            if (routes != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(routeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigationRouteFetch(routeViewModel, routes, navigationRouteDisplayInfo));
            }
        }

        PoiDetailViewModel customerViewModel = getViewModel();
        // A customer detail already present, as when the view is recreated while the ViewModel
        // survives, is reloaded by its key.
        SydaTraCustomerDetail customerDetail = customerViewModel.sydaTraCustomerDetail.getValue();
        if (customerDetail != null) {
            customerViewModel.loadSydaTraCustomer(customerDetail.key);
        }
    }

    /**
     * Runs on every start. When the input is a POI whose map tag contains the fixed string, it
     * turns off the illumination overlay and shows that spot on the map.
     */
    @Override
    public final void onStart() {
        super.onStart();
        PoiDetailInputArg arg = getViewModel().inputArg;
        PoiDetailInputArg.PoiArg code = arg instanceof PoiDetailInputArg.PoiArg ? (PoiDetailInputArg.PoiArg) arg : null;
        String mapTag;
        // A null input, a non-POI input or a null map tag all make isIT false, and then nothing
        // happens.
        boolean isIT = code != null && (mapTag = code.mapTag) != null && StringsKt.contains(mapTag, "unique-tag-000538", false);
        if (isIT) {
            getViewModel().mapControl.getMapController().setOverlayLayer(MapOverlayLayerType.ILLUMINATION, false, false);
            PoiDetailViewModel arg2 = getViewModel();
            MapController code2 = arg2.mapControl.getMapController();
            PoiDetailInputArg arg3 = arg2.inputArg;
            // Reads inputArg again and repeats the cast. If it is not a POI argument, an
            // IllegalArgumentException names the actual class, or "null" when the input or its
            // qualified name is null.
            PoiDetailInputArg.PoiArg poiArg = arg3 instanceof PoiDetailInputArg.PoiArg ? (PoiDetailInputArg.PoiArg) arg3 : null;
            if (poiArg == null) {
                String name;
                if (arg3 != null) {
                    ClassReference classReference = (ClassReference) Reflection.getOrCreateKotlinClass(arg3.getClass());
                    String qualifiedName = classReference.getQualifiedName();
                    if (qualifiedName != null) {
                        name = qualifiedName;
                    } else {
                        name = "null";
                    }
                } else {
                    name = "null";
                }
                String msg = "Cast failed " + name + " to " + Reflection.getOrCreateKotlinClass(PoiDetailInputArg.PoiArg.class);
                throw new IllegalArgumentException(msg.toString());
            } else {
                code2.showSpot(poiArg.poi.getCode(), null, null);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * super runs first; then the administrative polygons are cleared and the floor is reset to
     * empty, so the shared map controller does not keep this screen's state after the view is
     * gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((MapViewCore) getViewModel().mapView.delegate).clearAdministrativePolygons();
        getViewModel().mapControl.getMapController().setFloor(EmptyFloorData.INSTANCE);
    }

    /**
     * Only valid between view creation and view destruction, because the delegate binds to the
     * fragment's view.
     */
    public final MapPartsBinding getBinding() {
        return (MapPartsBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * The result must be a PoiSelectResult; any other type fails with ClassCastException at the
     * cast.
     */
    @Override
    public final void sendResult(Fragment fragment, Object result, Integer requestCode, boolean useRequestCode, String resultKey) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (PoiSelectResult) result, requestCode, useRequestCode, resultKey);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer requestCode, String sourceKey) {
        // Uses the same PoiSelectResult cast, but delegates to the helper that also receives this
        // fragment as the sender.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (PoiSelectResult) result, requestCode, sourceKey);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean useRequestCode, Function1 onResult) {
        // Delegates to the value-send helper with this fragment as the sender, passing the request
        // code and callback through unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, useRequestCode, onResult);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions transactionOp, Function1 onResult) {
        // Delegates to the helper that sends only if allowed, passing the navigation options and
        // callback through unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, transactionOp, onResult);
    }

    @Override
    public final Object getDirections() {
        // Hands out the directions companion stored in navKey.
        return navKey;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // No allowed id list is given; callers receive null.
        return null;
    }

    @Override
    public final MapInitOption getOption() {
        // Builds the option on first call, which requires the fragment's arguments to be readable.
        return (MapInitOption) mapLayerSettingsLazy.getValue();
    }

    public static final class Companion {}
}
