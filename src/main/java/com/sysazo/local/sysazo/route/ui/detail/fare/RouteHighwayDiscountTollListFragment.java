/*
 * Lists the highway toll sections of a car route: each section becomes a title row followed by its
 * fare rows, sorted with HighwayTollInfoComparator. The constructor wires lazy navigation
 * arguments, a RecyclerRetryBinding, and a HighwayDiscountTollListViewModel built from the
 * injected viewModelFactory and the arguments' input. In onViewCreated the route is looked up
 * through the view model's helper. If it is not a car route, has no car fare, or findSections
 * returns null, UtilsKt.hasBackStackEntries is called and no list is built. Directions come from
 * FareNavigationHost.Companion, and sending values goes through FragmentValueSender helpers.
 */
package com.sysazo.local.sysazo.route.ui.detail.fare;

import app.util.UtilsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.HighwayToll;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollInfo;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollSection;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.databinding.RecyclerRetryBinding;

import app.route.fare.FareNavigationHost;
import app.route.fare.HighwayDiscountTollListFragmentBase;
import app.route.fare.HighwayDiscountTollListFragmentArgs;
import app.route.fare.HighwayDiscountTollListViewModel;
import app.route.fare.HighwayTollInfoComparator;

import app.route.ui.RouteHighwayDiscountFareItem;

import app.fragment.result.FragmentValueSender;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.text.UiText;

import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;

import app.ui.list.ListDividerDecoration;
import com.xwray.groupie.GroupieAdapter;

import kotlin.collections.CollectionsKt;

import app.route2.VehicleClass;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavOptions;

import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class RouteHighwayDiscountTollListFragment extends HighwayDiscountTollListFragmentBase implements FragmentValueSender {
    /**
     * Set to FareNavigationHost.Companion in the constructor and returned unchanged by
     * getDirections.
     */
    public final FareNavigationHost.FareNavigationHostCompanion $$delegate_0;
    public static final KProperty<Object>[] $$delegatedProperties;
    public final ViewBindingProperty binding;
    public final NavArgsLazy navArgs;

    /**
     * Must be set before onViewCreated first reads the view model; while it is null,
     * ViewModelFactoryCreator throws.
     */
    public HighwayDiscountTollListViewModel.HighwayDiscountTollListViewModelFactory viewModelFactory;
    public final ViewModelLazy viewModel;

    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(RouteHighwayDiscountTollListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteHighwayDiscountTollListBinding;", 0);
        Reflection.property1(bindingReference);
        $$delegatedProperties = new KProperty[]{bindingReference};
    }

    public RouteHighwayDiscountTollListFragment() {
        super(R.layout.route_fragment_route_highway_discount_toll_list);
        this.$$delegate_0 = FareNavigationHost.Companion;
        this.navArgs = new NavArgsLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HighwayDiscountTollListFragmentArgs.class), new ArgumentsProvider(this));
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerRetryBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
        ViewModelFactoryCreator viewModelFactoryCreator = new ViewModelFactoryCreator(HighwayDiscountTollListViewModel.Companion, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner Lazy, resolved without synchronization, feeds both the store and extras
        // providers, so they always use the same fragment.
        Lazy lazyByMode = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HighwayDiscountTollListViewModel.class), new ViewModelStoreProvider(lazyByMode), new CreationExtrasProvider(lazyByMode), viewModelFactoryCreator);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        List<HighwayTollSection> list;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        HighwayDiscountTollListViewModel viewModel = (HighwayDiscountTollListViewModel) this.viewModel.getValue();
        // The route is chosen by the input's current parameter value and route index; it may be
        // any Route subtype, so only a Route.Car continues.
        Route route = viewModel.helper.getRoute(viewModel.input.getNormalableParameter().getValue(), viewModel.input.getRouteIndex());
        Route.Car car = route instanceof Route.Car ? (Route.Car) route : null;
        if (car == null) {
            list = null;
        } else {
            HighwayToll carFare = car.getCarFare();
            if (carFare != null) {
                VehicleClass carType = viewModel.input.getCarType();
                // The toll type comes from the car customization of the normalized base condition;
                // without a customization, null is passed as the toll type.
                CarCustom carCustom = viewModel.input.getNormalableParameter().toNormal().getBaseParameter().getCondition().getCarCustom();
                // Sections are filtered by vehicle class and toll type; a null result ends the
                // screen below.
                list = carFare.findSections(carType, carCustom != null ? carCustom.tollType : null);
            } else {
                list = null;
            }
        }
        // Reached for a non-car route, a missing car fare, or null sections; returning early means
        // the recycler never gets an adapter or a divider.
        if (list == null) {
            UtilsKt.hasBackStackEntries(this);
            return;
        }
        // The adapter is attached before the items exist; the single update call below fills it in
        // one pass.
        GroupieAdapter itemAdapter = new GroupieAdapter();
        RecyclerView recyclerView = ((RecyclerRetryBinding) this.binding.getValue(this, $$delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(itemAdapter);
        Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // Rows are collected in a list builder and frozen with build before they reach the
        // adapter.
        List items = CollectionsKt.createListBuilder();
        Iterator<HighwayTollSection> sectionIterator = list.iterator();
        while (sectionIterator.hasNext()) {
            HighwayTollSection highwayTollSection = sectionIterator.next();
            // Example: two sections with three fares and one fare give six rows: title, three
            // fares, title, one fare.
            UiText sectionTitle = UiText.Companion.raw(highwayTollSection.sectionName);
            ListItemConfig.BackgroundType backgroundType = ListItemConfig.BackgroundType.BACKGROUND;
            // The section name is shown as raw text on the BACKGROUND type; the other config
            // fields stay null or zero.
            items.add(new SectionTitleItem(new ListItemConfig(sectionTitle, null, 0, backgroundType, null, null, null, null, 502)));
            // sortedWith returns a new list, so the section's own carFareInfo order stays as it
            // was.
            Iterator infoIterator = CollectionsKt.sortedWith(highwayTollSection.carFareInfo, new HighwayTollInfoComparator<>()).iterator();
            while (infoIterator.hasNext()) {
                items.add(new RouteHighwayDiscountFareItem((HighwayTollInfo) infoIterator.next()));
            }
        }
        // An empty section list reaches here too and leaves the adapter with no rows, unlike the
        // null case above.
        itemAdapter.update(kotlin.collections.CollectionsKt.build(items));
        RecyclerRetryBinding viewBinding = (RecyclerRetryBinding) this.binding.getValue(this, $$delegatedProperties[0]);
        HighwayDiscountTollListViewModel currentViewModel = (HighwayDiscountTollListViewModel) this.viewModel.getValue();
        viewBinding.setOnRetry();
    }

    @Override
    public final Object getDirections() {
        return this.$$delegate_0;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        // Delegates to sendIfAllowed with this fragment as the sender and the options and callback
        // unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 function1) {
        // Delegates to sendWithRequestCode, passing the request code, flag and callback unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, function1);
    }
}
