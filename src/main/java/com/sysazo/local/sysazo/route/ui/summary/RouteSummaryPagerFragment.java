/*
 * Hosts a tabbed ViewPager2 of route summaries and keeps it in step with the pager view model.
 * Each route order tab state rebuilds the adapter, the tab mediator and the tab listener. View
 * model events and search flows go to their handlers, and the results of screens opened from here
 * are read from the current back stack entry's saved state. Three view models are created lazily:
 * the pager one in this fragment's store from the navigation input, the map-parts one in the
 * activity's store, and the location setting one through its supplier classes. onDestroyView
 * detaches the current mediator.
 */
package com.sysazo.local.sysazo.route.ui.summary;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.LocationSettingViewModelExtrasSupplier;
import com.sysazo.local.sysazo.map.LocationSettingViewModelFactorySupplier;
import com.sysazo.local.sysazo.map.LocationSettingViewModelStoreSupplier;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import java.util.List;
import app.combine.FlowExtKt;
import app.databinding.RouteFragmentRouteSummaryPagerBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.map.control.MapPartsVisibility;
import app.poi.PoiSelection;
import app.route.parameter.RouteTimeAndBasis;
import app.route.summary.BaseRouteSummaryPagerFragment;
import app.route.summary.ConfirmUseSectionHandler;
import app.route.summary.NavigateToRouteDetailLambda;
import app.route.summary.PoiSelectedViaHandler;
import app.route.summary.RouteNavDirections;
import app.route.summary.RouteOrderTabConfigurator;
import app.route.summary.RouteOrderTabListener;
import app.route.summary.RouteOrderTabState;
import app.route.summary.RoutePoiSelectHandler;
import app.route.summary.RouteSummaryDateTimeListener;
import app.route.summary.RouteSummaryEffectHandler;
import app.route.summary.RouteSummaryPagerAdapter;
import app.route.summary.RouteSummaryPagerFragmentArgs;
import app.route.summary.RouteSummaryPagerUiModel;
import app.route.summary.RouteSummaryPagerViewModel;
import app.route.summary.RouteSummaryStateObserver;
import app.route.summary.RouteTabLabelUpdater;
import app.route.summary.SetResearchTitleLambda;
import app.route.summary.ShowBookmarkDetailCoroutine;
import app.route.summary.ShowMessageLambda;
import app.route.summary.ViaStayTimeHandler;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Route summary pager: one page per route order, on the map. Its input comes from the navigation
 * arguments; the pager view model is built from it with the injected factory, the map-parts view
 * model is shared with the activity.
 */
public final class RouteSummaryPagerFragment extends BaseRouteSummaryPagerFragment implements FragmentValueSender {

    /**
     * Property references for the delegated properties. Index 0 stands for binding and is passed
     * to the binding delegate's getValue in getBinding.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;

    public static final class Companion {
    }

    static {
        KProperty[] properties = new KProperty[1];
        // The JVM signature names getBinding, the accessor that reads through bindingDelegate.
        properties[0] = new PropertyReference1Impl(RouteSummaryPagerFragment.class, "binding", "getBinding()Lapp/databinding/RouteFragmentRouteSummaryPagerBinding;", 0);
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    /**
     * Injected by RouteSummaryPagerInjector on attach; must be set before the pager view model is
     * first read.
     */
    public RouteSummaryPagerViewModel.ViewModelFactory viewModelFactory;
    /**
     * Returned by getDirections as the key of the values this fragment sends.
     */
    public final RouteNavDirections.ActionFactory itemKey = RouteNavDirections.Companion;
    /**
     * A single destination id. getAllowedIds returns it, and sendIfAllowed checks sends against
     * it.
     */
    public final List<Integer> navigationDestinationIds = CollectionsKt.listOf(R.id.route_summary_pager_fragment);
    /**
     * Base visibility of the map parts on this screen; walk-gradient events copy it with their
     * own flags.
     */
    public MapPartsVisibility filterState = new MapPartsVisibility();
    /**
     * Set when the pager is set up, so the same callback stays reachable after registration.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * The tabs' mediator of the current page list; a new tab state detaches it and attaches a new one.
     */
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Set on the first view creation without saved state. Because it is a field, it lasts as long
     * as this fragment instance, so a back-stack instance whose view is created again does not
     * open the detail a second time.
     */
    private boolean detailOpened;
    /**
     * CreateMethod.BIND binds the view the base class already inflated, instead of inflating a new
     * one.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteFragmentRouteSummaryPagerBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    public final ViewModelLazy pagerViewModel$delegate;
    public final ViewModelLazy mapPartsViewModel$delegate;
    /**
     * The store, extras and factory come from supplier classes given this fragment, not from the
     * fragment's own store.
     */
    public final ViewModelLazy locationSettingViewModel$delegate;

