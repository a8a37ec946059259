/*
 * Connects the POI search result screen's actions to navigation targets. Each action builds a
 * Function1 destination block, either a shared singleton or a new object holding its arguments,
 * and passes it with this fragment and no NavOptions to sendWithOptions, which delegates to
 * FragmentValueSendHelper.sendIfAllowed. Each block casts its argument to NavDirections.Companion,
 * the object getDirections returns, and turns it into a direction value. Some blocks call
 * getCondition() only inside invoke, so the search type they use is the one current when they run,
 * not when the action was called.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import androidx.fragment.app.Fragment;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter;
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiImpl;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.uicommon.parameter.mypage.MyStationNodeLinkListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingTenantListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.fragment.result.FragmentValueSender;
import app.map4.ZoomLevel;
import app.maplayer.MapLongPressedLocation;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.poi.result.NavDirections;

import congestion.ui.UiMarker;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavOptions;

import node.BasePoiNode;

import kotlin.jvm.internal.Lambda;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PoiSearchResultFragment extends app.poi.result.PoiSearchResultFragment implements UiMarker, FragmentValueSender {

    /**
     * One shared companion; getDirections returns it, and every destination block in this package
     * casts its argument to this type.
     */
    public final NavDirections.Companion destinations = NavDirections.Companion;

    @Override
    public final Object getDirections() {
        return destinations;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void openRouteSearch(RouteSearchInfo routeSearchInfo) {
        Intrinsics.checkNotNullParameter(routeSearchInfo, "routeSearchInfo");
        // The route summary argument is built from this info only when the block runs;
        // RouteSummaryDestination fixes the layout mode and label.
        this.sendWithOptions(this, null, new RouteSummaryDestination(routeSearchInfo));
    }

    @Override
    public final void openPoiSearch() {
        // The target is the category-select top screen, built with false by the shared
        // PopDestination singleton; no arguments are captured.
        this.sendWithOptions(this, null, PopDestination.INSTANCE);
    }

    @Override
    public final void showPoiDetail(BasePoi poi, NTGeoLocation location, SydaTraCustomerSummary summary, List<? extends NTGeoLocation> list) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        // Only poi is null-checked; location, summary and list may be null. Passing this lets the
        // block read the search condition later.
        this.sendWithOptions(this, null, new PoiDetailDestination(poi, this, summary, location, list));
    }

    @Override
    public final void showFolderSelect(MyFolderSelectInputArg.NewFolder inputArg) {
        Intrinsics.checkNotNullParameter(inputArg, "inputArg");
        this.sendWithOptions(this, null, new MyFolderSelectDestination(inputArg));
    }

    @Override
    public final void openLanraZoEdit(LanraZoEditInputArg input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.sendWithOptions(this, null, new LanraZoEditDestination(input));
    }

    @Override
    public final void openAddressDetail(Poi.Address poi) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        // The address level is taken from the POI itself; the two middle fields are left null.
        final AddressListInput.Address addressInput = new AddressListInput.Address(poi, null, null, poi.addressLevel);
        // Local class that holds addressInput and this fragment; getCondition() is called inside
        // invoke, so the search type is the one current when the block runs.
        final class AddressListDestination extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
                PoiSearchType poiSearchType = getCondition().input.getSearchType();
                AddressListInput.Address address = addressInput;
                Intrinsics.checkNotNullParameter(poiSearchType, "searchType");
                Intrinsics.checkNotNullParameter(address, "input");
                return new NavDirections.ToAddressList(poiSearchType, address);
            }

            AddressListDestination() {
                super(1);
            }
        }
        this.sendWithOptions(this, null, new AddressListDestination());
    }

    @Override
    public final void openBuildingDetail(Poi poi) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        // Rebuilds the POI as a BasePoiImpl with an empty second field, country fixed to JAPAN and
        // type ZENRIN, keeping only name, location and address name from the given POI.
        final BasePoiImpl basePoi = BasePoi.Companion.create(poi.getName(), "", poi.getLocation(), CountryCode.JAPAN, BasePoiType.ZENRIN, poi.getAddressName(), null);
        final class BuildingTenantListDestination extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
                PoiSearchType poiSearchType = getCondition().input.getSearchType();
                BasePoiImpl impl;
                // The assignment inside the argument list passes the same basePoi object as both
                // constructor arguments.
                BuildingTenantListInputArg arg = new BuildingTenantListInputArg(impl = basePoi, impl);
                Intrinsics.checkNotNullParameter(poiSearchType, "searchType");
                return new NavDirections.ToBuildingTenantList(poiSearchType, arg);
            }

            BuildingTenantListDestination() {
                super(1);
            }
        }
        sendWithOptions(this, null, new BuildingTenantListDestination());
    }

    @Override
    public final void openBaseNode(BaseNode node) {
        // No null check here: a null node is only caught when the block calls node.getId() during
        // invoke.
        sendWithOptions(this, null, new TalraTecDetailDestination(node));
    }

    @Override
    public final void openNodeTimetable(BasePoiNode poiNode) {
        // Building the timetable argument is left to the block; only the node is captured.
        sendWithOptions(this, null, new TimetableDirectionFromPoiDestination(poiNode));
    }

    /**
     * Registers a timetable bookmark: opens the same timetable list as openNodeTimetable, but passes
     * timetable_bookmark_history_fragment as an id argument.
     */
    @Override
    public final void registerTimetableBookmark(BasePoiNode poiNode) {
        // Compared with the argument TimetableDirectionFromPoiDestination builds, the third value
        // is false instead of true and the fourth carries the bookmark-history fragment id; all
        // other values match.
        TimetableDirectionListInputArg arg = new TimetableDirectionListInputArg(poiNode, null, false, Integer.valueOf(com.sysazo.local.sysazo.R.id.timetable_bookmark_history_fragment), null, false, true, null, true, null, null);
        sendWithOptions(this, null, new TimetableDirectionDestination(arg));
    }

    @Override
    public final void startSearchWith(PoiSearchInput searchInput, PoiSearchResultLayoutMode mode) {
        Intrinsics.checkNotNullParameter(searchInput, "searchInput");
        // The search type is read now, at call time, unlike the blocks that read it inside invoke.
        PoiSearchType poiSearchType = getCondition().input.getSearchType();
        // PoiSearch types go to the POI search top and NodeSearch types to the node search top;
        // for any other type nothing is sent and the call has no effect.
        if (poiSearchType instanceof PoiSearchType.ScreenType.PoiSearch) {
            PoiSearchTopInputArg arg = new PoiSearchTopInputArg((PoiSearchType.ScreenType.PoiSearch) poiSearchType, mode, searchInput);
            sendWithOptions(this, null, new PoiSearchTopDestination(arg));
        } else if (poiSearchType instanceof PoiSearchType.ScreenType.NodeSearch) {
            // The unnarrowed type is passed on; NodeSearchTopDestination casts it back to
            // NodeSearch when invoked, which holds because of this branch.
            sendWithOptions(this, null, new NodeSearchTopDestination(poiSearchType, mode, searchInput));
        }
    }

    @Override
    public final void navigateToPoiTab(MapLongPressedLocation longPressedLocation) {
        Intrinsics.checkNotNullParameter(longPressedLocation, "longPressedLocation");
        // The long-pressed location serves both as the detail location and as the first
        // MapDisplayParameter value, with its floor and the ZOOM_10 level boxed as a Float; the
        // other explicit arguments are null or false.
        PoiDetailInputArg.LocationArg locationArg = PoiDetailInputArg.PoiDetailInputArgFactory.createLocationArg$default(PoiDetailInputArg.Companion, null, longPressedLocation.location, getCondition().input.getSearchType(), new MapDisplayParameter(longPressedLocation.location, longPressedLocation.floor, Float.valueOf(ZoomLevel.ZOOM_10.level), null, null, null), null, null, false, null, 1008);
        sendWithOptions(this, null, new PoiDetailInputDestination(locationArg));
    }

    @Override
    public final void openTotalnaviTop(TotalnaviTopInputArg.SearchParameter input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // TotalnaviTopDestination does not null-check its input, so this is the only check on that
        // path.
        this.sendWithOptions(this, null, new TotalnaviTopDestination(input));
    }

    @Override
    public final void openVisitCustomerEdit(SydaTraCustomerEditInputArg arg) {
        // No null check here; SydaTraCustomerEditDestination checks arg only when its block is
        // invoked.
        sendWithOptions(this, null, new SydaTraCustomerEditDestination(arg));
    }

    @Override
    public final void openVisitingList(SydaTraVisitingListInputArg arg) {
        // Likewise unchecked here; the null check happens inside SydaTraVisitingListDestination at
        // invoke time.
        sendWithOptions(this, null, new SydaTraVisitingListDestination(arg));
    }

    @Override
    public final void goBack() {
        // The shared block yields an action-only direction to the review promotion dialog; no
        // arguments and no NavOptions are passed.
        this.sendWithOptions(this, null, ReviewPromotionDialogDestination.INSTANCE);
    }

    @Override
    public final void showSearchCondition() {
        // Opens the tag list through an action-only direction that carries no arguments.
        this.sendWithOptions(this, null, TagListDestination.INSTANCE);
    }

    @Override
    public final void showOnMap() {
        // The page is a HOUSE_MAP induction with the fixed word freeWord; no title string is
        // given, unlike showMessage.
        WebViewInputArg.PageInputArg input = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.HOUSE_MAP, "freeWord"), null, null, null, false, false, 254);
        sendWithOptions(this, null, new WebViewTopDestination(input));
    }

    @Override
    public final void showMessage(String postData) {
        Intrinsics.checkNotNullParameter(postData, "postData");
        // postData is wrapped in a PostDataOpinion page and the title comes from the
        // route_point_out_about_poi string resource; getString needs the fragment to be attached
        // when this runs.
        WebViewInputArg.PageInputArg input = new WebViewInputArg.PageInputArg(new Page.PostDataOpinion(postData), getString(com.sysazo.local.sysazo.R.string.route_point_out_about_poi), null, null, false, false, 250);
        sendWithOptions(this, null, new WebViewPostDestination(input));
    }

    @Override
    public final void openNodeStations(BaseNode node, List<MyStation> list) {
        // Neither node nor list is null-checked before the input is built.
        MyStationNodeLinkListInputArg arg = new MyStationNodeLinkListInputArg(node, list);
        sendWithOptions(this, null, new MyStationNodeLinkListDestination(arg));
    }

    @Override
    public final void reloadSearch() {
        // Same web view path as showOnMap, but with a MY_SPOT induction and no extra word, sent
        // through WebViewDestination.
        WebViewInputArg.PageInputArg input = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.MY_SPOT, null), null, null, null, false, false, 254);
        sendWithOptions(this, null, new WebViewDestination(input));
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean forceSend, Function1 block) {
        // Request-code variant; forceSend and block are handed straight to the helper.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, forceSend, block);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 block) {
        // Every navigation method in this class goes through here with this as the fragment and
        // null options.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, block);
    }
}
