/*
 * Shows route navigation on a map and ties its cleanup to the fragment. The constructor sets up
 * lazy holders for a fragment-scoped NavigationRouteViewModel, an activity-scoped
 * LocationSettingViewModel, the navigation arguments and the view binding, fed by the Provider
 * classes in this package. onViewCreated wires view-model flows, LiveData and map marker click
 * streams to handlers, restores any held route line and starts location fetching. Back presses go
 * through finishNavigationWithConfirm, which asks first while progress is visible. onDestroy
 * clears map routes, stops the navigation repository and destroys its guidance routes.
 */
package com.sysazo.local.sysazo.route.ui.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import app.databinding.RouteFragmentNavigationRouteBinding;

import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;

import app.route.navigation.BaseNavigationRouteFragment;
import app.route.navigation.FetchCurrentLocationSuspend;
import app.route.navigation.LocationTimeoutLogger;
import directions.NavArgs;
import app.route.navigation.NavigationEventDispatcher;
import app.route.navigation.NavigationRouteFragmentArgs;
import app.route.navigation.ObserveRouteUpdateHandler;
import app.route.navigation.RestoreRouteLineCoroutine;
import app.route.navigation.ChangeFloorCalloutClickCollector;
import app.route.navigation.RouteListUpdateHandler;
import app.route.navigation.RouteMarkerClearCollector;
import app.route.navigation.RouteMarkerClickCollector;
import app.route.navigation.RouteMarkerDetailCollector;
import app.route.navigation.RouteMarkerPositionCollector;
import app.route.navigation.RouteMarkerUnselectCollector;
import app.route.navigation.StartBackgroundServiceAction;

import congestion.ui.MapTopObserverHost;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.map.control.MapInitOption;

import androidx.navigation.NavOptions;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.fragment.result.FragmentUnitSender;
import app.fragment.result.FragmentValueSender;

import app.map2.ArrivalMarkerClickFilterFlow;
import app.map2.ArrivalMarkerClickMapFlow;
import app.map2.ChangeFloorCalloutClickFilterFlow;
import app.map2.ChangeFloorCalloutClickMapFlow;
import app.map2.ChangeFloorMarkerClickFilterFlow;
import app.map2.ChangeFloorMarkerClickMapFlow;
import app.map2.PlatformMarkerClickFilterFlow;
import app.map2.PlatformMarkerClickMapFlow;
import app.map2.SectionMarkerClickFlow;
import app.map2.SectionMarkerClickMapFlow;
import app.map2.ViaMarkerClickFlow;
import app.map2.ViaMarkerClickMapFlow;

import app.uiparam.RecyclerViewHolderProvider;
import app.map.marker.MapMarker;
import app.dravetia.DraveTiaPagerAdapter;
import app.route.search.GuidanceRoute;
import app.maplayer.MapSearchResultType;
import app.text.UiText;
import app.util.UtilsKt;
import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.SnackbarHelper;
import kotlinx.coroutines.flow.FlowKt;
import navi.guidance.NavigationRoutes;
import navigation3.NavigationRepository;
import app.snackbar.SnackbarMessage;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

/**
 * 経路ナビのフラグメントです。
 */
public final class NavigationRouteFragment extends BaseNavigationRouteFragment implements MapTopObserverHost, RecyclerViewHolderProvider, FragmentValueSender, FragmentUnitSender {

    /**
     * getBinding passes element 0 to bindingDelegate as the property key, so the static block must
     * fill this array before any instance reads the binding.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    public static final Companion Companion;

    /**
     * Not assigned in this class; it must be set before the first getRouteViewModel call, or
     * RouteViewModelFactoryProvider throws UninitializedPropertyAccessException.
     */
    public NavigationRouteViewModel.Factory viewModelFactory;

    /**
     * Holds the NavArgs companion object, the same for every instance, and getDirections returns
     * it as-is.
     */
    public final NavArgs.Companion cardState = NavArgs.Companion;

