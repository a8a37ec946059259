/*
 * Shows a list for a building POI, built from the view model's state, and passes a chosen tenant
 * POI back to the waiting screen or opens its detail screen. The constructor sets up a lazily
 * created view model whose factory needs the viewModelFactory field and the navigation arguments,
 * so both must be ready by the first getViewModel call. onViewCreated ties an event action and a
 * list builder to the view lifecycle, and the builder fills a GroupieAdapter from non-null states.
 * selectPoi takes the tapped POI and routes it according to the search type in the arguments.
 */
package com.sysazo.local.sysazo.poi.ui.address;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;

import app.poi.address.BuildingTenantEventAction;
import app.poi.address.BuildingTenantListBuilder;
import app.poi.address.BuildingTenantListFragmentArgs;
import app.poi.address.BuildingTenantListViewModel;
import app.poi.address.HiltBuildingTenantListFragment;
import app.poi.address.PoiDirections;
import app.poi.address.TenantPoiDetailNavigationAction;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.LazyKt;

import app.binding.PoiFragmentBuildingTenantListBinding;

import app.ui.list.ListDividerDecoration;

import app.combine.FlowExtKt;
import kotlinx.coroutines.flow.FlowKt;

import androidx.navigation.NavArgsLazy;

import java.util.List;
import java.util.Objects;

import androidx.navigation.NavOptions;
import kotlin.Lazy;


import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import kotlin.LazyThreadSafetyMode;

