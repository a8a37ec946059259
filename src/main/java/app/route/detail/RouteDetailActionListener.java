/*
 * Handles taps on a point section row in the search-from-here result screen. Each tap becomes
 * navigation from the fragment, and most taps also record an analytics event through the
 * fragment's view model. All state is captured in the constructor, and the callbacks only read it.
 * onSectionClick picks a point-of-interest detail argument from the spot code, then the node id,
 * then the location. onAddClick branches on the membership plan, and onDismiss branches on whether
 * the departure point has indoor info.
 */
package app.route.detail;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiImpl;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteIndoorInfo;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.transport.Link;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.databinding.RoutePointSectionItemBinding;
import app.fragment.result.FragmentValueSender;
import app.maptop.around.AroundCategory;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.poi.RouteAction;
import app.result.MembershipPlan;
import app.route.ui.RoutePointSectionItem;
import app.settings.result.DepartureArrivalType;
import kotlin.Pair;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailActionListener implements RoutePointSectionItem.Listener {
    /**
     * Supplies only the location used for the re-search action in onSectionClick; the clicked
     * section passed in supplies everything else.
     */
    public final RouteSection.PointSection pointSection;
    public final RouteDetailSearchFromHereResultFragment fragment;
    /**
     * When this is a transport move section, its transport details are added to the node detail
     * argument in onSectionClick.
     */
    public final RouteSection moveSection;
    /**
     * Origin used by onAddClick for a new search and by onDismiss to decide between indoor
     * navigation and showing the section.
     */
    public final RouteSection.PointSection departurePoint;
    /**
     * Passed with routeSection to resolveSearchFromHere in onDismiss.
     */
    public final int sectionIndex;
    public final RouteSection routeSection;
    /**
     * Forwarded to SearchFromHereNavigation in onDismiss.
     */
    public final boolean isHighlighted;
    /**
     * Plan checked by onAddClick; a free plan leads to a web page instead of a search.
     */
    public final MembershipPlan uiState;

    @Override
    public final void onAddClick() {
        // Free plans open a web page for a feature; other plans start a new total navigation
        // search from the departure point.
        if (this.uiState.isFree()) {
            ShownFeature shownFeature;
            RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment = this.fragment;
            KProperty<Object>[] kPropertyArr = RouteDetailSearchFromHereResultFragment.$$delegatedProperties;
            // The feature depends on the original search mode: BUS gives the bus result feature,
            // and any other mode gives the transfer result feature.
            if (routeDetailSearchFromHereResultFragment.getViewModel().input.getOriginalParameter().toNormal().getBaseParameter().getRouteSearchMode() == RouteSearchMode.BUS) {
                shownFeature = ShownFeature.TOTALNAVI_SEARCH_BUS_RESULT;
            } else {
                shownFeature = ShownFeature.TOTALNAVI_SEARCH_TRANSFER_RESULT;
            }
            final WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(shownFeature, null), null, null, null, false, false, 254);
            this.fragment.navigate(this.fragment, null, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    NavGraphDirections.Companion navCompanion = (NavGraphDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(navCompanion, "$this$navigate");
                    return navCompanion.toWebView(pageInputArg);
                }
            });
        } else {
            RouteSection.PointSection pointSection = this.departurePoint;
            String nodeId = pointSection.nodeId;
            // A departure point without a node id throws IllegalArgumentException before any
            // navigation or tracking.
            if (nodeId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The departure becomes a NODE type point of interest placed in the departure slot of
            // the new search.
            final RoutePoiInput.InputPoi inputPoi = new RoutePoiInput.InputPoi(BasePoi.Companion.create(pointSection.name, nodeId, pointSection.location, pointSection.country.toCountryCode(), BasePoiType.NODE, null, null), RoutePoiType.Departure.INSTANCE, null);
            final TotalnaviTopInputArg.SearchParameter searchParameter = new TotalnaviTopInputArg.SearchParameter(inputPoi, null, null, 62);
            this.fragment.navigate(this.fragment, null, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((NavGraphDirections.Companion) obj, "$this$navigate");
                    return new NavGraphDirections.ToNavTotalnavi(searchParameter);
                }
            });
        }
        RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = RouteDetailSearchFromHereResultFragment.$$delegatedProperties;
        // The tap event is recorded on both branches, after navigation has been requested.
        routeDetailSearchFromHereResultFragment.getViewModel().trackEvent(FirebaseEvent.Event.RouteDetailTapSearchFromHere.INSTANCE);
    }

    @Override
    public final void onBound(RoutePointSectionItemBinding binding) {
        // The binding is only null-checked; like the category and location callbacks, this does
        // nothing else.
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public final void onCategoryChanged(int i) {
    }

    @Override
    public final void onCategorySelected(AroundCategory aroundCategory, CountryCode countryCode, NTGeoLocation nTGeoLocation) {
        Intrinsics.checkNotNullParameter(aroundCategory, "type");
    }

    @Override
    public final void onDismiss() {
        // Indoor info that is present and non-empty sends a search-from-here result for this
        // section; null or empty info shows the point section instead.
        if (this.departurePoint.indoorInfo != null && !this.departurePoint.indoorInfo.isEmpty()) {
            RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment = this.fragment;
            // The captured section index and route section are resolved into an index and a
            // departure/arrival type, which go into the navigation value sent back.
            Pair<Integer, DepartureArrivalType> resolveDepartureArrival = RouteDetailSearchFromHereResultFragment.resolveSearchFromHere(routeDetailSearchFromHereResultFragment, this.sectionIndex, this.routeSection);
            int intValue = resolveDepartureArrival.getFirst().intValue();
            DepartureArrivalType departureArrivalType = resolveDepartureArrival.getSecond();
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeDetailSearchFromHereResultFragment, routeDetailSearchFromHereResultFragment, null, new SearchFromHereNavigation(routeDetailSearchFromHereResultFragment, intValue, this.isHighlighted, departureArrivalType), 1, null);
        } else {
            RouteDetailSearchFromHereResultFragment.showPointSection(this.fragment, this.departurePoint);
        }
        RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = RouteDetailSearchFromHereResultFragment.$$delegatedProperties;
        // The same indoor tap event is recorded for both branches.
        routeDetailSearchFromHereResultFragment.getViewModel().trackEvent(FirebaseEvent.Event.RouteDetailTapPointSectionIndoor.INSTANCE);
    }

    @Override
    public final void onLocationSelected(CountryCode countryCode, NTGeoLocation nTGeoLocation) {
    }

    @Override
    public final void onMenuOpen() {
        // Opens a web page for the house map feature tagged with the route detail source; unlike
        // the other taps, no event is recorded.
        final WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.HOUSE_MAP, "routeDetail"), null, null, null, false, false, 254);
        this.fragment.navigate(this.fragment, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                NavGraphDirections.Companion navCompanion = (NavGraphDirections.Companion) obj;
                Intrinsics.checkNotNullParameter(navCompanion, "$this$navigate");
                return navCompanion.toWebView(pageInputArg);
            }
        });
    }

    @Override
    public final void onRemove() {
        // Sends navigation by resource id to the congestion level about screen, then records the
        // congestion intro tap.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((NavGraphDirections.Companion) obj, "$this$navigate");
                return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_nodeCongestionLevelAbout);
            }
        }, 1, null);
        RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = RouteDetailSearchFromHereResultFragment.$$delegatedProperties;
        routeDetailSearchFromHereResultFragment.getViewModel().trackEvent(FirebaseEvent.Event.RouteDetailTapSpotCongestionIntro.INSTANCE);
    }

    public RouteDetailActionListener(RouteSection.PointSection pointSection, RouteDetailSearchFromHereResultFragment fragment, RouteSection moveSection, RouteSection.PointSection departurePoint, int sectionIndex, RouteSection routeSection, boolean isHighlighted, MembershipPlan membershipPlan) {
        // Only stores the arguments; nothing is validated here.
        this.pointSection = pointSection;
        this.fragment = fragment;
        this.moveSection = moveSection;
        this.departurePoint = departurePoint;
        this.sectionIndex = sectionIndex;
        this.routeSection = routeSection;
        this.isHighlighted = isHighlighted;
        this.uiState = membershipPlan;
    }

    @Override
    public final void onSectionClick(RouteSection.PointSection pointSection) {
        final PoiDetailInputArg createLocationArg;
        RouteAction routeAction;
        Intrinsics.checkNotNullParameter(pointSection, "section");
        // The re-search location comes from the captured pointSection, while the departure time
        // checked below comes from the clicked section.
        NTGeoLocation nTGeoLocation = this.pointSection.location;
        // Searching again from here needs both a departure time and a location
        if (pointSection.departureTime == null || nTGeoLocation == null) {
            routeAction = RouteAction.ClearAction.INSTANCE;
        } else {
            RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment = this.fragment;
            KProperty<Object>[] kPropertyArr = RouteDetailSearchFromHereResultFragment.$$delegatedProperties;
            // The re-search reuses the arrival from the before/after search parameter.
            routeAction = new RouteAction.ReSearchFromHere(nTGeoLocation, routeDetailSearchFromHereResultFragment.getViewModel().input.getBeforeAfterParameter().toNormal().getBaseParameter().getArrival());
        }
        String spotCode = pointSection.spotCode;
        // Choice order: a non-empty spot code gives a SPOT detail, otherwise a non-empty node id
        // gives a NODE detail, otherwise a location gives a location detail.
        if (spotCode == null || spotCode.length() == 0) {
            String nodeId = pointSection.nodeId;
            if (nodeId == null || nodeId.length() == 0) {
                NTGeoLocation location = pointSection.location;
                // With no spot code, node id or location, the tap is ignored and no event is
                // recorded.
                if (location == null) {
                    return;
                }
                List<RouteIndoorInfo> indoorInfoList = pointSection.indoorInfo;
                RouteIndoorInfo indoorInfo;
                NTFloorData floorData;
                // Only the first indoor entry sets the floor shown on the map; a null or empty
                // list gives no floor.
                if (indoorInfoList != null && (indoorInfo = CollectionsKt.firstOrNull(indoorInfoList)) != null) {
                    floorData = indoorInfo.toFloorData();
                } else {
                    floorData = null;
                }
                createLocationArg = PoiDetailInputArg.Companion.createLocationArg$default(PoiDetailInputArg.Companion, pointSection.name, location, new PoiSearchType.PoiSearch(), new MapDisplayParameter(location, floorData, null, null, null, null), routeAction, null, false, null, 944);
            } else {
                // The node id is already known to be non-empty from the test above.
                String requiredNodeId = pointSection.nodeId;
                if (requiredNodeId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                BasePoiImpl create = BasePoi.Companion.create(pointSection.name, requiredNodeId, pointSection.location, pointSection.country.toCountryCode(), BasePoiType.NODE, null, null);
                RouteSectionMoveTransport routeSectionMoveTransport;
                // Only a transport move section supplies transport details; any other section uses
                // the plain node argument in the else branch.
                if (this.moveSection instanceof RouteSection.MoveSection.Transport) {
                    routeSectionMoveTransport = ((RouteSection.MoveSection.Transport) this.moveSection).transport;
                } else {
                    routeSectionMoveTransport = null;
                }
                if (routeSectionMoveTransport != null) {
                    PoiDetailInputArg.PoiDetailInputArgFactory factory = PoiDetailInputArg.Companion;
                    PoiSearchType.PoiSearch poiSearch = new PoiSearchType.PoiSearch();
                    List<Link> list = routeSectionMoveTransport.links;
                    Link link;
                    String linkId;
                    // The first link's id is passed on; null or empty links give null.
                    if (list != null && (link = CollectionsKt.firstOrNull(list)) != null) {
                        linkId = link.linkId;
                    } else {
                        linkId = null;
                    }
                    String color = routeSectionMoveTransport.color;
                    RouteSection.MoveSection moveSection;
                    // The move is passed only when the captured section is a MoveSection;
                    // otherwise null goes in its place.
                    if (this.moveSection instanceof RouteSection.MoveSection) {
                        moveSection = (RouteSection.MoveSection) this.moveSection;
                    } else {
                        moveSection = null;
                    }
                    // Transport colour, direction, the transport itself and the clicked section's
                    // departure time go to the detail screen, together with the first link id and
                    // the re-search action.
                    createLocationArg = PoiDetailInputArg.Companion.createPoiArg$default(factory, create, poiSearch, null, false, false, linkId, color, moveSection != null ? moveSection.getMove() : null, routeSectionMoveTransport.getDirectionType(), false, routeAction, null, routeSectionMoveTransport.self, pointSection.departureTime, null, false, null, null, null, null, 1034780);
                } else {
                    createLocationArg = PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion, create, new PoiSearchType.PoiSearch(), null, false, false, null, null, null, null, false, routeAction, null, null, null, null, false, null, null, null, null, 1047548);
                }
            }
        } else {
            String requiredSpotCode = pointSection.spotCode;
            if (requiredSpotCode == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            BasePoiImpl create = BasePoi.Companion.create(pointSection.name, requiredSpotCode, pointSection.location, pointSection.country.toCountryCode(), BasePoiType.SPOT, null, null);
            // A spot code builds a SPOT type point of interest, with the same default arguments as
            // the plain node case.
            createLocationArg = PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion, create, new PoiSearchType.PoiSearch(), null, false, false, null, null, null, null, false, routeAction, null, null, null, null, false, null, null, null, null, 1047548);
        }
        // All three kinds of argument reach the same point-of-interest detail destination, and the
        // tap event is recorded afterwards.
        this.fragment.navigate(this.fragment, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((NavGraphDirections.Companion) obj, "$this$navigate");
                PoiDetailInputArg input = createLocationArg;
                Intrinsics.checkNotNullParameter(input, "input");
                return new NavGraphDirections.ToPoiDetail(input);
            }
        });
        RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = RouteDetailSearchFromHereResultFragment.$$delegatedProperties;
        routeDetailSearchFromHereResultFragment.getViewModel().trackEvent(FirebaseEvent.Event.RouteDetailTapPointSection.INSTANCE);
    }
}
