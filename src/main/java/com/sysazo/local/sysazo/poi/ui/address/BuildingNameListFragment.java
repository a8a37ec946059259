/*
 * Shows a list for a parent POI, built from the view model's state, and passes the user's choice
 * back to the screen that asked for it or on to a detail screen. The constructor sets up a view
 * model that is created lazily. Its factory needs both the viewModelFactory field and the
 * navigation arguments, so both must be available by the first getViewModel call. onViewCreated
 * ties an event handler and a list builder to the view lifecycle, and the builder fills a
 * GroupieAdapter. selectPoi reads the search type from the arguments and either sends a
 * PoiSelection through the FragmentKeyedSender helpers or navigates through FragmentValueSender.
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

import app.poi.address.BuildingNameListBuilder;
import app.poi.address.BuildingNameListEventHandler;
import app.poi.address.BuildingNameListFragmentArgs;
import app.poi.address.BuildingNameListViewModel;
import app.poi.address.BuildingNavDirections;
import app.poi.address.HiltBuildingNameListFragment;
import app.poi.address.PoiDetailNavigationAction;

import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.LazyKt;

import app.binding.ListBinding;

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

public final class BuildingNameListFragment extends HiltBuildingNameListFragment
        implements FragmentValueSender, FragmentKeyedSender {

    /**
     * One-element array holding the reflective reference to the binding property. binding.getValue
     * takes it as its property argument, so both view lookups in onViewCreated pass element 0.
     */
    public static final KProperty<Object>[] bindingPropertyRefs;

    /**
     * Parses the fragment's arguments bundle into BuildingNameListFragmentArgs when first read.
     * NameListArgumentsProvider throws IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(BuildingNameListFragmentArgs.class), new NameListArgumentsProvider(this));
    /**
     * Must be set from outside this class before the view model is first requested. While it is
     * null, NameListViewModelCreator throws UninitializedPropertyAccessException.
     */
    public BuildingNameListViewModel.Factory viewModelFactory;
    /**
     * CreateMethod.BIND binds ListBinding to the view already inflated from the layout passed to
     * the superclass, so getValue only works while that view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Handed to the sender helpers through getDirections as this screen's directions.
     */
    public final BuildingNavDirections.Companion resultCompanion = BuildingNavDirections.Companion;
    /**
     * Built in the constructor. It creates the view model on its first getValue, and later reads
     * return the instance kept in the store.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        // Filled once when the class loads, before any instance reads bindingPropertyRefs[0].
        KProperty[] propertyRefs = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(BuildingNameListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentBuildingNameListBinding;", 0);
        Reflection.property1(bindingProperty);
        propertyRefs[0] = bindingProperty;
        bindingPropertyRefs = propertyRefs;
    }

    public BuildingNameListFragment() {
        // The Fragment constructor inflates this layout. onViewCreated then reaches its
        // RecyclerView through the binding.
        super(com.sysazo.local.sysazo.R.layout.poi_fragment_building_name_list);
        BuildingNameListViewModel.AssistedFactory assistedFactory = BuildingNameListViewModel.Companion;
        NameListViewModelCreator viewModelCreator = new NameListViewModelCreator(assistedFactory, this);
        NameListFragmentOwner ownerProvider = new NameListFragmentOwner(this);
        // LazyThreadSafetyMode.NONE means no locking. The owner is resolved once, by whichever of
        // the store and extras providers asks first, and both then share this fragment as owner.
        Lazy lazyByMode = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NameListStoreOwnerProvider(ownerProvider));
        // Nothing is created yet. The view model is built on the first getViewModel call, from
        // this fragment's store, its default extras and the factory that viewModelCreator returns.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BuildingNameListViewModel.class), new NameListViewModelStoreProvider(lazyByMode), new NameListCreationExtrasProvider(lazyByMode), viewModelCreator);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once the view model's loaded flag is true, resuming this screen pops it off the back
        // stack instead of showing it again.
        if (getViewModel().loaded) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Events are collected only while the view lifecycle is active and go to
        // BuildingNameListEventHandler, which holds this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new BuildingNameListEventHandler(this));

        // A new adapter is made for each created view. The builder registered below fills it.
        GroupieAdapter recyclerAdapter = new GroupieAdapter();
        RecyclerView recyclerView = ((ListBinding) binding.getValue(BuildingNameListFragment.this, bindingPropertyRefs[0])).recyclerView;
        recyclerView.setAdapter(recyclerAdapter);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext throws if the fragment is detached. That cannot happen here, because the
        // view was just created.
        recyclerView.addItemDecoration(new ListDividerDecoration(requireContext));

        // filterNotNull drops null states, so the builder only ever receives a real state and the
        // list stays empty until the first one arrives.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(getViewModel().state), this, new BuildingNameListBuilder(this, recyclerAdapter));
        // The subtitle is the parent POI's address name, taken from the navigation arguments
        // rather than from the view model.
        app.combine.FragmentDialogs.setActionBarSubtitle(this, getArgs().input.getParentPoi().getAddressName());
        ((ListBinding) binding.getValue(this, bindingPropertyRefs[0])).setViewModel(getViewModel());
    }

    // Hands the parent POI back to the caller, or opens its detail screen when no caller waits for it.
    public static final void selectPoi(BuildingNameListFragment fragment) {
        // Every branch sends the parent POI from the arguments. The search type only decides where
        // that POI goes.
        PoiSearchType searchType = fragment.getArgs().searchType;
        if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
            // Route searches also carry the route POI type taken from the search type, wrapped
            // with the POI in a RoutePoiSelection.
            PoiSelectResult.RoutePoiSelectResult.PoiResult poiResult = new PoiSelectResult.RoutePoiSelectResult.PoiResult(fragment.getArgs().input.getParentPoi(), ((PoiSearchType.RoutePoiSearchType) searchType).getRoutePoiType());
            PoiSearchType.RoutePoiSearchType routePoiSearchType = (PoiSearchType.RoutePoiSearchType) searchType;
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, new PoiSelection.RoutePoiSelection(poiResult), routePoiSearchType.getNavigationId(), false, null, 12, null);
        } else if ((searchType instanceof PoiSearchType.PoiSearch) && ((PoiSearchType.PoiSearch) searchType).getNavigationId() != null) {
            PoiSelection.ResultPoiSelection resultPoiSelection = new PoiSelection.ResultPoiSelection(fragment.getArgs().input.getParentPoi());
            PoiSearchType.PoiSearch poiSearch = (PoiSearchType.PoiSearch) searchType;
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, resultPoiSelection, poiSearch.getNavigationId(), false, null, 12, null);
        } else if (searchType instanceof PoiSearchType.HomeOfficeSearch) {
            PoiSelection.ResultPoiSelection resultPoiSelection = new PoiSelection.ResultPoiSelection(fragment.getArgs().input.getParentPoi());
            PoiSearchType.HomeOfficeSearch poiSearch = (PoiSearchType.HomeOfficeSearch) searchType;
            // Unlike the PoiSearch branch, this one passes the navigation id on without a null
            // check.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, resultPoiSelection, poiSearch.getNavigationId(), false, null, 12, null);
        } else {
            // Reached for any other search type, and also for a PoiSearch whose navigation id is
            // null. That case fails the second test, fails the HomeOfficeSearch test and lands
            // here, opening the detail screen.
            PoiDetailInputArg.PoiArg poiDetailInputArg = PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion,
                    fragment.getArgs().input.getParentPoi(), fragment.getArgs().searchType, null, false, false, null, null, null, null,
                    false, null, null, null, null, null, false, null, null, null, null, 1048572);
            // Passing null NavOptions means the detail navigation runs through sendIfAllowed with
            // no extra options.
            fragment.sendWithOptions(fragment, null, new PoiDetailNavigationAction(poiDetailInputArg));
        }
    }

    public final BuildingNameListFragmentArgs getArgs() {
        // Throws IllegalStateException, through the arguments provider, when the fragment has no
        // arguments bundle.
        return (BuildingNameListFragmentArgs) argsDelegate.getValue();
    }

    public final BuildingNameListViewModel getViewModel() {
        // The first call creates the view model, which needs viewModelFactory set and getArgs to
        // succeed. Later calls return the stored instance.
        return (BuildingNameListViewModel) viewModelLazy.getValue();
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
    public final void sendResult(Fragment fragment, Object result, Integer requestCode, boolean useLifecycle, String allowId) {
        // Casts the result to PoiSelection, so any other type fails with ClassCastException.
        // Unlike sendResultWithKey, this method does not pass this fragment to the helper.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (PoiSelection) result, requestCode, useLifecycle, allowId);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer forNavId, String allowId) {
        // Passes this fragment as sender along with the target fragment. The same PoiSelection
        // cast applies.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (PoiSelection) result, forNavId, allowId);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean useLifecycle, Function1 action) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, useLifecycle, action);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 action) {
        // selectPoi's detail branch arrives here. Both value-sending methods delegate with this
        // fragment as sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, action);
    }
}
