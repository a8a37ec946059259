/*
 * Turns taps on one point section of a route detail into navigation and analytics. Most callbacks
 * build an input argument from the route, the point section, the fragment's current search
 * parameter and the pager view model's route. Each hands that argument to fragment.navigate
 * through a lambda that casts the given object to NavigationDirections.Directions. Most then log a
 * FirebaseEvent through the pager view model. The constructor fixes the section, its index and its
 * neighbours, so one instance serves one row, while the pager route and the fragment input are
 * read only when a callback runs.
 */
package app.route.detail

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.maptop.around.AroundCategory
import app.map.layer.CommonUtils
import app.maplayer.MapSearchResultType
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterParameter
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterRange
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import app.databinding.RoutePointSectionItemBinding
import kotlinx.coroutines.launch
import app.result.MembershipPlan
import app.poi.RouteAction
import app.settings.result.DepartureArrivalType
import app.route.parameter.RouteSearchRequest
import app.route.ui.RoutePointSectionItem
import app.navigation.page.Page
import app.navigation.page.ShownFeature

/**
 * 経路詳細の地点セクション上のアクションを委譲するリスナー。
 *
 * 地点タップ時の詳細表示、周辺施設検索、経路のやり直しなど、各種アクションの呼び出しや
 * [FirebaseEvent] のトラッキングを担う。
 */