import app.poi.PoiSelection;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.functions.Function1;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class BuildingTenantListFragment extends HiltBuildingTenantListFragment
        implements FragmentValueSender, FragmentKeyedSender {

    /**
     * One-element array holding the reflective reference to the binding property. Each
     * binding.getValue call passes element 0 as its property argument.
     */
    public static final KProperty<Object>[] bindingPropertyRefs;

    /**
     * Parses the arguments bundle into BuildingTenantListFragmentArgs when first read.
     * TenantListArgumentsProvider throws IllegalStateException if there is no bundle.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(BuildingTenantListFragmentArgs.class), new TenantListArgumentsProvider(this));
    /**
     * Must be set from outside before the first getViewModel call. If it is still null then,
     * TenantListViewModelCreator throws UninitializedPropertyAccessException.
     */
    public BuildingTenantListViewModel.ViewModelFactoryContract viewModelFactory;
    /**
     * CreateMethod.BIND binds to the view already inflated from the superclass layout, so the
     * binding is only usable while that view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PoiFragmentBuildingTenantListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Returned by getDirections for the sender helpers.
     */
    public final PoiDirections.Companion resultCompanion = PoiDirections.Companion;
    /**
     * Creates the view model on its first getValue. After that it returns the instance held in the
     * fragment's store.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        // Filled once at class load, before any instance reads bindingPropertyRefs[0].
        KProperty[] propertyRefs = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(BuildingTenantListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentBuildingTenantListBinding;", 0);
        Reflection.property1(bindingProperty);
        propertyRefs[0] = bindingProperty;
        bindingPropertyRefs = propertyRefs;
    }

    public BuildingTenantListFragment() {
        // The Fragment constructor inflates this layout, and the binding then finds the
        // RecyclerView inside it.
        super(com.sysazo.local.sysazo.R.layout.poi_fragment_building_tenant_list);
        BuildingTenantListViewModel.Companion assistedFactory = BuildingTenantListViewModel.Companion;
        TenantListViewModelCreator viewModelCreator = new TenantListViewModelCreator(assistedFactory, this);
        TenantListFragmentOwner ownerProvider = new TenantListFragmentOwner(this);
        // No locking under LazyThreadSafetyMode.NONE. The store and extras providers share this
        // lazy, so the owner, this fragment, is resolved only once.
        Lazy lazyByMode = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TenantListStoreOwnerProvider(ownerProvider));
        // The view model is not built here. That happens on the first getViewModel call, using
        // this fragment's store, its default extras and the factory from viewModelCreator.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BuildingTenantListViewModel.class), new TenantListViewModelStoreProvider(lazyByMode), new TenantListCreationExtrasProvider(lazyByMode), viewModelCreator);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the view model's locationRequested flag is true, resuming this screen pops it off
        // the back stack instead of showing it again.
        if (getViewModel().locationRequested) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Events are collected only while the view lifecycle is active and are handled by
        // BuildingTenantEventAction with this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().eventFlow, this, new BuildingTenantEventAction(this));

        // A fresh adapter for each created view. BuildingTenantListBuilder below fills this
        // instance.
        GroupieAdapter recyclerAdapter = new GroupieAdapter();
        RecyclerView recyclerView = ((PoiFragmentBuildingTenantListBinding) binding.getValue(BuildingTenantListFragment.this, bindingPropertyRefs[0])).recyclerView;
        recyclerView.setAdapter(recyclerAdapter);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext would throw if the fragment were detached, which cannot be the case right
        // after view creation.
        recyclerView.addItemDecoration(new ListDividerDecoration(requireContext));

        // filterNotNull skips null states, so the list stays empty until the first real state
        // reaches the builder.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(getViewModel().stateFlow), this, new BuildingTenantListBuilder(this, recyclerAdapter));

        BasePoi buildingPoi = getArgs().input.getBuildingPoi();
        // Strips the address name plus one following space from the building name. For example,
        // name "12 Oak Tower" with address "12" shows "Oak Tower". String.replace removes every
        // such occurrence, and a name that does not contain it is shown unchanged.
        app.combine.FragmentDialogs.setActionBarSubtitle(this, buildingPoi.getName().replace(buildingPoi.getAddressName() + " ", ""));
        ((PoiFragmentBuildingTenantListBinding) binding.getValue(this, bindingPropertyRefs[0])).setViewModel(getViewModel());
    }

    // Hands the chosen tenant POI back to the caller, or opens its detail screen when no caller waits for it.
    public static final void selectPoi(BuildingTenantListFragment fragment, BasePoi poi) {
        // The POI sent in each branch is the one passed in, not a POI from the arguments. Only the
        // search type comes from the arguments.
        PoiSearchType searchType = fragment.getArgs().searchType;
        if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
            // Route searches pair the POI with the route POI type of the search type and send them
            // as a RoutePoiSelection.
            PoiSelectResult.RoutePoiSelectResult.PoiResult poiResult = new PoiSelectResult.RoutePoiSelectResult.PoiResult(poi, ((PoiSearchType.RoutePoiSearchType) searchType).getRoutePoiType());
            PoiSearchType.RoutePoiSearchType routePoiSearchType = (PoiSearchType.RoutePoiSearchType) searchType;
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, new PoiSelection.RoutePoiSelection(poiResult), routePoiSearchType.getNavigationId(), false, null, 12, null);
        } else if ((searchType instanceof PoiSearchType.PoiSearch) && ((PoiSearchType.PoiSearch) searchType).getNavigationId() != null) {
            PoiSelection.ResultPoiSelection resultPoiSelection = new PoiSelection.ResultPoiSelection(poi);
            PoiSearchType.PoiSearch poiSearch = (PoiSearchType.PoiSearch) searchType;
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, resultPoiSelection, poiSearch.getNavigationId(), false, null, 12, null);
        } else if (searchType instanceof PoiSearchType.HomeOfficeSearch) {
            PoiSelection.ResultPoiSelection resultPoiSelection = new PoiSelection.ResultPoiSelection(poi);
            PoiSearchType.HomeOfficeSearch poiSearch = (PoiSearchType.HomeOfficeSearch) searchType;
            // This branch passes the HomeOfficeSearch navigation id without the null check that
            // the PoiSearch branch makes.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, resultPoiSelection, poiSearch.getNavigationId(), false, null, 12, null);
        } else {
            // Reached for other search types and for a PoiSearch whose navigation id is null. That
            // case fails the second test, fails the HomeOfficeSearch test and opens the tenant's
            // detail screen here.
            PoiDetailInputArg.PoiArg poiDetailInputArg = PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion, poi,
                    fragment.getArgs().searchType, null, false, false, null, null, null, null, false, null, null, null, null, null,
                    false, null, null, null, null, 1048572);
            // Null NavOptions are passed, so sendIfAllowed navigates with no extra options.
            fragment.sendWithOptions(fragment, null, new TenantPoiDetailNavigationAction(poiDetailInputArg));
        }
    }

    public final BuildingTenantListFragmentArgs getArgs() {
        // Throws IllegalStateException, through the arguments provider, if the fragment has no
        // arguments bundle.
        return (BuildingTenantListFragmentArgs) argsDelegate.getValue();
    }

    public final BuildingTenantListViewModel getViewModel() {
        // The first call builds the view model, which requires viewModelFactory and readable
        // arguments. Later calls reuse the stored instance.
        return (BuildingTenantListViewModel) viewModelLazy.getValue();
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return resultCompanion;
    }

    @Override
    public final void sendResult(Fragment fragment, Object result, Integer fromId, boolean showWithLifecycle, String allowId) {
        // The result must be a PoiSelection, or the cast throws ClassCastException. This fragment
        // itself is not passed to the helper here.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (PoiSelection) result, fromId, showWithLifecycle, allowId);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer forNavId, String allowId) {
        // Sends with this fragment as sender and the given fragment as target, with the same
        // PoiSelection cast.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (PoiSelection) result, forNavId, allowId);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean useLifecycle, Function1 action) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, useLifecycle, action);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 action) {
        // The detail branch of selectPoi goes through here, with this fragment as sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, action);
    }
}
