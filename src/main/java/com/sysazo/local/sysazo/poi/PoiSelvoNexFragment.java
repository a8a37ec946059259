/*
 * Fragment on the poi_fragment_rail_map layout that lists areas and turns user actions into
 * navigation steps or a result sent back to the caller. Its arguments are parsed lazily through
 * viewModelLazy and FragmentArgumentsProvider. The searchType argument sets the title in
 * bindViewModel and decides whether onPoiSelected sends anything. initBinding connects a
 * GroupieAdapter to the RecyclerView and feeds it area lists for the lifetime of the view. Each
 * navigation passes a lambda to sendWithOptions; the lambda receives a
 * SelvoNexDirections.Companion and builds the target direction.
 */
package com.sysazo.local.sysazo.poi;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.SelvoNexAreaSelectInputArg;

import congestion.ui.CongestionMarker;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.xwray.groupie.GroupieAdapter;

import androidx.navigation.NavOptions;

import node.BasePoiNode;

import app.binding.SelvoNexBinding;

import app.poi.result.PoiSetLabel;

import navigation.directions.BaseHiltFragment;
import navigation.directions.SelvoNexDirections;
import navigation.directions.PoiSelvoNexFragmentArgs;
import navigation.directions.SelvoNexAreaListBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class PoiSelvoNexFragment extends BaseHiltFragment implements FragmentValueSender, FragmentKeyedSender, CongestionMarker {
    public static final int defaultFlags;
    /**
     * getDirections returns this companion; the navigation lambdas cast their argument to this
     * type.
     */
    public final SelvoNexDirections.Companion navigatorCompanion = SelvoNexDirections.Companion;
    /**
     * Parses PoiSelvoNexFragmentArgs from the fragment's Bundle when the value is first requested.
     * Reading it before arguments are set throws through FragmentArgumentsProvider.
     */
    public final NavArgsLazy viewModelLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(PoiSelvoNexFragmentArgs.class), new FragmentArgumentsProvider(this));

    static {
        defaultFlags = 0;
    }

    public PoiSelvoNexFragment() {
        super(com.sysazo.local.sysazo.R.layout.poi_fragment_rail_map);
    }

    @Override
    public final void sendResult(Fragment fragment, Object result, Integer requestCode, boolean clearCurrentDialog, String key) {
        // The result is cast to PoiResult, so passing any other result type throws
        // ClassCastException here.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment,
                (PoiSelectResult.RoutePoiSelectResult.PoiResult) result, requestCode, clearCurrentDialog, key);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer requestCode, String key) {
        // This uses the same PoiResult cast as sendResult, but delivery goes through
        // sendWhenViewCreated with this fragment as the owner.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment,
                (PoiSelectResult.RoutePoiSelectResult.PoiResult) result, requestCode, key);
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, SelvoNexViewModel viewModel) {
        SelvoNexBinding selvoNexBinding = (SelvoNexBinding) binding;
        Intrinsics.checkNotNullParameter(viewModel, "selvoNexViewModel");
        // Only RouteSearch or TransferRouteSearch supply a route POI type. RouteSearch is tried
        // first, and any other screen type leaves routeSearchType null.
        PoiSearchType.ScreenType screenType = getArgs().searchType;
        boolean isRouteSearch = screenType instanceof PoiSearchType.RouteSearch;
        RoutePoiType routePoiType = null;
        PoiSearchType.RoutePoiSearchType routeSearchType = (PoiSearchType.RouteSearch) (!isRouteSearch ? null : screenType);
        if (routeSearchType == null) {
            PoiSearchType.ScreenType otherScreenType = getArgs().searchType;
            routeSearchType = (PoiSearchType.TransferRouteSearch) (!(otherScreenType instanceof PoiSearchType.TransferRouteSearch)
                    ? null : otherScreenType);
        }

        // With no route search type, the label is looked up with a null POI type. The false flag
        // is passed unchanged to getPoiSetLabelRes.
        selvoNexBinding.titleText.setText(selvoNexBinding.getRoot().getContext().getString(PoiSetLabel.getPoiSetLabelRes(
                routeSearchType != null ? routeSearchType.getRoutePoiType() : routePoiType, false)));
        // The view model's search type is replaced only for the two route search kinds; otherwise
        // it keeps its previous value.
        if (routeSearchType != null) {
            viewModel.searchType = routeSearchType;
        }

        // The lifecycle owner is set before the view model, so bound observables update the layout
        // only while the view exists.
        selvoNexBinding.setLifecycleOwner(getViewLifecycleOwner());
        selvoNexBinding.setViewModel(viewModel);
    }

    @Override
    public final void onPoiSelected(BasePoi poi) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        PoiSearchType.ScreenType screenType = getArgs().searchType;
        boolean isRouteSearch = screenType instanceof PoiSearchType.RouteSearch;
        PoiSearchType.ScreenType noScreenType = null;
        // The same RouteSearch-then-TransferRouteSearch lookup as in bindViewModel.
        PoiSearchType.RoutePoiSearchType routeSearchType = (PoiSearchType.RouteSearch) (!isRouteSearch ? null : screenType);
        if (routeSearchType == null) {
            PoiSearchType.ScreenType otherScreenType = getArgs().searchType;
            routeSearchType = (PoiSearchType.TransferRouteSearch) (otherScreenType instanceof PoiSearchType.TransferRouteSearch
                    ? otherScreenType : noScreenType);
            // With any other screen type, a selection is ignored and no result is sent.
            if (routeSearchType == null) {
                return;
            }
        }

        // The result pairs the chosen POI with its route POI type and is addressed to the search
        // type's navigation id.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this,
                new PoiSelectResult.RoutePoiSelectResult.PoiResult(poi, routeSearchType.getRoutePoiType()),
                routeSearchType.getNavigationId(), false, null, 12, null);
    }

    @Override
    public final void initBinding(ViewDataBinding binding, SelvoNexViewModel viewModel) {
        SelvoNexBinding selvoNexBinding = (SelvoNexBinding) binding;
        Intrinsics.checkNotNullParameter(viewModel, "selvoNexViewModel");
        // The adapter is attached before observation starts, so every area list the flow emits
        // lands in this same adapter.
        GroupieAdapter callback = new GroupieAdapter();
        RecyclerView recyclerView = selvoNexBinding.recyclerView;
        recyclerView.setAdapter(callback);
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));
        // Each area list from the view model is handed to SelvoNexAreaListBuilder together with the
        // adapter callback.
        FlowExtKt.observeInViewLifecycle(viewModel.getAreaListFlow(), this, new SelvoNexAreaListBuilder(callback, this));
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean clearCurrentDialog, Function1 navigate) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, clearCurrentDialog, navigate);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions transactionOp, Function1 navigate) {
        // Every caller in this class passes a null NavOptions.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, transactionOp, navigate);
    }

    @Override
    public final Object getDirections() {
        return navigatorCompanion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void refresh() {
        // Opens area selection, passing the current screen type through SelvoNexAreaSelectInputArg.
        final class ToAreaSelectNavigation extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // The cast throws ClassCastException if the helper hands over anything other than
                // a SelvoNexDirections.Companion.
                Intrinsics.checkNotNullParameter((SelvoNexDirections.Companion) o, "$this$navigate");
                PoiSelvoNexFragment fragment = PoiSelvoNexFragment.this;
                int flags = PoiSelvoNexFragment.defaultFlags;
                // getArgs is read inside invoke, so the screen type comes from the arguments at
                // navigation time, not when refresh was called.
                PoiSearchType.ScreenType screenType = fragment.getArgs().searchType;
                SelvoNexAreaSelectInputArg arg = new SelvoNexAreaSelectInputArg(screenType);
                return new SelvoNexDirections.ToSelvoNexAreaSelect(arg);
            }

            public ToAreaSelectNavigation() {
                super(1);
            }
        }
        this.sendWithOptions(this, null, new ToAreaSelectNavigation());
    }

    @Override
    public final void onAreaChanged(SelvoNexAreaData selectedArea) {
        Intrinsics.checkNotNullParameter(selectedArea, "selectedArea");
        // SelectAreaNavigation builds a progress-dialog direction that carries the chosen area.
        this.sendWithOptions(this, null, new SelectAreaNavigation(selectedArea));
    }

    @Override
    public final void onSearchInfoChanged(RouteSearchInfo routeSearchInfo) {
        Intrinsics.checkNotNullParameter(routeSearchInfo, "routeSearchInfo");
        // ShowRouteSummaryNavigation opens the route summary pager in list mode for this search
        // info.
        this.sendWithOptions(this, null, new ShowRouteSummaryNavigation(routeSearchInfo));
    }

    @Override
    public final void onMapEvent(BasePoiNode node) {
        Intrinsics.checkNotNullParameter(node, "node");
        // TimetableNavigation opens the timetable direction list for the map node passed in.
        this.sendWithOptions(this, null, new TimetableNavigation(node));
    }

    /**
     * The navigation arguments, read lazily from the fragment's Bundle.
     */
    public final PoiSelvoNexFragmentArgs getArgs() {
        // Each call goes through NavArgsLazy, which throws if the fragment has no arguments
        // Bundle.
        return (PoiSelvoNexFragmentArgs) this.viewModelLazy.getValue();
    }
}
