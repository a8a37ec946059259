package app.route.detail

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.maptop.around.AroundCategory
import beforeafter.buildBeforeAfterParams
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
import databinding.RoutePointSectionBinding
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
    private val section: RouteSection,
    private val pointSection: RouteSection.PointSection,
    private val sectionIndex: Int,
    private val nextSection: RouteSection,
    private val permissionChecker: MembershipPlan
) : RoutePointSectionItem.Listener {

    override fun onDismiss() {
        if (pointSection.indoorInfo?.isNotEmpty() == true) {
            val (initialFloorInfoId, departureType) = run {
                val index = fragment.pagerViewModel.indexOf(sectionIndex)
                // When the next section is a walk, the previous pager index is paired with
                // ARRIVAL; otherwise this section's own index is paired with DEPARTURE.
                if (nextSection is RouteSection.MoveSection.Walk) index - 1 to DepartureArrivalType.ARRIVAL
                else index to DepartureArrivalType.DEPARTURE
            }
            with(fragment) {
                navigate {
                    NavigationRouteSearchAction(fragment, initialFloorInfoId, departureType)
                }
            }
        } else {
            pointSection.stationMap?.let { stationMap ->
                with(fragment) { navigate { IndoorMapNavigation(pointSection, stationMap) } }
            }
        }
        // This is logged on every call, even when there is no indoor info and no station map, so
        // nothing was navigated.
        fragment.pagerViewModel.logEvent(FirebaseEvent.Event.RouteDetailTapPointSectionIndoor)
    }

    override fun onSectionClick(section: RouteSection.PointSection) {
        // A re-search from here is offered only when the route's arrival has a location and the
        // tapped section has a departure time; otherwise the action is ClearAction.
        val rePoint = route.arrivalPoint.location
            ?.takeIf { section.departureTime != null }
        val action = if (rePoint != null) {
            val arrival = fragment.input.normalableParameter.toNormal().baseParameter.arrival
            RouteAction.ReSearchFromHere(rePoint, arrival)
        } else {
            RouteAction.ClearAction
        }
        // Branches are tried in order: spot code, then node id, then the isZenrin flag, then plain
        // location. The first match wins even if later fields are also set.
        val inputArg = when {
            !section.spotCode.isNullOrEmpty() -> {
                val basePoi = BasePoi.create(
                    name = section.name,
                    code = requireNotNull(section.spotCode),
                    location = section.location,
                    countryCode = section.country.code,
                    poiType = BasePoiType.SPOT
                )
                PoiDetailInputArg.createPoiArg(
                    basePoi = basePoi,
                    poiSearchType = PoiSearchType.PoiSearch(),
                    routeAction = action
                )
            }
            !section.nodeId.isNullOrEmpty() -> {
                val basePoi = BasePoi.create(
                    name = section.name,
                    code = requireNotNull(section.nodeId),
                    location = section.location,
                    countryCode = section.country.code,
                    poiType = BasePoiType.NODE
                )
                // This reads the constructor's section, not the tapped section parameter. Line
                // details are attached only when that section is a transport section.
                val transport = (this.section as? RouteSection.MoveSection.Transport)?.transport
                if (transport != null) {
                    PoiDetailInputArg.createPoiArg(
                        basePoi = basePoi,
                        poiSearchType = PoiSearchType.PoiSearch(),
                        linkId = transport.links?.firstOrNull()?.linkId,
                        lineColor = transport.color,
                        lineName = (this.section as? RouteSection.MoveSection)?.lineName,
                        directionName = transport.directionType,
                        stopName = transport.stopName,
                        departureTime = section.departureTime,
                        routeAction = action
                    )
                } else {
                    PoiDetailInputArg.createPoiArg(
                        basePoi = basePoi,
                        poiSearchType = PoiSearchType.PoiSearch(),
                        routeAction = action
                    )
                }
            }
            // The country is always JAPAN here, whatever section.country holds.
            section.isZenrin == true -> {
                val basePoi = BasePoi.create(
                    name = section.name,
                    code = "",
                    location = section.location,
                    countryCode = CountryCode.JAPAN,
                    poiType = BasePoiType.ZENRIN
                )
                PoiDetailInputArg.createPoiArg(
                    basePoi = basePoi,
                    poiSearchType = PoiSearchType.PoiSearch(),
                    routeAction = action
                )
            }
            else -> {
                // With no location, the method returns without navigating or logging.
                val location = section.location ?: return
                val indoor = section.indoorInfo?.firstOrNull()?.toFloorData()
                PoiDetailInputArg.createLocationArg(
                    name = section.name,
                    location = location,
                    searchType = PoiSearchType.PoiSearch(),
                    mapParam = MapDisplayParameter(center = location, indoor = indoor),
                    initialRouteAction = action
                )
            }
        }
        with(fragment) { navigate(null) { toPoiDetail(inputArg) } }
        fragment.pagerViewModel.logEvent(FirebaseEvent.Event.RouteDetailTapPointSection)
    }

    override fun onAddClick() {
        if (permissionChecker.isFree()) {
            // BUS mode picks the bus result feature; every other search mode falls back to the
            // transfer result feature.
            val shownFeature = when (fragment.input.normalableParameter.toNormal().baseParameter.routeSearchMode) {
                RouteSearchMode.BUS -> ShownFeature.TOTALNAVI_SEARCH_BUS_RESULT
                else -> ShownFeature.TOTALNAVI_SEARCH_TRANSFER_RESULT
            }
            val webInputArg = WebViewInputArg.PageInput(Page.Induction(shownFeature, null))
            with(fragment) { navigate(null) { toWebView(webInputArg) } }
        } else {
            // For paid plans pointSection.nodeId must be set; requireNotNull throws otherwise.
            val basePoi = BasePoi.create(
                name = pointSection.name,
                code = requireNotNull(pointSection.nodeId),
                location = pointSection.location,
                countryCode = pointSection.country.code,
                poiType = BasePoiType.NODE
            )
            val initInputArg = TotalnaviTopInputArg.PoiInput(
                inputPoi = RoutePoiInput.InputPoi(basePoi, RoutePoiType.Departure)
            )
            with(fragment) { navigate(null) { toNavTotalnavi(initInputArg) } }
        }
        // Logged for both the free and paid branches.
        fragment.pagerViewModel.logEvent(FirebaseEvent.Event.RouteDetailTapSearchFromHere)
    }

    override fun onBound(holder: RoutePointSectionBinding) {
        // This uses the pager's route, not the constructor's route, and throws if it is still
        // null.
        val orgRoute = requireNotNull(fragment.pagerViewModel.route)
        // Gives -1 when no section has a transport, so the check below never matches and the
        // tutorial never starts.
        val startIndex = orgRoute.sections.indexOfFirst {
            (it as? RouteSection.MoveSection.Transport)?.transport != null
        }
        // 最初の乗車区間の直前の地点セクションでのみ起動する
        if (sectionIndex == startIndex - 1) {
            // Nothing launches if the fragment is detached from its activity.
            fragment.activity?.lifecycleScope?.launch {
                RouteSearchTutorialCoroutine(fragment, holder).launch()
            }
        }
    }

    override fun onCategoryChanged(position: Int) {
        // Returns silently when the pager route is unset or no before/after parameters exist for
        // this position.
        val pagerRoute = fragment.pagerViewModel.route
            ?: return
        val departure = pagerRoute.buildBeforeAfterParams(position)
            ?: return
        val beforeAfterParameter = BeforeAfterParameter.of(
            departure,
            BeforeAfterRange.BeforeAfter(-10, 10),
            true
        )
        val normal = fragment.input.normalableParameter.toNormal()
        // Position must index a point section. Any other section type throws
        // IllegalArgumentException.
        val departureSection = route.sections[position].let {
            it as? RouteSection.PointSection ?: throw IllegalArgumentException(
                "Cast failed ${it::class.simpleName ?: "null"} to ${RouteSection.PointSection::class}"
            )
        }
        // The last section must be a point section; an empty section list makes last() throw.
        val arrivalSection = route.sections.last().let {
            it as? RouteSection.PointSection ?: throw IllegalArgumentException(
                "Cast failed ${it::class.simpleName ?: "null"} to ${RouteSection.PointSection::class}"
            )
        }
        // This counts via points after the chosen position. For example, later points [via, via,
        // non-via] give 2, so vias [A, B, C] become [B, C]. A result of 0 yields an empty list,
        // which is then stored as null. This relies on the remaining vias being the tail of the
        // original via list.
        val viaSize = route.sections
            .drop(position + 1)
            .filterIsInstance<RouteSection.PointSection>()
            .takeIf { it.isNotEmpty() }
            ?.count { it.isVia == true }
            ?: 0
        // The chosen departure section must carry a node id, or requireNotNull throws.
        val newDeparture = RouteSearchPoiParameter.Node(
            nodeId = requireNotNull(departureSection.nodeId),
            name = departureSection.name,
            lat = departureSection.location?.latitude,
            lon = departureSection.location?.longitude
        )
        val newParam = normal.copy(
            baseParameter = normal.baseParameter.copy(
                departure = newDeparture,
                via = normal.baseParameter.via?.takeLast(viaSize)?.takeIf { it.isNotEmpty() },
                dateTimeMode = RouteTimeBasis.DEPARTURE,
                dateTime = departure.departureTime.toLocalDateTime(),
                beforeAfterParameter = beforeAfterParameter
            )
        )
        with(fragment) {
            navigate(null) {
                toSearchFromHereSelectSheet(
                    RouteDetailSearchFromHereSelectSheetInputArg(
                        query = RouteSearchRequest.Normal(newParam, null),
                        focusIndex = position,
                        focusTime = departure.departureTime,
                        departureName = departureSection.name,
                        arrivalName = arrivalSection.name
                    )
                )
            }
        }
        fragment.pagerViewModel.logEvent(FirebaseEvent.Event.RouteDetailTapPointSlideFromHere)
    }

    override fun onCategorySelected(
        category: AroundCategory,
        locationCountry: CountryCode?,
        location: NTGeoLocation?
    ) {
        fragment.searchPoiNearby(locationCountry, location, category.createPoiResult(fragment.requireContext()))
        fragment.pagerViewModel.logEvent(
            FirebaseEvent.Event.RouteDetailTapAroundStayPoi(category.nameRes)
        )
    }

    override fun onLocationSelected(locationCountry: CountryCode?, location: NTGeoLocation?) {
        fragment.observeLocation(locationCountry, location)
        // Selecting a bare location is logged with the "other" string resource as its category.
        fragment.pagerViewModel.logEvent(
            FirebaseEvent.Event.RouteDetailTapAroundStayPoi(R.string.other)
        )
    }

    override fun onMenuOpen() {
        val webInputArg = WebViewInputArg.PageInput(Page.Induction(ShownFeature.HOUSE_MAP, "routeDetail"))
        with(fragment) { navigate(null) { toWebView(webInputArg) } }
    }

    override fun onRemove() {
        // Opens the node congestion level explanation screen.
        with(fragment) { navigate { ActionOnlyNavDirections(R.id.to_nodeCongestionLevelAbout) } }
        fragment.pagerViewModel.logEvent(
            FirebaseEvent.Event.RouteDetailTapSpotCongestionIntro
        )
    }
}
