package app.route.summary

import androidx.arch.core.util.Function
import app.icon.tintedDrawable
import app.result.MembershipPlan
import app.route.location.withCurrentLocation
import app.text.ColorValue
import app.text.DimensionValue
import app.text.DrawableValue
import app.text.UiText
import app.text.factory.fromResource
import app.ui.listitem.StatusViewModel
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Lambda
import org.threeten.bp.LocalDateTime
import valdevan.ValdeVanId

/**
 * リスト表示か地図表示かで背景色を切り替える
 */
class LayoutModeToColor : Function<RouteSummaryLayoutMode?, ColorValue> {
    override fun apply(input: RouteSummaryLayoutMode?): ColorValue = when (input) {
        RouteSummaryLayoutMode.LIST -> ColorValue.AttributeColor(R.attr.colorSurface)
        RouteSummaryLayoutMode.MAP -> ColorValue.ResourceColor(R.color.transparent)
        // A null mode has no colour, so it throws instead of falling back to either branch.
        null -> throw NoWhenBranchMatchedException()
    }
}

class FabLabelSelector : Function<RouteSummaryLayoutMode, UiText> {
    override fun apply(input: RouteSummaryLayoutMode): UiText {
        // The label names the mode the button switches to, so list mode shows the map label and
        // map mode the list label.
        val resId = if (input.isList) R.string.fab_to_route_map else R.string.fab_to_route_list
        return UiText.fromResource(resId)
    }
}

class LayoutModeIcon : Function<RouteSummaryLayoutMode, DrawableValue> {
    override fun apply(input: RouteSummaryLayoutMode): DrawableValue =
        tintedDrawable(
            R.attr.colorSecondary,
            DrawableValue.Companion,
            if (input.isList) R.drawable.ic_map else R.drawable.ic_list,
        )
}

object ResolveRouteMode : Lambda<RouteSummaryPagerHeaderUiModel>(2),
    Function2<RouteSearchMode, Boolean, RouteSummaryPagerHeaderUiModel> {
    override fun invoke(mode: RouteSearchMode, isPedestrian: Boolean): RouteSummaryPagerHeaderUiModel =
        RouteSummaryPagerHeaderUiModel.create(mode, isPedestrian)
}

/**
 * リスト表示のときだけ広告バナーの高さを余白に加える
 */
object LayoutModeBannerHeight : Lambda<DimensionValue>(2),
    Function2<DimensionValue, RouteSummaryLayoutMode, DimensionValue> {
    override fun invoke(adBannerHeight: DimensionValue, mode: RouteSummaryLayoutMode): DimensionValue {
        var margin: DimensionValue = DimensionValue.ResourceDimension(R.dimen.margin_normal)
        // In map mode the margin stays at the normal margin alone.
        if (mode.isList) {
            margin = margin + adBannerHeight
        }
        return margin
    }
}