    public final MapInitOption routeSearchConfig = new MapInitOption(false, false, MapSearchResultType.ROUTE_RESULT, false, false, false, false, 1007);

    /**
     * Despite the name, this holds the parsed NavigationRouteFragmentArgs, read from the arguments
     * Bundle on first access; reading it with null arguments throws IllegalStateException from
     * ArgumentsProvider.
     */
    public final NavArgsLazy navigationViewModelHolder = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationRouteFragmentArgs.class), new ArgumentsProvider(this));

    /**
     * Resolves NavigationRouteViewModel on first getValue and keeps it in this fragment's own
     * ViewModelStore, so it is scoped to the fragment rather than the activity.
     */
    public final ViewModelLazy routeViewModelHolder;

    public final ViewBindingProperty bindingDelegate;

    /**
     * Resolves LocationSettingViewModel from the activity's store, extras and factory, so
     * fragments of the same activity share one instance; first access needs the fragment attached.
     */
    public final ViewModelLazy locationSettingViewModelHolder;

    public final RecyclerView.RecycledViewPool recycledViewPool;

    static {
        // Builds the binding property reference once per class load; it becomes the key that
        // getBinding hands to bindingDelegate.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(NavigationRouteFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentNavigationRouteBinding;", 0);
        Reflection.property1(bindingReference);
        properties[0] = bindingReference;
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    public static final class Companion {
    }

    /**
     * The holders built here only record how to obtain their values, so the activity, arguments
     * and viewModelFactory are not touched until each is first read.
     */
    public NavigationRouteFragment() {
        super(R.layout.route_fragment_navigation_route);
        NavigationRouteViewModel.Companion viewModelCompanion = NavigationRouteViewModel.Companion;
        RouteViewModelFactoryProvider factoryProvider = new RouteViewModelFactoryProvider(viewModelCompanion, this);
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode skips locking; the owner is computed once, on the first call of either the
        // store or the extras supplier, so both see the same fragment.
        final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // Store and extras come from lazyOwner, while the factory comes from
        // RouteViewModelFactoryProvider, which reads viewModelFactory and the navigation input
        // only at creation.
        this.routeViewModelHolder = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationRouteViewModel.class), new ViewModelStoreOwnerProvider(lazyOwner), new CreationExtrasLookup(lazyOwner), factoryProvider);
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteFragmentNavigationRouteBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
        // All three suppliers go through requireActivity, so this view model is kept in the
        // activity's store.
        this.locationSettingViewModelHolder = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Passing this fragment as lifecycle owner keeps the callback active only while the
        // fragment is at least started, and drops it when the fragment is destroyed. Because it is
        // enabled from the start, each back press in that window goes to
        // finishNavigationWithConfirm instead of default back handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                NavigationRouteFragment fragment = NavigationRouteFragment.this;
                Companion companion = NavigationRouteFragment.Companion;
                fragment.finishNavigationWithConfirm();
            }
        });
    }

    /**
     * getRouteViewModel creates the view model if it was never read, so viewModelFactory must
     * still be set when this runs.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        NavigationRouteViewModel vm = getRouteViewModel();
        // Anchors the finished-navigation snackbar on the activity's content view, not on this
        // fragment's view.
        final class ShowFinishedNavigationMessage extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                NavigationRouteFragment fragment = NavigationRouteFragment.this;
                SnackbarHelper.showSnackbarSimple(fragment, fragment.requireActivity().findViewById(android.R.id.content),
                        new SnackbarMessage(new UiText.Resource(R.string.route_navi_finished_navigation), null, 0, 6, null));
                return Unit.INSTANCE;
            }

            public ShowFinishedNavigationMessage() {
                super(0);
            }
        }
        Function0<kotlin.Unit> showFinishedNavigationMessage = new ShowFinishedNavigationMessage();
        Objects.requireNonNull(vm);
        // Routes leave the map first, and the repository is stopped before its held routes are
        // read.
        vm.mapRouteUseCase.clearRoutes();
        NavigationRepository navigationRepository = vm.navigationRouteUseCase.repository;
        navigationRepository.stop();
        // A null route means the repository holds nothing, so no guidance route is destroyed.
        NavigationRoutes navigationRoutes = navigationRepository.getRoute();
        if (navigationRoutes != null) {
            // toMutableList copies the route list, so the loop walks a snapshot while each
            // GuidanceRoute is destroyed.
            for (GuidanceRoute guidanceRoute : (ArrayList<GuidanceRoute>) (ArrayList) CollectionsKt.toMutableList(navigationRoutes.getRoutes())) {
                guidanceRoute.destroy();
            }
        }
        // Comparing with true treats both false and null as not in progress. The snackbar appears,
        // and progress is reset, only when navigation was visibly running.
        if (Intrinsics.areEqual((Object) vm.progressVisibleMutable.getValue(), (Object) true)) {
            showFinishedNavigationMessage.invoke();
            vm.setProgressVisible(false);
        }
    }

    /**
     * Collections tied to the view lifecycle stop with the view, while the coroutines launched in
     * the view model scope run until the view model is cleared. A recreated view runs all of this
     * again, including those view-model-scope launches.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Data-binding expressions then observe LiveData with the view's lifecycle, so their
        // updates stop when the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        FlowExtKt.observeInViewLifecycle(getRouteViewModel().positionFlow, this, new StartBackgroundServiceAction(this));
        FlowExtKt.observeInViewLifecycle(getRouteViewModel().events, this, new NavigationEventDispatcher(this));
        // shouldShowInduction is LiveData, so it is observed directly with the view lifecycle
        // owner rather than through observeInViewLifecycle.
        getRouteViewModel().shouldShowInduction.observe(getViewLifecycleOwner(), new NavigationInductionObserver(this));
        SnackbarHelper.observeSnackbarEvents(this, getRouteViewModel());
        RouteFragmentNavigationRouteBinding binding = getBinding();
        binding.setSpaceState(getRouteViewModel());
        ViewPager viewPager = binding.sheetPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Built with the child fragment manager, so the pager's page fragments are nested inside
        // this fragment.
        viewPager.setAdapter(new DraveTiaPagerAdapter(childFragmentManager));
        binding.setOperationViewModel(getMapPartsViewModel());
        NavigationRouteViewModel routeViewModel = getRouteViewModel();
        // Only routes the navigation repository still holds trigger restoring the route line in the
        // view model scope; null skips the restore.
        NavigationRoutes value = routeViewModel.navigationRouteUseCase.repository.getRoute();
        if (value != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(routeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreRouteLineCoroutine(routeViewModel, value));
        }
        // Location settings are watched and requested only when the search starts from the current
        // location; any other search sets up neither.
        if (getRouteViewModel().routeSearchCondition.getRouteSearchParam().getBaseParameter().hasCurrentLocation()) {
            // drop(1) discards the first settings result this collector receives, so
            // ObserveRouteUpdateHandler sees only later ones; the observer is in place before
            // requestLocation(true, true) is called.
            FlowExtKt.observeInViewLifecycle(FlowKt.drop(getLocationSettingViewModel().getSettingResults(), 1), this, new ObserveRouteUpdateHandler(this));
            getLocationSettingViewModel().requestLocation(true, true);
        }
        FlowExtKt.observeInViewLifecycle(getRouteViewModel().draveTiaSections, this, new RouteListUpdateHandler(this));
        NavigationRouteViewModel routeViewModel2 = getRouteViewModel();
        // The timeout logger starts first and its Job goes to FetchCurrentLocationSuspend, so the
        // fetch coroutine holds a handle to it. Both run in the view model scope, not the view's.
        final Job locationTimeoutJob = BuildersKt.launch(ViewModelKt.getViewModelScope(routeViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationTimeoutLogger());
        BuildersKt.launch(ViewModelKt.getViewModelScope(routeViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCurrentLocationSuspend(routeViewModel2, locationTimeoutJob));
        NavigationRouteViewModel routeViewModel5 = getRouteViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // All six marker pipelines below launch in the view lifecycle scope, so they are cancelled
        // when the view is destroyed and launched anew on the next onViewCreated.
        LifecycleCoroutineScope observeMapEvent = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        Objects.requireNonNull(routeViewModel5);
        // Each pipeline calls its click flow getter separately and wraps the result in two flow
        // stages; onEach then hands the passed values to a collector bound to the view model.
        Flow<MapMarker> markerClicks = routeViewModel5.mapRouteUseCase.markerRepositoryOutput.getMarkerClickFlow();
        SectionMarkerClickFlow sectionFlow = new SectionMarkerClickFlow(markerClicks);
        SectionMarkerClickMapFlow sectionMapFlow = new SectionMarkerClickMapFlow(sectionFlow);
        RouteMarkerClickCollector collector = new RouteMarkerClickCollector(routeViewModel5, null);
        FlowKt.launchIn(FlowKt.onEach(sectionMapFlow, collector), observeMapEvent);
        Flow<MapMarker> markerClicks2 = routeViewModel5.mapRouteUseCase.markerRepositoryOutput.getMarkerClickFlow();
        ViaMarkerClickFlow viaFlow = new ViaMarkerClickFlow(markerClicks2);
        ViaMarkerClickMapFlow viaMapFlow = new ViaMarkerClickMapFlow(viaFlow);
        RouteMarkerDetailCollector collector2 = new RouteMarkerDetailCollector(routeViewModel5, null);
        FlowKt.launchIn(FlowKt.onEach(viaMapFlow, collector2), observeMapEvent);
        Flow<MapMarker> markerClicks3 = routeViewModel5.mapRouteUseCase.markerRepositoryOutput.getMarkerClickFlow();
        ArrivalMarkerClickFilterFlow arrivalFlow = new ArrivalMarkerClickFilterFlow(markerClicks3);
        ArrivalMarkerClickMapFlow arrivalMapFlow = new ArrivalMarkerClickMapFlow(arrivalFlow);
        RouteMarkerUnselectCollector collector3 = new RouteMarkerUnselectCollector(routeViewModel5, null);
        FlowKt.launchIn(FlowKt.onEach(arrivalMapFlow, collector3), observeMapEvent);
        Flow<MapMarker> markerClicks4 = routeViewModel5.mapRouteUseCase.markerRepositoryOutput.getMarkerClickFlow();
        ChangeFloorMarkerClickFilterFlow changeFloorFlow = new ChangeFloorMarkerClickFilterFlow(markerClicks4);
        ChangeFloorMarkerClickMapFlow changeFloorMapFlow = new ChangeFloorMarkerClickMapFlow(changeFloorFlow);
        RouteMarkerPositionCollector collector4 = new RouteMarkerPositionCollector(routeViewModel5, null);
        FlowKt.launchIn(FlowKt.onEach(changeFloorMapFlow, collector4), observeMapEvent);
        // Floor-change callouts come from the info window clicks rather than the marker clicks.
        Flow<MapMarker> calloutClicks = routeViewModel5.mapRouteUseCase.markerRepositoryOutput.getInfoWindowClickFlow();
        ChangeFloorCalloutClickFilterFlow calloutFlow = new ChangeFloorCalloutClickFilterFlow(calloutClicks);
        ChangeFloorCalloutClickMapFlow calloutMapFlow = new ChangeFloorCalloutClickMapFlow(calloutFlow);
        ChangeFloorCalloutClickCollector collector5 = new ChangeFloorCalloutClickCollector(routeViewModel5, null);
        FlowKt.launchIn(FlowKt.onEach(calloutMapFlow, collector5), observeMapEvent);
        Flow<MapMarker> markerClicks6 = routeViewModel5.mapRouteUseCase.markerRepositoryOutput.getMarkerClickFlow();
        PlatformMarkerClickFilterFlow platformFlow = new PlatformMarkerClickFilterFlow(markerClicks6);
        PlatformMarkerClickMapFlow platformMapFlow = new PlatformMarkerClickMapFlow(platformFlow);
        RouteMarkerClearCollector collector6 = new RouteMarkerClearCollector(routeViewModel5, null);
        FlowKt.launchIn(FlowKt.onEach(platformMapFlow, collector6), observeMapEvent);
    }

    /**
     * When progressVisible is exactly true, a confirm dialog appears whose OK runs
     * EndNavigationAction and whose Cancel has no action. Otherwise UtilsKt.hasBackStackEntries is
     * called at once.
     */
    public final void finishNavigationWithConfirm() {
        if (Intrinsics.areEqual((Object) getRouteViewModel().progressVisible.getValue(), (Object) true)) {
            final class EndNavigationAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // The resumed check skips the call when the OK tap is handled after the
                    // fragment has left the resumed state, for example once it has been paused.
                    if (NavigationRouteFragment.this.isResumed()) {
                        NavigationRouteFragment fragment = NavigationRouteFragment.this;
                        UtilsKt.hasBackStackEntries(fragment);
                    }
                    return Unit.INSTANCE;
                }

                public EndNavigationAction() {
                    super(0);
                }
            }
            Function0<kotlin.Unit> function0 = new EndNavigationAction();
            FragmentDialogs.showCommonDialog$default(this, null, new UiText.Resource(R.string.route_navi_confirm_the_end_of_navigation_dialog_title), null,
                    new UiText.Resource(R.string.route_navi_confirm_the_end_of_navigation_dialog_message), new UiText.Resource(R.string.ok), function0, new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
            return;
        }
        UtilsKt.hasBackStackEntries(this);
    }

    /**
     * A message-only dialog with an OK button and no action, so closing it changes no state in
     * this fragment.
     */
    public final void showRouteFarDialog() {
        FragmentDialogs.showCommonDialog$default(this, null, null, null, new UiText.Resource(R.string.route_navi_failed_resume_caused_by_far_from_route_dialog_message),
                new UiText.Resource(R.string.ok), null, null, null, null, null, null, 32743);
    }

    /**
     * Returns the NavArgs companion held in cardState, the same object for every instance.
     */
    @Override
    public final Object getDirections() {
        return this.cardState;
    }

    @Override
    public final MapInitOption getOption() {
        return this.routeSearchConfig;
    }

    /**
     * These three send methods only forward to the FragmentValueSender and FragmentUnitSender
     * helpers, passing this fragment as sender where the helper takes one.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, function1);
    }

    @Override
    public final void sendUnitWithKey(Fragment fragment, String str, Integer num) {
        FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey(fragment, str, num);
    }

    /**
     * Returns null rather than an empty list, so callers must handle null.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Returns the same pool on every call, so RecyclerViews that use it share recycled view
     * holders for the lifetime of this fragment.
     */
    @Override
    public final RecyclerView.RecycledViewPool getViewHolder() {
        return this.recycledViewPool;
    }

    /**
     * Reads the binding through bindingDelegate, keyed by the property reference from the static
     * block.
     */
    public final RouteFragmentNavigationRouteBinding getBinding() {
        return (RouteFragmentNavigationRouteBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final LocationSettingViewModel getLocationSettingViewModel() {
        return (LocationSettingViewModel) this.locationSettingViewModelHolder.getValue();
    }

    /**
     * The first call creates the view model through routeViewModelHolder, and later calls return
     * that same instance.
     */
    public final NavigationRouteViewModel getRouteViewModel() {
        return (NavigationRouteViewModel) this.routeViewModelHolder.getValue();
    }

    /**
     * Static accessor that RouteViewModelFactoryProvider uses for the parsed arguments; despite
     * the name, it returns NavigationRouteFragmentArgs, not a view model.
     */
    public static final NavigationRouteFragmentArgs getNavigationViewModel(NavigationRouteFragment fragment) {
        return (NavigationRouteFragmentArgs) fragment.navigationViewModelHolder.getValue();
    }
}