internal class RouteDetailItemActions(
    private val route: Route,
    private val fragment: RouteDetailPageFragment,
    private val section: RouteSection?,
    private val pointSection: RouteSection.PointSection,
    private val sectionIndex: Int,
    private val nextSection: RouteSection?,
    private val permissionChecker: MembershipPlan
) : RoutePointSectionItem.Listener {

    /**
     * With indoor info, the pager view model's point count up to this section picks the starting
     * floor entry. A following walk section selects count - 1 with ARRIVAL, and any other case
     * selects the count itself with DEPARTURE; for example, a count of 3 followed by a walk gives
     * 2 and ARRIVAL.
     */
    override fun onDismiss() {
        // A null list and an empty list both fall through to the station map branch.
        if (pointSection.indoorInfo?.isNotEmpty() == true) {
            val (initialFloorInfoId, departureType) = run {
                val index = fragment.getPagerViewModel().countPointsInSections(sectionIndex)
                if (nextSection is RouteSection.MoveSection.Walk) index - 1 to DepartureArrivalType.ARRIVAL
                else index to DepartureArrivalType.DEPARTURE
            }
            fragment.navigate(fragment, null, NavigationRouteSearchAction(fragment, initialFloorInfoId, departureType))
        } else {
            pointSection.stationMap?.let { stationMap ->
                fragment.navigate(fragment, null, IndoorMapNavigation(pointSection, stationMap))
            }
        }
        // Logged even when nothing opened because there was neither indoor info nor a station map.
        fragment.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapPointSectionIndoor)
    }

    /**
     * The detail argument comes from the first identifier found, in this order: spot code, node
     * ID, the isZenrin flag, then a bare location.
     */
    override fun onSectionClick(section: RouteSection.PointSection) {
        // A re-search from here is offered only when the tapped section has a location and a
        // departure time; otherwise the action is ClearAction.
        val rePoint = section.location
            ?.takeIf { section.departureTime != null }
        val action = if (rePoint != null) {
            // The current search's arrival is reused, so a re-search from the tapped point keeps
            // the same destination.
            val arrival = fragment.input.normalableParameter.toNormal().baseParameter.arrival
            RouteAction.ReSearchFromHere(rePoint, arrival)
        } else {
            RouteAction.ClearAction.INSTANCE
        }
        val inputArg = when {
            // A spot code takes priority over a node ID when both are set, because the when
            // branches are tested in order.
            !section.spotCode.isNullOrEmpty() -> {
                val basePoi = BasePoi.Companion.create(
                    section.name,
                    requireNotNull(section.spotCode),
                    section.location,
                    section.country.toCountryCode(),
                    BasePoiType.SPOT, null, null
                )
                PoiDetailInputArg.PoiArg(
                    basePoi, PoiSearchType.PoiSearch(), null, false, false, null, null, null, null, null, null, null,
                    true, action, null, false, MapSearchResultType.POI_SEARCH, null, null, null
                )
            }
            !section.nodeId.isNullOrEmpty() -> {
                val basePoi = BasePoi.Companion.create(
                    section.name,
                    requireNotNull(section.nodeId),
                    section.location,
                    section.country.toCountryCode(),
                    BasePoiType.NODE, null, null
                )
                // Reads the constructor's section, not the tapped section parameter. Line link,
                // colour, direction and the tapped point's departure time are passed only when
                // that section is a transport move.
                val transport = (this.section as? RouteSection.MoveSection.Transport)?.transport
                if (transport != null) {
                    PoiDetailInputArg.PoiArg(
                        basePoi, PoiSearchType.PoiSearch(), null, false, false,
                        transport.links?.firstOrNull()?.linkId, transport.color, null, transport.directionType,
                        null, null, section.departureTime, true, action, null, false, MapSearchResultType.POI_SEARCH, null, null, null
                    )
                } else {
                    PoiDetailInputArg.PoiArg(
                        basePoi, PoiSearchType.PoiSearch(), null, false, false, null, null, null, null, null, null, null,
                        true, action, null, false, MapSearchResultType.POI_SEARCH, null, null, null
                    )
                }
            }
            // isZenrin is nullable, and null counts as not matching. These POIs get an empty ID
            // and the country JAPAN, whatever the section's own country is.
            section.isZenrin == true -> {
                val basePoi = BasePoi.Companion.create(
                    section.name,
                    "",
                    section.location,
                    CountryCode.JAPAN,
                    BasePoiType.ZENRIN, null, null
                )
                PoiDetailInputArg.PoiArg(
                    basePoi, PoiSearchType.PoiSearch(), null, false, false, null, null, null, null, null, null, null,
                    true, action, null, false, MapSearchResultType.POI_SEARCH, null, null, null
                )
            }
            else -> {
                // With no location, the method returns before navigating or logging.
                val location = section.location ?: return
                // Only the first indoor entry sets the map floor, and the floor is null when there
                // is no indoor info.
                val indoor = section.indoorInfo?.firstOrNull()?.toFloorData()
                PoiDetailInputArg.LocationArg(
                    section.name,
                    location,
                    PoiSearchType.PoiSearch(),
                    MapDisplayParameter(location = location, floor = indoor),
                    true, true, action, null, false, MapSearchResultType.POI_SEARCH
                )
            }
        }
        // Every branch above produces a PoiDetailInputArg, so one navigation call covers all four
        // cases.
        fragment.navigate(fragment, null) { (it as NavigationDirections.Directions).toPoiDetail(inputArg) }
        fragment.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapPointSection)
    }

    /**
     * Free-plan users are sent to an induction web page instead of a new search. The page depends
     * on the search mode: bus results for BUS, transfer results for every other mode.
     */
    override fun onAddClick() {
        if (permissionChecker.isFree()) {
            val shownFeature = when (fragment.input.normalableParameter.toNormal().baseParameter.routeSearchMode) {
                RouteSearchMode.BUS -> ShownFeature.TOTALNAVI_SEARCH_BUS_RESULT
                else -> ShownFeature.TOTALNAVI_SEARCH_TRANSFER_RESULT
            }
            val webInputArg = WebViewInputArg.PageInputArg(Page.Induction(shownFeature, null), null, null, null, false, false, 0xF6)
            fragment.navigate(fragment, null) { (it as NavigationDirections.Directions).toWebView(webInputArg) }
        } else {
            // Paid users start a fresh search with this point as departure. requireNotNull throws
            // IllegalArgumentException if the point has no node ID.
            val basePoi = BasePoi.Companion.create(
                pointSection.name,
                requireNotNull(pointSection.nodeId),
                pointSection.location,
                pointSection.country.toCountryCode(),
                BasePoiType.NODE, null, null
            )
            val initInputArg = TotalnaviTopInputArg.SearchParameter(
                RoutePoiInput.InputPoi(basePoi, RoutePoiType.Departure), null, null, 62
            )
            fragment.navigate(fragment, null) { (it as NavigationDirections.Directions).toNavTotalnavi(initInputArg) }
        }
        // Logged on both the free and the paid path.
        fragment.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapSearchFromHere)
    }

    /**
     * Starts the tutorial for the point just before the first section that has a transport. For
     * example, a first transport at index 2 matches only sectionIndex 1.
     */
    override fun onBound(holder: RoutePointSectionItemBinding) {
        // Throws when the pager view model has no route yet.
        val orgRoute = requireNotNull(fragment.getPagerViewModel().route)
        // If no section has a transport, indexOfFirst returns -1, the comparison is against -2,
        // and the tutorial never starts.
        val startIndex = orgRoute.sections.indexOfFirst {
            (it as? RouteSection.MoveSection.Transport)?.transport != null
        }
        // 最初の乗車区間の直前の地点セクションでのみ起動する
        if (sectionIndex == startIndex - 1) {
            // Uses the activity's lifecycle scope, so nothing is launched while the fragment has
            // no activity.
            fragment.activity?.lifecycleScope?.launch {
                RouteSearchTutorialCoroutine(fragment, holder)
            }
        }
    }

    /**
     * Builds a "search from here" request that starts at the point at position, using a ±10
     * before/after range around the departure time taken from the pager route. Returns without
     * navigating or logging if the pager route is null or no before/after parameters can be built
     * for that position.
     */
    override fun onCategoryChanged(position: Int) {
        val pagerRoute = fragment.getPagerViewModel().route
            ?: return
        val departure = CommonUtils.buildBeforeAfterParams(pagerRoute, position)
            ?: return
        val beforeAfterParameter = BeforeAfterParameter.createFromSource(
            departure,
            BeforeAfterRange.BeforeAfter(-10, 10),
            true
        )
        val normal = fragment.input.normalableParameter.toNormal()
        // Both the section at position and the last section must be point sections; otherwise an
        // IllegalArgumentException names the actual class.
        val departureSection = route.sections[position].let {
            it as? RouteSection.PointSection ?: throw IllegalArgumentException(
                "Cast failed ${it::class.simpleName ?: "null"} to ${RouteSection.PointSection::class}"
            )
        }
        val arrivalSection = route.sections.last().let {
            it as? RouteSection.PointSection ?: throw IllegalArgumentException(
                "Cast failed ${it::class.simpleName ?: "null"} to ${RouteSection.PointSection::class}"
            )
        }
        // Counts via points after position. For example, [P0, M, P1 via, M, P2 via, M, P3] with
        // position 0 gives 2, and the takeLast below keeps the last two vias of the current
        // parameter.
        val viaSize = route.sections
            .drop(position + 1)
            .filterIsInstance<RouteSection.PointSection>()
            .takeIf { it.isNotEmpty() }
            ?.count { it.isVia == true }
            ?: 0
        // requireNotNull throws if the departure point has no node ID.
        val newDeparture = RouteSearchPoiParameter.Node(
            requireNotNull(departureSection.nodeId),
            departureSection.name,
            departureSection.location?.latitude,
            departureSection.location?.longitude
        )
        // Every field not listed keeps its value from the current normal parameter. An empty via
        // list becomes null, and the time basis switches to departure at the computed time.
        val newParam = normal.copy(
            baseParameter = normal.baseParameter.copy(
                departure = newDeparture,
                via = normal.baseParameter.via?.takeLast(viaSize)?.takeIf { it.isNotEmpty() },
                routeTimeBasis = RouteTimeBasis.DEPARTURE,
                routeTime = departure.departureTime.toLocalDateTime(),
                beforeAfterParameter = beforeAfterParameter
            )
        )
        with(fragment) {
            fragment.navigate(fragment, null) {
                (it as NavigationDirections.Directions).toSearchFromHereSelectSheet(
                    RouteDetailSearchFromHereSelectSheetInputArg(
                        parameter = RouteSearchRequest.Normal(newParam, null),
                        startSectionIndex = position,
                        departureTime = departure.departureTime,
                        departureName = departureSection.name,
                        arrivalName = arrivalSection.name
                    )
                )
            }
        }
        // Logged after navigation whatever the user then picks in the sheet.
        fragment.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapPointSlideFromHere)
    }

    override fun onCategorySelected(
        category: AroundCategory,
        locationCountry: CountryCode?,
        location: NTGeoLocation?
    ) {
        // The nearby search gets the category's POI result, built with the fragment's context. The
        // event records the category's name resource.
        RouteDetailPageFragment.searchPoiNearby(fragment, locationCountry, location, category.createPoiResult(fragment.requireContext()))
        fragment.getPagerViewModel().logFirebaseEvent(
            FirebaseEvent.Event.RouteDetailTapAroundStayPoi(category.nameRes)
        )
    }

    override fun onLocationSelected(locationCountry: CountryCode?, location: NTGeoLocation?) {
        // The event uses the generic "other" string resource, because no category was chosen.
        RouteDetailPageFragment.observeLocation(fragment, locationCountry, location)
        fragment.getPagerViewModel().logFirebaseEvent(
            FirebaseEvent.Event.RouteDetailTapAroundStayPoi(R.string.other)
        )
    }

    override fun onMenuOpen() {
        // Opens the house map induction page, tagged with the source "routeDetail". No event is
        // logged for this action.
        val webInputArg = WebViewInputArg.PageInputArg(Page.Induction(ShownFeature.HOUSE_MAP, "routeDetail"), null, null, null, false, false, 0xF6)
        fragment.navigate(fragment, null) { (it as NavigationDirections.Directions).toWebView(webInputArg) }
    }

    override fun onRemove() {
        // Navigates by a bare action ID that carries no arguments.
        fragment.navigate(fragment, null) { ActionOnlyNavDirections(R.id.to_nodeCongestionLevelAbout) }
        fragment.getPagerViewModel().logFirebaseEvent(
            FirebaseEvent.Event.RouteDetailTapSpotCongestionIntro
        )
    }
}