class SetUseSection(
    private val section: RouteUseSection?,
) : Lambda<RouteSearchBaseParameter.Normal>(1), Function1<RouteSearchBaseParameter.Normal, RouteSearchBaseParameter.Normal> {
    override fun invoke(normal: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal =
        if (section != null) {
            normal.copy(useSection = section, unUseSections = null, useSectionDetail = null)
        } else {
            normal.copy(useSection = null, useSectionDetail = null)
        }
}

class SetUnUseSections(
    private val unUseSections: List<RouteUnUseSection>?,
) : Lambda<RouteSearchBaseParameter.Normal>(1), Function1<RouteSearchBaseParameter.Normal, RouteSearchBaseParameter.Normal> {
    override fun invoke(normal: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal =
        if (unUseSections != null) {
            normal.copy(useSection = null, unUseSections = unUseSections, unUseSectionDetail = null)
        } else {
            normal.copy(unUseSections = null, unUseSectionDetail = null)
        }
}

object CombineBannerHeight : Lambda<DimensionValue>(2), Function2<DimensionValue, DimensionValue, DimensionValue> {
    /**
     * This is a plain sum; unlike LayoutModeBannerHeight, it adds the banner height whatever the
     * layout mode.
     */
    override fun invoke(first: DimensionValue, adBannerHeight: DimensionValue): DimensionValue = first + adBannerHeight
}

/**
 * 画面が処理中でない間だけ地点種別を流す
 */
class FilterPoiTypeCollector(
    private val collector: FlowCollector<RoutePoiType>,
    private val fragment: RouteSummaryPagerFragment,
) : FlowCollector<RoutePoiType> {
    override suspend fun emit(value: RoutePoiType) {
        // Values arriving while loading are dropped, not queued, so a type sent then is lost.
        if (!fragment.viewModel.isLoading()) {
            collector.emit(value)
        }
    }
}

object AllStatusCompleted : Lambda<Boolean>(2),
    Function2<StatusViewModel.Status, StatusViewModel.Status, Boolean> {
    /**
     * True only once both statuses are Completed; any other status in either gives false.
     */
    override fun invoke(loadingStatus: StatusViewModel.Status, currentLocationStatus: StatusViewModel.Status): Boolean =
        loadingStatus is StatusViewModel.Status.Completed && currentLocationStatus is StatusViewModel.Status.Completed
}

class ExtractFirstValue : Function<MembershipPlan, Boolean> {
    override fun apply(input: MembershipPlan): Boolean = input.isFree
}

class ExtractSecondValue : Function<MembershipPlan, Boolean> {
    override fun apply(input: MembershipPlan): Boolean = input.isPlusOrAbove
}

class SearchModeFlow(
    private val source: Flow<RouteSearchBaseParameter?>,
    private val viewModel: RouteSummaryPagerViewModel,
) : Flow<RouteSearchMode> {
    override suspend fun collect(collector: FlowCollector<RouteSearchMode>) {
        // Each upstream emission, null included, becomes exactly one emission of the current mode.
        source.collect(SearchModeCollector(collector, viewModel))
    }
}

/**
 * 受け取った検索条件ではなく、その時点の検索モードを流す
 */
class SearchModeCollector(
    private val collector: FlowCollector<RouteSearchMode>,
    private val viewModel: RouteSummaryPagerViewModel,
) : FlowCollector<RouteSearchBaseParameter?> {
    override suspend fun emit(value: RouteSearchBaseParameter?) {
        // The received value is ignored, and the mode is read when the emission arrives.
        collector.emit(viewModel.currentSearchMode())
    }
}

class IsBookmarked : Function<ValdeVanId?, Boolean> {
    /**
     * Any non-null id counts as bookmarked.
     */
    override fun apply(input: ValdeVanId?): Boolean = input != null
}

class IsTransitMode : Function<RouteSearchMode?, Boolean> {
    /**
     * Null and every other mode give false.
     */
    override fun apply(input: RouteSearchMode?): Boolean =
        input == RouteSearchMode.TOTALNAVI || input == RouteSearchMode.TRANSFER || input == RouteSearchMode.BUS
}

class SetSearchCondition(
    private val departure: RouteSearchPoiParameter,
    private val arrival: RouteSearchPoiParameter,
    private val via: List<RouteSearchPoiParameter>?,
    private val timeBasis: RouteTimeBasis,
    private val time: LocalDateTime,
    private val mode: RouteSearchMode,
    private val viaOrder: ViaOrder,
    private val useSection: RouteUseSection?,
) : Lambda<RouteSearchBaseParameter.Normal>(1), Function1<RouteSearchBaseParameter.Normal, RouteSearchBaseParameter.Normal> {
    override fun invoke(normal: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal =
        normal.copy(
            departure = departure,
            arrival = arrival,
            via = via,
            timeBasis = timeBasis,
            time = time,
            mode = mode,
            viaOrder = viaOrder,
            useSection = useSection,
            useSectionDetail = null,
        )
}

/**
 * 出発地・到着地・経由地の現在地を指定の位置に置き換える
 */
class ReplaceCurrentLocation(
    private val location: NTGeoLocation,
) : Lambda<RouteSearchBaseParameter.Normal>(1), Function1<RouteSearchBaseParameter.Normal, RouteSearchBaseParameter.Normal> {
    override fun invoke(normal: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal {
        val departure = normal.departure.withCurrentLocation(location)
        val arrival = normal.arrival.withCurrentLocation(location)
        // A null via list stays null instead of becoming empty.
        val via = normal.via?.map { it.withCurrentLocation(location) }
        return normal.copy(departure = departure, arrival = arrival, via = via)
    }
}
