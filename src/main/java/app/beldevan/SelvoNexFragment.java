/*
 * Drives the area list screen. initBinding attaches a Groupie adapter and divider to the list and
 * observes the view model's area flow with a SelvoNexListBuilder, which rebuilds the rows on each
 * emission. Each event callback (time change, refresh, area change, search info, POI type, map
 * node) checks its argument for null. It then wraps the argument in a navigation lambda and hands
 * that lambda to FragmentValueSender's helper, with this fragment as both sender and target. Each
 * lambda takes the TransportationDirections companion as its receiver and returns the action for
 * one destination.
 */
package app.beldevan;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import app.ui.list.ListDividerDecoration;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;

import app.databinding2.SelvoNexTopBinding;
import app.fragment.result.FragmentValueSender;
import app.combine.FlowExtKt;
import transportation.TransportationDirections;
import app.route.parameter.RouteTimeAndBasis;

import kotlin.jvm.functions.Function1;

import com.xwray.groupie.GroupieAdapter;

import androidx.navigation.NavOptions;

import node.BasePoiNode;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class SelvoNexFragment extends BaseSelvoNexFragment implements FragmentValueSender {
    /**
     * Returned by getDirections and handed to the navigation lambdas as their receiver.
     */
    public final TransportationDirections.Companion navScope = TransportationDirections.Companion;

    public static final int routeMapMode = 0;

    @Override
    public final void bindViewModel(ViewDataBinding viewDataBinding, SelvoNexViewModel selvoNexViewModel) {
        SelvoNexTopBinding selvoNexTopBinding = (SelvoNexTopBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(selvoNexViewModel, "selvoNexViewModel");
        // The lifecycle owner is the view lifecycle rather than the fragment, so bound observers
        // stop when the view is destroyed even if the fragment lives on.
        selvoNexTopBinding.setLifecycleOwner(getViewLifecycleOwner());
        selvoNexTopBinding.setViewModel(selvoNexViewModel);
    }

    @Override
    public final void initBinding(ViewDataBinding viewDataBinding, SelvoNexViewModel selvoNexViewModel) {
        SelvoNexTopBinding selvoNexTopBinding = (SelvoNexTopBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(selvoNexViewModel, "selvoNexViewModel");
        // A new adapter is made for each binding; the list builder keeps this same instance and
        // calls update on it for every emission.
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        selvoNexTopBinding.selvoNexList.setAdapter(customerListAdapterCallback);
        // The divider takes the RecyclerView's own context, so it is built from whatever context
        // the list was inflated with.
        selvoNexTopBinding.selvoNexList.addItemDecoration(new ListDividerDecoration(selvoNexTopBinding.selvoNexList.getContext()));
        // Each emitted list of areas is handed to SelvoNexListBuilder, which replaces the
        // adapter's rows.
        FlowExtKt.observeInViewLifecycle(selvoNexViewModel.getAreaListFlow(), this, new SelvoNexListBuilder(customerListAdapterCallback, this));
    }

    @Override // app.fragment.result.FragmentValueSender
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        // Both sender overrides pass straight to the shared helper with this fragment as the
        // sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override // app.fragment.result.FragmentValueSender
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }

    @Override // app.fragment.result.FragmentValueSender
    public final Object getDirections() {
        return this.navScope;
    }

    @Override // app.fragment.result.FragmentValueSender
    public final List<Integer> getAllowedIds() {
        // Returns null rather than an empty list, so callers of getAllowedIds must handle null.
        return null;
    }

    @Override
    public final void onTimeAndBasisChanged(RouteTimeAndBasis routeTimeAndBasis) {
        Intrinsics.checkNotNullParameter(routeTimeAndBasis, "timeAndBasis");
        // Every navigation callback in this class follows the same steps: check the argument for
        // null, wrap it in a lambda that builds the matching action, and send it with null in the
        // options position.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new DateTimePickerNavLambda(routeTimeAndBasis), 1, null);
    }

    @Override
    public final void refresh() {
        // Reuses the shared stateless instance, since opening area selection needs no captured
        // data.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, SelvoNexAreaSelectNavLambda.instance, 1, null);
    }

    @Override
    public final void onAreaChanged(SelvoNexAreaData areaData) {
        // The check uses the name selectedArea, so a null area fails with that name in the
        // message.
        Intrinsics.checkNotNullParameter(areaData, "selectedArea");
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new SelvoNexAreaNavLambda(areaData), 1, null);
    }

    @Override
    public final void onSearchInfoChanged(RouteSearchInfo routeSearchInfo) {
        Intrinsics.checkNotNullParameter(routeSearchInfo, "routeSearchInfo");
        // Only the search info is captured; the layout mode and label are fixed inside the lambda.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new RouteSummaryNavLambda(routeSearchInfo), 1, null);
    }

    @Override
    public final void onPoiTypeChanged(RoutePoiType routePoiType) {
        Intrinsics.checkNotNullParameter(routePoiType, "routePoiType");
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new NodeSearchNavLambda(routePoiType), 1, null);
    }

    @Override
    public final void onMapEvent(BasePoiNode node) {
        Intrinsics.checkNotNullParameter(node, "node");
        // A map node event opens the timetable direction list for that node.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new TimetableDirectionNavLambda(node), 1, null);
    }
}