    public RouteSummaryPagerFragment() {
        // The layout id goes to the base constructor, which inflates it as the fragment's view.
        super(R.layout.route_fragment_route_summary_pager);
        // Scoped to this fragment; the pages read it from their parent's store.
        this.pagerViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RouteSummaryPagerViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStore viewModelStore = getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        CreationExtras extras = getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(extras, "defaultViewModelCreationExtras");
                        return extras;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        // Read only on the first request for the view model, after injection; an
                        // unset factory throws the uninitialized-property exception.
                        RouteSummaryPagerViewModel.ViewModelFactory factory = viewModelFactory;
                        if (factory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                            throw null;
                        }
                        // fromBundle parses the arguments into their typed form. requireArguments
                        // throws when the fragment has none.
                        return RouteSummaryPagerViewModel.Companion.create(factory, RouteSummaryPagerFragmentArgs.fromBundle(requireArguments()).input);
                    }
                }
        );
        // Scoped to the activity's store, so the map and every screen on it share one instance.
        this.mapPartsViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MapPartsOperationViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        // requireActivity throws when the fragment is not attached, so this view
                        // model can be read only while it is attached.
                        ViewModelStore viewModelStore = requireActivity().getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        CreationExtras extras = requireActivity().getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                        return extras;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                        return factory;
                    }
                }
        );
        this.locationSettingViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class),
                new LocationSettingViewModelStoreSupplier(this), new LocationSettingViewModelExtrasSupplier(this),
                new LocationSettingViewModelFactorySupplier(this));
    }

    /**
     * Reads through the delegate using the property reference at index 0 of $$delegatedProperties.
     */
    public final RouteFragmentRouteSummaryPagerBinding getBinding() {
        return (RouteFragmentRouteSummaryPagerBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The first call creates the view model, so it must come after viewModelFactory has been
     * injected.
     */
    public final RouteSummaryPagerViewModel getPagerViewModel() {
        return (RouteSummaryPagerViewModel) this.pagerViewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RouteSummaryPagerViewModel viewModel = getPagerViewModel();
        // One page and one tab per route order of the tab state, opened at its selected order.
        FlowExtKt.observeInViewLifecycle(viewModel.getRouteOrderTabState(), this, new Function1() {
            @Override
            public final Object invoke(Object value) {
                RouteOrderTabState state = (RouteOrderTabState) value;
                RouteFragmentRouteSummaryPagerBinding binding = getBinding();
                // The previous tabs' listeners (its mediator's and its order listener) go before the pager changes.
                binding.tabLayout.clearOnTabSelectedListeners();
                // The input type picks the adapter's extra arguments: a History input passes
                // itself, a Bookmarked input passes its route order, and any other input passes
                // null for both.
                RouteSummaryPagerInputArg input = viewModel.getInputArg();
                binding.viewPager.setAdapter(new RouteSummaryPagerAdapter(RouteSummaryPagerFragment.this, state.getRouteOrders(),
                        input instanceof RouteSummaryPagerInputArg.History ? (RouteSummaryPagerInputArg.History) input : null,
                        viewModel.getRouteCacheTag(),
                        input instanceof RouteSummaryPagerInputArg.Bookmarked ? ((RouteSummaryPagerInputArg.Bookmarked) input).getRouteOrder() : null));
                // false turns off smooth scrolling, so with a selected index of 2 the pager jumps
                // straight to the third page without animating through the first two.
                binding.viewPager.setCurrentItem(state.getSelectedIndex(), false);
                // The old mediator is detached before a new one is attached to the same tab layout
                // and pager; it is null for the first state.
                if (tabLayoutMediator != null) {
                    tabLayoutMediator.detach();
                }
                // A snapshot of this state's orders, selection and search mode, given to the tab
                // configurator that TabLayoutMediator calls for each tab.
                RouteSummaryPagerUiModel uiModel = new RouteSummaryPagerUiModel(state.getRouteOrders(), state.getSelectedRouteOrder(),
                        state.getSelectedIndex(), false, state.getRouteSearchMode());
                tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        new RouteOrderTabConfigurator(state.getRouteOrders(), uiModel, RouteSummaryPagerFragment.this));
                // attach creates one tab for each adapter page and keeps the tabs synced with the
                // pager.
                tabLayoutMediator.attach();
                // Added after the mediator, so the initial selection is not written back as a user choice.
                binding.tabLayout.addOnTabSelectedListener(new RouteOrderTabListener(state.getRouteOrders(), RouteSummaryPagerFragment.this));
                return Unit.INSTANCE;
            }
        });
        // The event flow and the event sender each get their own handler instance of the same
        // type.
        FlowExtKt.observeInViewLifecycle(viewModel.getEventFlow(), this, new RouteSummaryEffectHandler(this));
        FlowExtKt.observeInViewLifecycle(viewModel.getEventSender(), this, new RouteSummaryEffectHandler(this));
        // The current values at view creation are not changes, so the first of each is skipped.
        FlowExtKt.observeInViewLifecycle(FlowKt.drop(FlowKt.filterNotNull(viewModel.getRouteOrderState()), 1), this, new RouteTabLabelUpdater(this));
        FlowExtKt.observeInViewLifecycle(FlowKt.drop(viewModel.getRouteSearchBaseParameterFlow(), 1), this, new SetResearchTitleLambda(this));
        // Messages from the search delegate are shown through ShowMessageLambda; its search
        // requests go to RouteSummaryDateTimeListener.
        FlowExtKt.observeInViewLifecycle(viewModel.routeSearchDelegate.getSearchEventFlow(), this, new ShowMessageLambda(this));
        FlowExtKt.observeInViewLifecycle(viewModel.routeSearchDelegate.getSearchRequestFlow(), this, new RouteSummaryDateTimeListener(this));

        // Results of the screens opened from here arrive in this entry's saved state, under their keys.
        NavBackStackEntry entry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        // With no current back stack entry, no results are observed.
        if (entry != null) {
            SavedStateHandle handle = entry.getSavedStateHandle();
            // Each key is derived from a result class through nameOf, so a sender writing under
            // the same key reaches the matching handler. Each handler also gets the handle and its
            // key.
            String timeKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(RouteTimeAndBasis.class));
            observeResult(handle, timeKey, new ConfirmUseSectionHandler(handle, timeKey, this));
            String poiSelectionKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(PoiSelection.class));
            observeResult(handle, poiSelectionKey, new RouteSummaryStateObserver(handle, poiSelectionKey, this));
            String routePoiKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(PoiSelectResult.RoutePoiSelectResult.class));
            observeResult(handle, routePoiKey, new RoutePoiSelectHandler(handle, routePoiKey, this));
            // PoiSelectResult and its RoutePoiSelectResult subclass produce different keys, so
            // each is watched by a separate handler.
            String poiSelectKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(PoiSelectResult.class));
            observeResult(handle, poiSelectKey, new PoiSelectedViaHandler(handle, poiSelectKey, this));
            String viaStayTimeKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(ViaStayTime.class));
            observeResult(handle, viaStayTimeKey, new ViaStayTimeHandler(handle, viaStayTimeKey, this));
        }

        // Opened from a bookmarked route of the detail or from a clipped route: the detail opens once.
        if (savedInstanceState == null && !detailOpened) {
            detailOpened = true;
            RouteSummaryPagerInputArg input = viewModel.getInputArg();
            // A bookmark route index of -1 opens nothing, and a Bookmarked input with no index
            // falls through without navigating.
            if (input instanceof RouteSummaryPagerInputArg.Bookmarked && ((RouteSummaryPagerInputArg.Bookmarked) input).getBookmarkRouteIndex() != -1) {
                final ShowBookmarkDetailCoroutine coroutine = new ShowBookmarkDetailCoroutine(this, (RouteSummaryPagerInputArg.Bookmarked) input);
                // Launched in the view lifecycle's scope, so the coroutine is cancelled if the
                // view is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> coroutine.run(continuation));
            } else if (input instanceof RouteSummaryPagerInputArg.RouteClipped) {
                // Null options. The send goes through sendIfAllowed, so it follows the allowed
                // destination id.
                sendWithOptions(this, null, new NavigateToRouteDetailLambda(input, this));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detached before the base class tears down the view. It is reset to null so that the next
        // view's first tab state skips the detach.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
        }
        super.onDestroyView();
    }

    private void observeResult(SavedStateHandle handle, String key, Function1 handler) {
        // getLiveData gives the handle's value for the key as LiveData. It is turned into a flow,
        // null values are dropped, and the flow is collected only while the view lifecycle lasts.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(handle.getLiveData(key))), this, handler);
    }

    /**
     * Key of the values this fragment sends: the route summary's navigation builders.
     */
    @Override
    public final Object getDirections() {
        return this.itemKey;
    }

    /**
     * Only the route summary pager destination may send.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return this.navigationDestinationIds;
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        // Delegates to the shared helper, with this fragment as the sender whose directions and
        // allowed ids apply.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        // Sends through sendIfAllowed, which applies this fragment's allowed ids.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }
}
