/*
 * Shows one page of the route search summary pager: the result list for one route order, its map
 * layers and its tabs. The input argument is read from the "key_arg_input" argument entry. The
 * page works with three view models: a pager view model shared through the parent fragment, an
 * item view model owned by this page and built from viewModelFactory plus that argument, and a map
 * view model shared at activity level. onViewCreated connects their flows and LiveData to handlers
 * that fill a RecyclerView section, the ViewPager2 and the tab layout. viewModelFactory must be
 * set before the item view model is first requested.
 */
package app.route.summary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.CaseDispatchingObserver;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonRouteType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import app.databinding.RouteFragmentRouteSummaryPageItemBinding;
import com.sysazo.local.sysazo.uicommon.ext.LifecycleExtKt;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPageItemInputArg;

import app.di.DispatchingObserver;
import app.di.ObserverDispatcher;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import app.common.AppUtils;
import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.map.layer.CommonUtils;
import app.navigation.flow.NavigationRouteSearchUseCase;
import app.ui.list.ListDividerDecoration;
import app.ui.listitem.StatusViewModel;
import app.ui.listitem.TextListItem;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.route.parameter.RouteSearchRequest;
import androidx.navigation.NavOptions;
import androidx.navigation.NavBackStackEntry;
import navigation3.NavigationRouteSearchRepository;
import route.top.RouteSearchUnUseSectionItem;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.fragment.FragmentKt;
import kotlinx.coroutines.flow.Flow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class RouteSummaryFragment extends BaseRouteSummaryPageItemFragment implements FragmentValueSender {

    /**
     * Property references handed to the delegates' getValue calls: index 0 is inputArg and index 1
     * is binding, so getInputArg and getBinding depend on this order.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    /** False while this page loads, so the before/after row does not shift the old routes. */
    public boolean isBeforeAfterRouteEnabled = true;

    /**
     * Holds no state; the pager adapter only null-checks it before it constructs a page directly.
     */
    public static final class Companion {
    }

    /**
     * Supplies the directions object for FragmentValueSender; it is always the RouteNavDirections
     * companion kept in itemKey.
     */
    @Override
    public final Object getDirections() {
        return this.itemKey;
    }

    /**
     * The allowed destination list for FragmentValueSender holds a single id, the summary pager
     * fragment.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return this.navigationDestinationIds;
    }

    /**
     * Delegates to the shared helper and passes this fragment as the sender, so the helper works
     * with this fragment's directions and allowed ids.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    /**
     * Same delegation as sendToRequestCode, through the helper's sendIfAllowed path, with the
     * caller's NavOptions passed on unchanged.
     */
    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }

    static {
        // Builds the two property references once per class load, in the order that
        // $$delegatedProperties indices expect.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl inputArgProperty = new PropertyReference1Impl(RouteSummaryFragment.class, "inputArg", "getInputArg()Lcom/sysazo/local/sysazo/uicommon/parameter/route/RouteSummaryPageItemInputArg;", 0);
        properties[0] = Reflection.property1(inputArgProperty);
        properties[1] = new PropertyReference1Impl(RouteSummaryFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteSummaryPageItemBinding;", 0);
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    /**
     * Must be assigned before routeViewModelOf is first called; otherwise itemViewModelFactory
     * throws an uninitialized property exception for "viewModelFactory".
     */
    public RouteSummaryPageItemViewModel.ViewModelArgs viewModelFactory;
    public final RouteNavDirections.ActionFactory itemKey = RouteNavDirections.Companion;
    public final List<Integer> navigationDestinationIds = CollectionsKt.listOf(R.id.route_summary_pager_fragment);
    /**
     * Reads the input argument stored under "key_arg_input", the same key
     * RouteSummaryPagerAdapter.createFragment writes into the arguments bundle.
     */
    public final RequiredArgumentDelegate inputArgDelegate = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(
            this,
            "key_arg_input"
    );
    /**
     * Store, creation extras and factory all come from requireActivity(), so every fragment in the
     * same activity gets one shared instance. The lambdas run only on first getValue, which in
     * this class happens at the end of onViewCreated, when the fragment is attached.
     */
    public final ViewModelLazy mapPartsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapPartsOperationViewModel.class),
            new Function0() {
                @Override
                public final Object invoke() {
                    ViewModelStore viewModelStore = requireActivity().getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0() {
                @Override
                public final Object invoke() {
                    androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = requireActivity().getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                    return defaultViewModelCreationExtras;
                }
            },
            new Function0() {
                @Override
                public final Object invoke() {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity().getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
            }
    );
    /**
     * Binds the already inflated fragment view by reflection; the binding can only be read while
     * that view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteFragmentRouteSummaryPageItemBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    /**
     * Pager-level view model whose scope is the parent fragment, so all pages in the pager share
     * one instance.
     */
    public final ViewModelLazy summaryViewModel$delegate;
    /**
     * Item view model whose scope is this fragment, so each page owns its own instance, created by
     * itemViewModelFactory.
     */
    public final ViewModelLazy routeViewModel$delegate;

    public RouteSummaryFragment() {
        super();
        // requireParentFragment throws when there is no parent, so the page must be hosted inside
        // another fragment, as the pager adapter does.
        final Function0 parentProducer = new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
                return fragment;
            }
        };
        // Resolves the parent only once, on first use, and not during construction, when no parent
        // exists yet. The NONE mode adds no locking, so access is expected from a single thread.
        final Lazy parentOwner = kotlin.LazyKt.lazy(
                kotlin.LazyThreadSafetyMode.NONE,
                new Function0() {
                    @Override
                    public final Object invoke() {
                        return (ViewModelStoreOwner) parentProducer.invoke();
                    }
                }
        );
        this.summaryViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteSummaryPagerViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner) parentOwner.getValue()).getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        // Uses the parent's default creation extras when it provides them, and
                        // otherwise falls back to CreationExtras.Empty.
                        ViewModelStoreOwner owner = (ViewModelStoreOwner) parentOwner.getValue();
                        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        androidx.lifecycle.viewmodel.CreationExtras extras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
                        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        // Uses the parent's default factory when it has one, and otherwise falls
                        // back to this fragment's own default factory.
                        ViewModelStoreOwner owner = (ViewModelStoreOwner) parentOwner.getValue();
                        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        ViewModelProvider.Factory defaultViewModelProviderFactory;
                        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                            defaultViewModelProviderFactory = RouteSummaryFragment.this.getDefaultViewModelProviderFactory();
                        }
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                }
        );
        final RouteSummaryPageItemViewModel.ViewModelFactory viewModelCompanion = RouteSummaryPageItemViewModel.Companion;
        // Runs at first access of the item view model and combines the injected arguments with
        // this page's input argument, so each page's view model is set up for its own route order.
        final Function0 itemViewModelFactory = new Function0() {
            @Override
            public final Object invoke() {
                RouteSummaryPageItemViewModel.ViewModelArgs viewModelArgs = viewModelFactory;
                if (viewModelArgs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                RouteSummaryPageItemInputArg arg = getInputArg();
                return viewModelCompanion.create(viewModelArgs, arg);
            }
        };
        // The owner for the item view model is this fragment itself, resolved lazily in the same
        // way as the parent owner.
        final Function0 selfProducer = new Function0() {
            @Override
            public final Object invoke() {
                return RouteSummaryFragment.this;
            }
        };
        final Lazy selfOwner = kotlin.LazyKt.lazy(
                kotlin.LazyThreadSafetyMode.NONE,
                new Function0() {
                    @Override
                    public final Object invoke() {
                        return (ViewModelStoreOwner) selfProducer.invoke();
                    }
                }
        );
        // Passes itemViewModelFactory in place of a default factory, which is why the item view
        // model receives the page argument.
        this.routeViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteSummaryPageItemViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner) selfOwner.getValue()).getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStoreOwner owner = (ViewModelStoreOwner) selfOwner.getValue();
                        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        androidx.lifecycle.viewmodel.CreationExtras extras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
                        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                    }
                },
                itemViewModelFactory
        );
    }

    public final RouteFragmentRouteSummaryPageItemBinding getBinding() {
        return (RouteFragmentRouteSummaryPageItemBinding) this.bindingDelegate.getValue(
                this,
                $$delegatedProperties[1]
        );
    }

    public final RouteSummaryPageItemInputArg getInputArg() {
        return (RouteSummaryPageItemInputArg) this.inputArgDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final RouteSummaryPagerViewModel summaryViewModelOf() {
        return (RouteSummaryPagerViewModel) this.summaryViewModel$delegate.getValue();
    }

    public final RouteSummaryPageItemViewModel routeViewModelOf() {
        return (RouteSummaryPageItemViewModel) this.routeViewModel$delegate.getValue();
    }

    /**
     * Takes this page's routes off the map before the base class tears the view down.
     */
    @Override
    public final void onDestroyView() {
        routeViewModelOf().mapRouteUseCase.clearRoutes();
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Passes the item view model's routeChangeTag to the route search data source as its route
        // callback. The tag is cast to DateTimeConverter, so it must be of that type.
        super.onPause();
        RouteSummaryPageItemViewModel itemViewModel = routeViewModelOf();
        NavigationRouteSearchUseCase summaryState = itemViewModel.routeSummaryRepository;
        Object canvasContent = itemViewModel.routeChangeTag;
        // Both checks throw before the repository is touched if the use case or the tag is null.
        Objects.requireNonNull(summaryState);
        Intrinsics.checkNotNullParameter(canvasContent, "tag");
        NavigationRouteSearchRepository searchRepository = summaryState.routeSearchRepository;
        Objects.requireNonNull(searchRepository);
        searchRepository.getRouteSearchDataSource().setRouteCallback((app.datetime.DateTimeConverter) canvasContent);
    }

    @Override
    public final void onResume() {
        // Copies this page's current message status into the shared pager view model, so the pager
        // shows the status of the page that was just resumed.
        super.onResume();
        RouteSummaryPagerViewModel pagerViewModel = summaryViewModelOf();
        StatusViewModel.Status status = routeViewModelOf().messageController.status.getValue();
        Objects.requireNonNull(pagerViewModel);
        pagerViewModel.setSearchStatus(status);
        RouteSummaryPageItemViewModel itemViewModel = routeViewModelOf();
        // Re-applies the map route selection only when no section states are stored yet, so an
        // existing selection is kept.
        if (itemViewModel.routeSectionStates.isEmpty()) {
            itemViewModel.updateMapRouteSelection();
        }
        routeViewModelOf().updateBuildingShadeStatus();
        RouteSummaryPageItemViewModel dateViewModel = routeViewModelOf();
        Objects.requireNonNull(dateViewModel);
        // Today's business day, computed by CommonUtils.getBusinessDate from the current time.
        ZonedDateTime now = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        LocalDate businessDate = CommonUtils.getBusinessDate(now);
        ZonedDateTime startTime = dateViewModel.departureTime;

        // The stored date is from a business day before today, but not before the searched one.
        boolean arrivalDateDiff;
        if (startTime != null) {
            LocalDate searchDate = CommonUtils.getBusinessDate(startTime);
            LocalDate lastDate = dateViewModel.departureDate;
            // Example: the search falls on business day D and departureDate is D. If today is D+1,
            // the flag is true; if today is still D, isBefore fails and the flag is false. A null
            // departureDate always gives false.
            arrivalDateDiff = lastDate != null && lastDate.isBefore(businessDate) && !lastDate.isBefore(searchDate);
        } else {
            arrivalDateDiff = false;
        }
        if (arrivalDateDiff) {
            UtilsKt.hasBackStackEntries(this);
        }
        // The search parameter is saved once, and the flag is then cleared so later resumes do not
        // save it again.
        if (routeViewModelOf().hasDifferentTimeZone) {
            summaryViewModelOf().saveSearchParameter();
            routeViewModelOf().hasDifferentTimeZone = false;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Stores the departure time and date under the keys that onViewCreated reads back after
        // the page is recreated.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("bundle.key.search.datetime", routeViewModelOf().departureTime);
        bundle.putSerializable("bundle.key.last.date", routeViewModelOf().departureDate);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // The bundle is only present after recreation. A missing value or one of the wrong type
        // becomes null because of the instanceof checks.
        if (bundle != null) {
            RouteSummaryPageItemViewModel itemViewModel = routeViewModelOf();
            Serializable searchDateTime = bundle.getSerializable("bundle.key.search.datetime");
            itemViewModel.departureTime = searchDateTime instanceof ZonedDateTime ? (ZonedDateTime) searchDateTime : null;
            RouteSummaryPageItemViewModel dateViewModel = routeViewModelOf();
            Serializable lastDate = bundle.getSerializable("bundle.key.last.date");
            dateViewModel.departureDate = lastDate instanceof LocalDate ? (LocalDate) lastDate : null;
        }
        // Shared section passed to the UI model mapper, the unused-section observer and the
        // parameter lambda; buildSummaryItems replaces its contents.
        final Section itemBinder = new Section();
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        // Removes item animations, so list updates are drawn without them.
        recyclerView.setItemAnimator(null);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // Two subscriptions on the same result flow: this one feeds the list section and adapter,
        // and the next one rebuilds the pager and tabs.
        FlowExtKt.observeInViewLifecycle(
                routeViewModelOf().resultUiModelFlow,
                this,
                new RouteSummaryUiModelMapper(this, itemBinder, adapter)
        );
        FlowExtKt.observeInViewLifecycle(
                routeViewModelOf().resultUiModelFlow,
                this,
                new RouteSummaryUiUpdater(this)
        );
        getBinding().tabLayout.addOnTabSelectedListener(new RouteSummaryTabSelectedListener(this));
        // Runs the refresh action through LifecycleExtKt.runWhenReady, not directly during view
        // creation.
        LifecycleExtKt.runWhenReady(this, new RouteSummaryRefreshAction(this));
        LiveData messageLiveData = routeViewModelOf().messageController.status;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        messageLiveData.observe(viewLifecycleOwner, new ObserverDispatcher(this, 8));
        FlowExtKt.observeInViewLifecycle(
                new MapNotNullFlow(routeViewModelOf().resultUiModelFlow), this, new PoiNameUpdateLambda(this));
        FlowExtKt.observeInViewLifecycle(routeViewModelOf().eventFlow, this, new RouteSummaryEventHandler(this));
        FlowExtKt.observeInViewLifecycle(
                summaryViewModelOf().getRouteSearchBaseParameterFlow(), this, new UpdateRouteParameterLambda(this, itemBinder));
        FlowExtKt.observeInViewLifecycle(summaryViewModelOf().getDefaultTrainChargeType(), this, new UpdateStateLambda(this));
        routeViewModelOf().galdeBexLiveData.observe(getViewLifecycleOwner(), new CaseDispatchingObserver(this, 12));
        // The route order state has nulls removed and is passed through RouteOrderFilterFlow with
        // this page before RouteOrderChangeListener sees it.
        FlowExtKt.observeInViewLifecycle(
                new RouteOrderFilterFlow(
                        kotlinx.coroutines.flow.FlowKt.filterNotNull(summaryViewModelOf().getRouteOrderState()),
                        this
                ),
                this,
                new RouteOrderChangeListener(this)
        );
        // Stays null when there is no current back stack entry; in that case no comparison-type
        // result is observed.
        Flow resultFlowWrapper = null;

        // The result key is derived from the RouteComparisonRouteType class through
        // FragmentKeyedSender.nameOf.
        final String resultKey = FragmentKeyedSender.Companion.nameOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteComparisonRouteType.class));
        NavBackStackEntry navBackStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = navBackStackEntry == null ? null : navBackStackEntry.getSavedStateHandle();
        if (savedStateHandle != null) {
            // Turns the saved state LiveData for that key into a Flow, so it is collected within
            // the view lifecycle like the other streams.
            Flow resultFlow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(resultKey));
            resultFlowWrapper = resultFlow;
        }
        if (resultFlowWrapper != null) {
            // The observer receives the handle and the key as well as the fragment, so it can work
            // on that saved state entry.
            FlowExtKt.observeInViewLifecycle(
                    resultFlowWrapper,
                    this,
                    new RouteComparisonTypeObserver(savedStateHandle, resultKey, this)
            );
        }
        // Each new list of unused sections goes to a dispatching observer that also holds the list
        // section.
        summaryViewModelOf().getUnUseSections().observe(
                getViewLifecycleOwner(),
                new DispatchingObserver(this, itemBinder, 13)
        );
        // Loading state changes go to BeforeAfterRouteLambda.
        Flow<Boolean> loadingFlow = routeViewModelOf().isLoadingFlow;
        FlowExtKt.observeInViewLifecycle(loadingFlow, this,
                new BeforeAfterRouteLambda(this)
        );
        // The layout mode is read once per view creation. Only LIST shows the list layout and only
        // MAP shows the map layout.
        RouteSummaryLayoutMode layoutMode = summaryViewModelOf().getLayoutMode().getValue();
        // If the mode is null or neither LIST nor MAP, both layouts are set to GONE.
        View view2 = getBinding().layoutOne;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.summaryListLayout");
        view2.setVisibility(layoutMode == RouteSummaryLayoutMode.LIST ? View.VISIBLE : View.GONE);
        View view3 = getBinding().layoutTwo;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.summaryMapLayout");
        view3.setVisibility(layoutMode == RouteSummaryLayoutMode.MAP ? View.VISIBLE : View.GONE);
        // Binds the three view models into the layout. This is where the activity-scoped map view
        // model is first resolved.
        getBinding().setRecordViewModel(routeViewModelOf());
        getBinding().setPartsViewModel(summaryViewModelOf());
        getBinding().setOperationViewModel((MapPartsOperationViewModel) this.mapPartsViewModel.getValue());
    }

    /**
     * Rebuilds the unused-section part of the list from the pager view model's current unused
     * sections: a caption header followed by one row per distinct section that has a line name.
     */
    public final void buildSummaryItems(Section itemBinder) {
        List emptyList;
        RouteSearchMode currentRouteSearchMode = summaryViewModelOf().currentRouteSearchMode();
        RouteSearchMode routeSearchMode = RouteSearchMode.TOTALNAVI;
        // Only TOTALNAVI and TRANSFER searches show unused sections; any other mode clears the
        // section with an empty list.
        boolean shouldShowUnUseSection = (currentRouteSearchMode == routeSearchMode || currentRouteSearchMode == RouteSearchMode.TRANSFER);
        if (shouldShowUnUseSection) {
            // When the LiveData has no value yet, unUseSectionItems stays null and no header or
            // rows are added.
            Iterable list = (List) summaryViewModelOf().getUnUseSections().getValue();
            Collection unUseSectionItems = null;
            if (list != null) {
                // Keeps the first section of each line and section name pair.
                HashSet keys = new HashSet<>();
                ArrayList distinctSections = new ArrayList<>();
                for (Object element : list) {
                    RouteUnUseSection section = (RouteUnUseSection) element;
                    // HashSet.add returns false for a key it has already seen, so a second section
                    // with the same line and section names is dropped.
                    if (keys.add(section.lineName + section.sectionName)) {
                        distinctSections.add(element);
                    }
                }
                ArrayList arrayList2 = new ArrayList<>();
                for (RouteUnUseSection section : (ArrayList<RouteUnUseSection>) distinctSections) {
                    RouteSearchUnUseSectionItem item;
                    // Sections without a line name produce no row. A missing section name gives a
                    // row with a null second text.
                    if (section.lineName != null) {
                        UiText.Companion textFactory = UiText.Companion;
                        UiText uiText = textFactory.raw(section.lineName);
                        UiText uiText2 = section.sectionName != null ? textFactory.raw(section.sectionName) : null;
                        item = new RouteSearchUnUseSectionItem(uiText, uiText2, new UnUseSectionListener(this, section));
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        arrayList2.add(item);
                    }
                }
                unUseSectionItems = arrayList2;
            }
            ListBuilder builder = new ListBuilder<>();
            // Example: three distinct sections, two of them with line names, give the header plus
            // two rows, three entries in all; zero rows means no header either.
            boolean shouldAddUnUseSection = !(unUseSectionItems == null || unUseSectionItems.isEmpty());
            if (shouldAddUnUseSection) {
                builder.add(
                        new TextListItem(
                                new UiText.Resource(R.string.route_summary_un_use_section_title
                                ),
                                new DimensionValue.ResourceDimension(
                                        R.dimen.margin_tiny
                                ),
                                R.attr.textAppearanceCaption,
                                new ColorValue.AttributeColor(R.attr.colorOnSurface),
                                0,
                                16
                        )
                );
                builder.addAll(unUseSectionItems);
            }
            emptyList = CollectionsKt.build(builder);
        } else {
            emptyList = EmptyList.INSTANCE;
        }

        // Replaces the section's whole contents, so an empty list removes rows left from an
        // earlier build.
        itemBinder.update(emptyList);
    }

    /**
     * Runs RouteDetailNavigation in the fragment's lifecycleScope, so the coroutine is cancelled
     * when the fragment's lifecycle is destroyed.
     */
    public static final void reloadRoute(RouteSummaryFragment fragment, int i, RouteSearchRequest request) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RouteDetailNavigation(fragment, i, request).execute(continuation));
    }
}
