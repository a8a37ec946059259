/*
 * Immutable page state for one route summary page, built by the Factory from a route response, the
 * search parameter, membership and display flags. The Factory picks the search request type from
 * the response kind, Normal or History. It computes the dialog, highlight, premium icon and
 * induction flags, and passes everything to the constructor. The constructor also derives the
 * normal parameter and the fare display type from the request. equals, hashCode and toString cover
 * the twelve constructor values only.
 */
package app.route.summary;

import app.result.MembershipPlan;
import app.route.parameter.RouteSearchRequest;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteReservation;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryRequestedParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;
import app.util2.ColorRouteUtils;
import kotlin.collections.CollectionsKt;
import route2.ReservationStatus;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSummaryPageUiModel {
    /**
     * Drawable resource id for the premium ribbon, or null when no icon is shown.
     */
    public final Integer routeComparisonPremiumIconRes;
    /**
     * Routes exactly as the response returned them; may be empty.
     */
    public final List<com.sysazo.local.sysazo.domainmodel.route.Route> routes;
    /**
     * True for free and pro members only.
     */
    public final boolean showOriginalRouteInduction;
    public static final Factory Companion = new Factory();
    /**
     * Default train charge type as passed to the factory.
     */
    public final ReservationStatus defaultTrainChargeType;
    public final boolean shouldShowDifferentTimezoneDialog;
    public final FareDisplayType fareDisplayType;
    /**
     * Name resolved from the first route, or null when there are no routes or the response is a
     * history one.
     */
    public final String currentLocationName;
    /**
     * Normal or DbCache request for normal responses, and a History request for history responses.
     */
    public final RouteSearchRequest searchParameter;
    public final UiText proMapInductionButtonTitle;
    /**
     * Reservation list from a normal response; always null for history responses.
     */
    public final List<com.sysazo.local.sysazo.domainmodel.route.RouteReservation> reservations;
    /**
     * Derived in the constructor from searchParameter.toNormal(), so it is never passed in.
     */
    public final RouteSearchParameter.Normal normalParameter;
    public final RouteSearchMode routeSearchMode;
    public final boolean canShowDetailHighlight;
    /**
     * Set from isProOrAbove in both factory branches.
     */
    public final boolean canShowDetailRailOperation;

    /**
     * Stateless builder shared as the Companion instance.
     */
    public static final class Factory {

        /**
         * Each branch returns a new model or throws. A normal response needs a Normal or DbCache
         * parameter; a history response needs a History parameter and a history argument that
         * carries a requested parameter. Any other response type throws
         * NoWhenBranchMatchedException.
         */
        public final RouteSummaryPageUiModel create(com.sysazo.local.sysazo.domainmodel.route.RouteResponse routeResponse, com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter routeSearchParameter, boolean isRecommendOrder, RouteSummaryPagerInputArg.History history, ReservationStatus reservationStatus, MembershipPlan membershipPlan, boolean showPremiumIcon, String proMapInductionTitle) {
            boolean showDifferentTimezoneDialog;
            boolean canShowDetailHighlight;
            Integer premiumIconRes;
            kotlin.Pair[] pairArr;
            String resolveRouteName;
            UiText uiText;
            Intrinsics.checkNotNullParameter(routeResponse, "response");
            Intrinsics.checkNotNullParameter(routeSearchParameter, "parameter");
            Intrinsics.checkNotNullParameter(reservationStatus, "defaultTrainChargeType");
            Intrinsics.checkNotNullParameter(membershipPlan, "memberType");
            // Stays false unless both search ends are nodes. Reused below for the total-navi
            // check.
            boolean bothEndsAreNodes = false;
            // The time-zone dialog is wanted only when the response spans time zones and isRecommendOrder allows
            // it.
            if (routeResponse.getHasDifferentTimeZone() && isRecommendOrder) {
                showDifferentTimezoneDialog = true;
            } else {
                showDifferentTimezoneDialog = false;
            }
            // Detail highlight depends on the member type and on how a total-navi search was made
            if (membershipPlan.isFree()) {
                RouteSearchBaseParameter.Normal normal = null;
                // Null when the base parameter is not a Normal one, which leaves routeSearchMode
                // null and not total-navi, so canShowDetailHighlight becomes true.
                RouteSearchBaseParameter.Normal modeParameter = !(routeSearchParameter.getBaseParameter() instanceof RouteSearchBaseParameter.Normal) ? null : (RouteSearchBaseParameter.Normal) routeSearchParameter.getBaseParameter();
                RouteSearchMode routeSearchMode = modeParameter != null ? modeParameter.getRouteSearchMode() : null;
                // Only free members on a total-navi search are restricted; every other case leaves
                // canShowDetailHighlight true. Example: a free member searching total-navi from node to node gets
                // true, while one going from a node to a non-node point gets hasAdvId().
                if (routeSearchMode == RouteSearchMode.TOTALNAVI) {
                    RouteSearchBaseParameter.Normal endpointsParameter = !(routeSearchParameter.getBaseParameter() instanceof RouteSearchBaseParameter.Normal) ? null : (RouteSearchBaseParameter.Normal) routeSearchParameter.getBaseParameter();
                    if (endpointsParameter != null) {
                        // Departure and arrival are tested separately; the flag is raised by the
                        // arrival and cleared again if the departure is not a node.
                        boolean departureIsNode = endpointsParameter.getDeparture() instanceof RouteSearchPoiParameter.Node;
                        if (endpointsParameter.getArrival() instanceof RouteSearchPoiParameter.Node) {
                            bothEndsAreNodes = true;
                        }
                        // Example: a Node departure with a non-node arrival never raises the flag,
                        // so it stays false. A non-node departure with a Node arrival raises it
                        // and is cleared here.
                        if (!departureIsNode || !bothEndsAreNodes) {
                            bothEndsAreNodes = false;
                        }
                    }
                    if (!bothEndsAreNodes) {
                        // The base parameter is read again. If it is not Normal, the null fallback
                        // makes canShowDetailHighlight false.
                        RouteSearchBaseParameter routeSearchBaseParameter = routeSearchParameter.getBaseParameter();
                        if (!(routeSearchBaseParameter instanceof RouteSearchBaseParameter.Normal)) {
                            routeSearchBaseParameter = normal;
                        }
                        RouteSearchBaseParameter.Normal advIdParameter = (RouteSearchBaseParameter.Normal) routeSearchBaseParameter;
                        if (advIdParameter == null) {
                            canShowDetailHighlight = false;
                        } else {
                            canShowDetailHighlight = advIdParameter.hasAdvId();
                        }
                    } else {
                        canShowDetailHighlight = true;
                    }
                } else {
                    canShowDetailHighlight = true;
                }
            } else {
                canShowDetailHighlight = true;
            }
            // The ribbon icon is set only when showPremiumIcon is true; otherwise the field stays null.
            if (showPremiumIcon) {
                premiumIconRes = Integer.valueOf(R.drawable.ic_premium_ribbon);
            } else {
                premiumIconRes = null;
            }
            // Dispatches on the response kind, since each kind carries a different search request.
            if (routeResponse instanceof com.sysazo.local.sysazo.domainmodel.route.RouteResponse.Normal) {
                // The normal request also carries the merged condition that the normal response
                // recorded for its query.
                if (routeSearchParameter instanceof RouteSearchParameter.Normal) {
                    RouteSearchParameter.Normal normalParameter = (RouteSearchParameter.Normal) routeSearchParameter;
                    pairArr = new kotlin.Pair[]{new kotlin.Pair<>(new RouteSearchRequest.Normal(normalParameter, ((RouteResponse.Normal) routeResponse).getMergedConditionWhenSearchedByMochaQuery()), normalParameter.getBaseParameter())};
                } else if (routeSearchParameter instanceof RouteSearchParameter.DbCache) {
                    RouteSearchParameter.DbCache dbCache = (RouteSearchParameter.DbCache) routeSearchParameter;
                    pairArr = new kotlin.Pair[]{new kotlin.Pair<>(new RouteSearchRequest.DbCache(dbCache), dbCache.getBaseParameter())};
                } else {
                    throw new IllegalStateException("RouteResponse.Normal must have RouteSearchParameter.Normal or DbCache.".toString());
                }
                // The single pair holds the request to store and the base parameter that mode and
                // location name are read from.
                RouteSearchRequest routeSearchRequest = (RouteSearchRequest) pairArr[0].getFirst();
                // Assumes the paired base parameter is a Normal one; the cast fails at run time
                // otherwise.
                RouteSearchBaseParameter.Normal baseParameter = (RouteSearchBaseParameter.Normal) pairArr[0].getSecond();
                List<com.sysazo.local.sysazo.domainmodel.route.Route> routes = routeResponse.getRoutes();
                // Null for an empty route list, which makes the location name null too.
                Route route = CollectionsKt.firstOrNull(routeResponse.getRoutes());
                List<RouteReservation> reservationList = ((RouteResponse.Normal) routeResponse).getReservationList();
                RouteSearchMode routeSearchMode = baseParameter.getRouteSearchMode();
                boolean isProOrAbove = membershipPlan.isProOrAbove();
                resolveRouteName = route != null ? ColorRouteUtils.resolveCurrentLocationName(baseParameter, route) : null;
                // Example: a pro member gets true here while canShowDetailRailOperation also
                // follows isProOrAbove.
                boolean showOriginalRouteInduction = membershipPlan.isFree() || membershipPlan.isPro();
                // The pro map button title comes from proMapInductionTitle. Pro map members never get one, and a
                // null proMapInductionTitle also gives null.
                if (proMapInductionTitle != null) {
                    UiText rawTitle = UiText.Companion.raw(proMapInductionTitle);
                    // This early return builds the same model that the final return would build
                    // with a null title.
                    if (membershipPlan.isProMap()) {
                        uiText = null;
                        return new RouteSummaryPageUiModel(routes, reservationList, routeSearchRequest, routeSearchMode, reservationStatus, showDifferentTimezoneDialog, canShowDetailHighlight, isProOrAbove, resolveRouteName, premiumIconRes, showOriginalRouteInduction, uiText);
                    }
                    uiText = rawTitle;
                } else {
                    uiText = null;
                }
                return new RouteSummaryPageUiModel(routes, reservationList, routeSearchRequest, routeSearchMode, reservationStatus, showDifferentTimezoneDialog, canShowDetailHighlight, isProOrAbove, resolveRouteName, premiumIconRes, showOriginalRouteInduction, uiText);
            } else if (routeResponse instanceof RouteResponse.History) {
                // A history response is accepted only with a History search parameter; anything
                // else throws the failed-requirement IllegalArgumentException.
                RouteSearchParameter.History historySearchParameter = routeSearchParameter instanceof RouteSearchParameter.History ? (RouteSearchParameter.History) routeSearchParameter : null;
                if (historySearchParameter == null) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                List<com.sysazo.local.sysazo.domainmodel.route.Route> historyRoutes = routeResponse.getRoutes();
                // History requests need the requested parameter from the pager's history argument.
                // A null history argument and a history argument without that parameter both end
                // in the throw below.
                RouteHistoryRequestedParameter historyParameter = history != null ? history.getHistoryParameter() : null;
                if (historyParameter != null) {
                    // Reservations and location name are null for history pages. Mode and
                    // condition come from the history response, not from the search parameter. The
                    // induction flags use the same membership rules as the normal branch.
                    return new RouteSummaryPageUiModel(historyRoutes, null, new RouteSearchRequest.History(historySearchParameter, historyParameter, ((RouteResponse.History) routeResponse).getCondition()), ((RouteResponse.History) routeResponse).getSearchMode(), reservationStatus, showDifferentTimezoneDialog, canShowDetailHighlight, membershipPlan.isProOrAbove(), null, premiumIconRes, membershipPlan.isFree() || membershipPlan.isPro(), proMapInductionTitle != null ? (membershipPlan.isProMap() ? null : UiText.Companion.raw(proMapInductionTitle)) : null);
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Rejects null routes, request, mode and charge type. Reservations, location name, icon and
     * title may be null.
     */
    public RouteSummaryPageUiModel(List<? extends com.sysazo.local.sysazo.domainmodel.route.Route> list, List<RouteReservation> reservations, RouteSearchRequest routeSearchRequest, RouteSearchMode routeSearchMode, ReservationStatus reservationStatus, boolean shouldShowDifferentTimezoneDialog, boolean canShowDetailHighlight, boolean canShowDetailRailOperation, String str, Integer num, boolean showOriginalRouteInduction, UiText uiText) {
        Intrinsics.checkNotNullParameter(list, "routes");
        Intrinsics.checkNotNullParameter(routeSearchRequest, "normalableRouteSearchParameter");
        Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
        Intrinsics.checkNotNullParameter(reservationStatus, "defaultTrainChargeType");
        this.routes = (List<com.sysazo.local.sysazo.domainmodel.route.Route>) list;
        this.reservations = reservations;
        this.searchParameter = routeSearchRequest;
        this.routeSearchMode = routeSearchMode;
        this.defaultTrainChargeType = reservationStatus;
        this.shouldShowDifferentTimezoneDialog = shouldShowDifferentTimezoneDialog;
        this.canShowDetailHighlight = canShowDetailHighlight;
        this.canShowDetailRailOperation = canShowDetailRailOperation;
        this.currentLocationName = str;
        this.routeComparisonPremiumIconRes = num;
        this.showOriginalRouteInduction = showOriginalRouteInduction;
        this.proMapInductionButtonTitle = uiText;
        // Every request type must convert to a Normal parameter. The fare display type below is
        // read from its condition.
        RouteSearchParameter.Normal normal = routeSearchRequest.toNormal();
        this.normalParameter = normal;
        this.fareDisplayType = normal.getBaseParameter().getCondition().getFareDisplayType();
    }

    @Override
    public final String toString() {
        List<com.sysazo.local.sysazo.domainmodel.route.Route> list = this.routes;
        List<com.sysazo.local.sysazo.domainmodel.route.RouteReservation> reservations = this.reservations;
        RouteSearchRequest routeSearchRequest = this.searchParameter;
        RouteSearchMode routeSearchMode = this.routeSearchMode;
        ReservationStatus reservationStatus = this.defaultTrainChargeType;
        boolean shouldShowDifferentTimezoneDialog = this.shouldShowDifferentTimezoneDialog;
        boolean canShowDetailHighlight = this.canShowDetailHighlight;
        boolean canShowDetailRailOperation = this.canShowDetailRailOperation;
        String str = this.currentLocationName;
        Integer num = this.routeComparisonPremiumIconRes;
        boolean showOriginalRouteInduction = this.showOriginalRouteInduction;
        UiText uiText = this.proMapInductionButtonTitle;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteSummaryPageItemUiModel(routes=");
        sb.append(list);
        sb.append(", reservationList=");
        sb.append(reservations);
        sb.append(", normalableRouteSearchParameter=");
        sb.append(routeSearchRequest);
        sb.append(", routeSearchMode=");
        sb.append(routeSearchMode);
        sb.append(", defaultTrainChargeType=");
        sb.append(reservationStatus);
        sb.append(", shouldShowDifferentTimezoneDialog=");
        sb.append(shouldShowDifferentTimezoneDialog);
        sb.append(", canShowDetailHighlight=");
        sb.append(canShowDetailHighlight).append(", canShowDetailRailOperation=").append(canShowDetailRailOperation).append(", currentLocationName=");
        sb.append(str);
        sb.append(", routeComparisonPremiumIconRes=");
        sb.append(num);
        sb.append(", showOriginalRouteInduction=");
        sb.append(showOriginalRouteInduction);
        sb.append(", proMapInductionButtonTitle=");
        sb.append(uiText);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chaining over the twelve constructor values in declaration order.
        // Nullable values add 0 when null, and booleans add 1 or 0.
        int hashCode = this.routes.hashCode() * 31;
        List<com.sysazo.local.sysazo.domainmodel.route.RouteReservation> list = this.reservations;
        int chargeTypeHash = (this.defaultTrainChargeType.hashCode() + ((this.routeSearchMode.hashCode() + ((this.searchParameter.hashCode() + ((hashCode + (list == null ? 0 : list.hashCode())) * 31)) * 31)) * 31)) * 31;
        int i = 1;
        int timezoneHash = (chargeTypeHash + (this.shouldShowDifferentTimezoneDialog ? 1 : 0)) * 31;
        int highlightHash = (timezoneHash + (this.canShowDetailHighlight ? 1 : 0)) * 31;
        boolean canShowDetailRailOperation = this.canShowDetailRailOperation;
        // Leaves i at 1 when the flag is true and sets it to 0 when false, like the other boolean
        // terms.
        if (!canShowDetailRailOperation) {
            i = canShowDetailRailOperation ? 1 : 0;
        }
        String str = this.currentLocationName;
        // A null location name adds 0 before the next multiply.
        int locationNameHash = (((highlightHash + i) * 31) + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.routeComparisonPremiumIconRes;
        int inductionHash = (((locationNameHash + (num == null ? 0 : num.hashCode())) * 31) + (this.showOriginalRouteInduction ? 1 : 0)) * 31;
        UiText uiText = this.proMapInductionButtonTitle;
        return inductionHash + (uiText != null ? uiText.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance is equal at once; other types are never equal.
        if (this != obj) {
            if (!(obj instanceof RouteSummaryPageUiModel)) {
                return false;
            }
            RouteSummaryPageUiModel routeSummaryPageUiModel = (RouteSummaryPageUiModel) obj;
            // Enums are compared by identity and the rest with null-safe equality. The derived
            // normal parameter and fare display type are not compared, since both follow from
            // searchParameter.
            if (Intrinsics.areEqual(this.routes, routeSummaryPageUiModel.routes) && Intrinsics.areEqual(this.reservations, routeSummaryPageUiModel.reservations) && Intrinsics.areEqual(this.searchParameter, routeSummaryPageUiModel.searchParameter) && this.routeSearchMode == routeSummaryPageUiModel.routeSearchMode && this.defaultTrainChargeType == routeSummaryPageUiModel.defaultTrainChargeType && this.shouldShowDifferentTimezoneDialog == routeSummaryPageUiModel.shouldShowDifferentTimezoneDialog && this.canShowDetailHighlight == routeSummaryPageUiModel.canShowDetailHighlight && this.canShowDetailRailOperation == routeSummaryPageUiModel.canShowDetailRailOperation && Intrinsics.areEqual(this.currentLocationName, routeSummaryPageUiModel.currentLocationName) && Intrinsics.areEqual(this.routeComparisonPremiumIconRes, routeSummaryPageUiModel.routeComparisonPremiumIconRes) && this.showOriginalRouteInduction == routeSummaryPageUiModel.showOriginalRouteInduction && Intrinsics.areEqual(this.proMapInductionButtonTitle, routeSummaryPageUiModel.proMapInductionButtonTitle)) {
                return true;
            }
            return false;
        }
        return true;
    }
}
