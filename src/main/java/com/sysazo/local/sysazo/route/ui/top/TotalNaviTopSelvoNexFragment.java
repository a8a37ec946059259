/*
 * Hosts the SelvoNex rail map screen: it binds the layout to a SelvoNexViewModel, fills the
 * station list from the area list flow, and turns each FragmentValueSender callback into a
 * navigation. Every navigation callback follows the same path. It checks its argument for null,
 * wraps it in one of the NavigateTo lambdas, and hands that lambda with this fragment to the send
 * helper. getDirections exposes the TopNavDirections.Companion those lambdas expect as their
 * argument.
 */
package com.sysazo.local.sysazo.route.ui.top;

import com.xwray.groupie.GroupieAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ListDividerDecoration;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;

import app.databinding.SelvoNexBaseBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.navigation.NavOptions;

import node.BasePoiNode;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentValueSender;

import route.top.HiltBindingFragmentBase;
import route.top.SelvoNexAreaListAction;
import route.top.TopNavDirections;

import app.route.parameter.RouteTimeAndBasis;

public final class TotalNaviTopSelvoNexFragment extends HiltBindingFragmentBase implements FragmentValueSender {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Returned by getDirections; every NavigateTo lambda casts its argument to this companion
     * type, so any other directions object would fail in that cast.
     */
    public final TopNavDirections.Companion navigator = TopNavDirections.Companion;

    public TotalNaviTopSelvoNexFragment() {
        super(R.layout.route_fragment_totalnavi_top_rail_map);
    }

    @Override // route.top.HiltBindingFragmentBase
    public void bindViewModel(ViewDataBinding viewDataBinding, SelvoNexViewModel selvoNexViewModel) {
        // The binding must be a SelvoNexBaseBinding, otherwise this cast throws ClassCastException.
        SelvoNexBaseBinding selvoNexBaseBinding = (SelvoNexBaseBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(selvoNexViewModel, "selvoNexViewModel");
        // Uses the view lifecycle, not the fragment's, so LiveData in the layout stops updating
        // once the view is destroyed while the fragment lives on.
        selvoNexBaseBinding.setLifecycleOwner(getViewLifecycleOwner());
        selvoNexBaseBinding.setViewModel(selvoNexViewModel);
    }

    @Override // route.top.HiltBindingFragmentBase
    public void initBinding(ViewDataBinding viewDataBinding, SelvoNexViewModel selvoNexViewModel) {
        SelvoNexBaseBinding selvoNexBaseBinding = (SelvoNexBaseBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(selvoNexViewModel, "selvoNexViewModel");
        // A fresh adapter each time the binding is set up; the same instance is set on the station
        // list and handed to the list action below, so both work on one adapter.
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        RecyclerView recyclerView = selvoNexBaseBinding.stationList;
        recyclerView.setAdapter(customerListAdapterCallback);
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        // Collection is tied to the view lifecycle through FlowExtKt, with a
        // SelvoNexAreaListAction that holds both the adapter and this fragment.
        FlowExtKt.observeInViewLifecycle(selvoNexViewModel.getAreaListFlow(), this, new SelvoNexAreaListAction(customerListAdapterCallback, this));
    }

    @Override // app.fragment.result.FragmentValueSender
    public void sendToRequestCode(Fragment fragment, int destinationId, boolean inclusive, Function1 direction) {
        // Forwards unchanged to the helper, passing this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, destinationId, inclusive, direction);
    }

    @Override // app.fragment.result.FragmentValueSender
    public void sendWithOptions(Fragment fragment, NavOptions options, Function1 direction) {
        // Passes the same fragment, options and direction to the helper's sendIfAllowed.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, direction);
    }

    @Override // app.fragment.result.FragmentValueSender
    public Object getDirections() {
        return this.navigator;
    }

    @Override // app.fragment.result.FragmentValueSender
    public List<Integer> getAllowedIds() {
        return null;
    }

    @Override // app.fragment.result.FragmentValueSender
    public void onTimeAndBasisChanged(RouteTimeAndBasis routeTimeAndBasis) {
        Intrinsics.checkNotNullParameter(routeTimeAndBasis, "timeAndBasis");
        // A changed time and basis is captured in a new NavigateToDateTimePicker and sent from
        // this fragment with null options, so the picker opens on the value just received.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new NavigateToDateTimePicker(routeTimeAndBasis), 1, null);
    }

    @Override // app.fragment.result.FragmentValueSender
    public void refresh() {
        // Refresh reopens area selection through the shared stateless instance instead of
        // allocating a new lambda.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, NavigateToSelvoNexAreaSelect.INSTANCE, 1, null);
    }

    @Override // app.fragment.result.FragmentValueSender
    public void onAreaChanged(SelvoNexAreaData selvoNexAreaData) {
        Intrinsics.checkNotNullParameter(selvoNexAreaData, "selectedArea");
        // The selected area is checked here and again when the lambda runs.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new NavigateToSelvoNexArea(selvoNexAreaData), 1, null);
    }

    @Override // app.fragment.result.FragmentValueSender
    public void onSearchInfoChanged(RouteSearchInfo routeSearchInfo) {
        Intrinsics.checkNotNullParameter(routeSearchInfo, "routeSearchInfo");
        // Each search info change creates a new lambda, so the route summary opens with the latest
        // info.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new NavigateToRouteSummary(routeSearchInfo), 1, null);
    }

    @Override // app.fragment.result.FragmentValueSender
    public void onPoiTypeChanged(RoutePoiType routePoiType) {
        Intrinsics.checkNotNullParameter(routePoiType, "routePoiType");
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new NavigateToNodeSearch(routePoiType), 1, null);
    }

    @Override // app.fragment.result.FragmentValueSender
    public void onMapEvent(BasePoiNode basePoiNode) {
        Intrinsics.checkNotNullParameter(basePoiNode, "node");
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new NavigateToTimetableDirection(basePoiNode), 1, null);
    }
}
