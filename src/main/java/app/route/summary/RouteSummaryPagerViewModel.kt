/*
 * Holds the route summary pager's state: the route search parameter, route order tabs, layout
 * mode, bookmark id, paddings, loading status and one-shot UI events, with small function objects
 * that derive or rewrite these values. POI input, location, messages, ads and map callbacks are
 * delegated to injected objects. routeSearchBaseParameter is the one StateFlow from which
 * searchParameter, bookmarkState and the search mode derive. Edits pass through research or the
 * update methods into updateSearchParameter, which rewrites it in a compare-and-set loop,
 * refreshes the current location when needed and clears the bookmark.
 */
package app.route.summary

import route2.ReservationStatus
import kotlinx.coroutines.flow.flow
import androidx.arch.core.util.Function
import app.result.MembershipPlan
import app.route.location.withCurrentLocation
import app.text.ColorValue
import app.text.DimensionValue
import app.text.DrawableValue
import app.text.UiText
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
import app.ad.banner.AdBannerViewModel
import app.ad.banner.AdLoadedCallback
import usecase.AnalyticsEventUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import route.cache.FlagParcelable
import app.ui.solmeza.SolmeZaListOpenButtonDelegate
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSummaryBaseParameterInput
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import converter.toNormalParameter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.viewmodel.factory.AssistedViewModelFactory
import induction.Induction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import livedata.combineLatest
import app.location2.LocationSource
import app.map.control.MapReadyCallback
import message.MessageDelegate
import app.ui.RouteSearchModes
import app.result.CallResult
import app.induction.InductionUseCase
import app.route.parameter.RouteTimeAndBasis
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.RouteSummaryOneBeforeAfterParameter
import route.top.RouteSearchPoiInputViewSetting
import route.top.RoutePoiInputHost
import route.top.RouteSearchTopViewModel
import routehistory.RoutePoiInputConverter
import routesearch.RouteSearchConditionUseCase
import routesearch.RouteSearchUseCase
import uistate.UiStateUseCase
import app.usecase.MemberStateUseCase
import app.usecase.ValdeVanUseCase
import app.usecase.RouteOrderUseCase
import app.map2.RouteMapController
import app.util.mergeTwoLiveData
import app.viewmodel.factory.ViewModelCreator
import via.ViaListUiState

/**
 * リスト表示か地図表示かで背景色を切り替える
 */
class LayoutModeToColor : Function<RouteSummaryLayoutMode?, ColorValue> {
    /**
     * A null mode throws NoWhenBranchMatchedException, so this must only be applied once
     * layoutMode holds a value.
     */
    override fun apply(input: RouteSummaryLayoutMode?): ColorValue = when (input) {
        RouteSummaryLayoutMode.LIST -> ColorValue.AttributeColor(R.attr.colorSurface)
        RouteSummaryLayoutMode.MAP -> ColorValue.ResourceColor(R.color.transparent)
        null -> throw NoWhenBranchMatchedException()
    }
}

class FabLabelSelector : Function<RouteSummaryLayoutMode, UiText> {
    override fun apply(input: RouteSummaryLayoutMode): UiText {
        // The label names the layout the button switches to: list layout offers the map, map
        // layout offers the list.
        val resId = if (input.isList) R.string.fab_to_route_map else R.string.fab_to_route_list
        return UiText.Resource(resId)
    }
}

class LayoutModeIcon : Function<RouteSummaryLayoutMode, DrawableValue> {
    /**
     * The icon likewise shows the target layout, a map icon in list layout and a list icon in map
     * layout, tinted with the theme's secondary colour.
     */
    override fun apply(input: RouteSummaryLayoutMode): DrawableValue =
        DrawableValue.TintedResourceDrawable(
            if (input.isList) R.drawable.ic_map else R.drawable.ic_list,
            ColorValue.AttributeColor(R.attr.colorSecondary),
        )
}

object ResolveRouteMode : Lambda<RouteSummaryPagerHeaderUiModel>(2),
    Function2<RouteSearchMode, Boolean, RouteSummaryPagerHeaderUiModel> {
    override fun invoke(mode: RouteSearchMode, isPedestrian: Boolean): RouteSummaryPagerHeaderUiModel =
        RouteSummaryPagerHeaderUiModel.Companion().create(mode, isPedestrian)
}

/**
 * リスト表示のときだけ広告バナーの高さを余白に加える
 */
object LayoutModeBannerHeight : Lambda<DimensionValue>(2),
    Function2<DimensionValue, RouteSummaryLayoutMode, DimensionValue> {
    /**
     * In map layout the banner height is ignored and margin_normal is returned unchanged; in list
     * layout the two are joined with DimensionValue's plus operator.
     */
    override fun invoke(adBannerHeight: DimensionValue, mode: RouteSummaryLayoutMode): DimensionValue {
        var margin: DimensionValue = DimensionValue.ResourceDimension(R.dimen.margin_normal)
        if (mode.isList) {
            margin = margin + adBannerHeight
        }
        return margin
    }
}

class SetUseSection(
    private val section: RouteUseSection?,
) : Lambda<RouteSearchBaseParameter.Normal>(1), Function1<RouteSearchBaseParameter.Normal, RouteSearchBaseParameter.Normal> {
    /**
     * A non-null use section also clears unUseSection, keeping the two exclusive; a null section
     * clears only useSection and leaves unused sections as they were.
     */
    override fun invoke(normal: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal =
        if (section != null) {
            normal.copy(useSection = section, unUseSection = null)
        } else {
            normal.copy(useSection = null)
        }
}

class SetUnUseSections(
    private val unUseSections: List<RouteUnUseSection>?,
) : Lambda<RouteSearchBaseParameter.Normal>(1), Function1<RouteSearchBaseParameter.Normal, RouteSearchBaseParameter.Normal> {
    /**
     * Mirror of SetUseSection: a non-null list clears useSection, while null clears only the
     * unused sections and keeps any use section.
     */
    override fun invoke(normal: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal =
        if (unUseSections != null) {
            normal.copy(useSection = null, unUseSection = unUseSections)
        } else {
            normal.copy(unUseSection = null)
        }
}

object CombineBannerHeight : Lambda<DimensionValue>(2), Function2<DimensionValue, DimensionValue, DimensionValue> {
    /**
     * Sums the two dimensions with DimensionValue's plus operator, in the order given.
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
    /**
     * The status is read at emission time, so values that arrive during a Loading search are
     * dropped, not buffered; before any status is set the value is null, which is not Loading, so
     * values pass.
     */
    override suspend fun emit(value: RoutePoiType) {
        if (fragment.pagerViewModel.searchStatus.value !is StatusViewModel.Status.Loading) {
            collector.emit(value)
        }
    }
}

object AllStatusCompleted : Lambda<Boolean>(2),
    Function2<StatusViewModel.Status, StatusViewModel.Status, Boolean> {
    /**
     * True only when both statuses are Hidden; Loading or Error in either one gives false.
     */
    override fun invoke(loadingStatus: StatusViewModel.Status, currentLocationStatus: StatusViewModel.Status): Boolean =
        loadingStatus is StatusViewModel.Status.Hidden && currentLocationStatus is StatusViewModel.Status.Hidden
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
    /**
     * Each collection collects the source again and replaces every emitted parameter with the view
     * model's search mode.
     */
    override suspend fun collect(collector: FlowCollector<RouteSearchMode>) {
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
        // The emitted value is ignored; currentRouteSearchMode reads routeSearchBaseParameter
        // directly and falls back to the input's mode when that is not a Normal parameter.
        collector.emit(viewModel.currentRouteSearchMode())
    }
}

class IsBookmarked : Function<ValdeVanId?, Boolean> {
    override fun apply(input: ValdeVanId?): Boolean = input != null
}

class IsTransitMode : Function<RouteSearchMode?, Boolean> {
    /**
     * Only TOTALNAVI, TRANSFER and BUS count as transit; null and every other mode give false.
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
    /**
     * Overwrites points, time, mode, via order and use section, and keeps every other field of the
     * incoming parameter, such as condition and unUseSection.
     */
    override fun invoke(normal: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal =
        normal.copy(
            departure = departure,
            arrival = arrival,
            via = via,
            routeTimeBasis = timeBasis,
            routeTime = time,
            routeSearchMode = mode,
            viaOrder = viaOrder,
            useSection = useSection,
        )
}

/**
 * 出発地・到着地・経由地の現在地を指定の位置に置き換える
 */
class ReplaceCurrentLocation(
    private val location: NTGeoLocation,
) : Lambda<RouteSearchBaseParameter.Normal>(1), Function1<RouteSearchBaseParameter.Normal, RouteSearchBaseParameter.Normal> {
    /**
     * Every point is passed through withCurrentLocation with the same location; a null via list
     * stays null.
     */
    override fun invoke(normal: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal {
        val departure = normal.departure.withCurrentLocation(location)
        val arrival = normal.arrival.withCurrentLocation(location)
        val via = normal.via?.map { it.withCurrentLocation(location) }
        return normal.copy(departure = departure, arrival = arrival, via = via)
    }
}

/**
 * routeSearchStateHolder and routeSearchDelegate share one type: the holder also backs
 * RoutePoiInputHost, so departureInput, arrivalInput and viaInputs here come from it, while
 * research reads points from the delegate.
 */
class RouteSummaryPagerViewModel @AssistedInject constructor(
    @Assisted internal val input: RouteSummaryPagerInputArg,
    private val routeSearchStateHolder: RouteSearchTopViewModel,
    @JvmField internal val routeSearchDelegate: RouteSearchTopViewModel,
    internal val routeSearchModeUseCase: RouteOrderUseCase,
    private val routeSearchUseCase: RouteSearchUseCase,
    internal val multiAdapter: InductionUseCase,
    internal val valdeVanUseCase: ValdeVanUseCase,
    internal val memberStateUseCase: MemberStateUseCase,
    internal val analyticsTracker: AnalyticsEventUseCase,
    internal val uiStateUseCase: UiStateUseCase,
    private val tooltipInductionUseCase: InductionUseCase,
    internal val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    @JvmField val mapRouteUseCase: RouteMapController,
    clipListOpenButtonDelegate: SolmeZaListOpenButtonDelegate,
    currentLocationUseCase: LocationSource,
    messageDelegate: MessageDelegate,
    adBannerViewModel: AdBannerViewModel,
    mapReadyCallback: MapReadyCallback,
) : ViewModel(),
    RouteSummaryMarker,
    RoutePoiInputHost by routeSearchStateHolder,
    LocationSource by currentLocationUseCase,
    MessageDelegate by messageDelegate,
    AdBannerViewModel by adBannerViewModel,
    AdLoadedCallback,
    SolmeZaListOpenButtonDelegate by clipListOpenButtonDelegate,
    MapReadyCallback by mapReadyCallback {

    sealed interface UiEvent {
        object VariationSettingEvent : UiEvent

        object ShowViaEvent : UiEvent

        object ShowSwapEvent : UiEvent

        object ShowConditionEvent : UiEvent

        object ShowDatetimeEvent : UiEvent

        data class UpdateWalkGradientMapPartsVisible(
            val isLegendVisible: Boolean,
            val isSwitchVisible: Boolean,
        ) : UiEvent
    }

    interface ViewModelFactory : ViewModelCreator<RouteSummaryPagerViewModel, RouteSummaryPagerInputArg>

    companion object : AssistedViewModelFactory<ViewModelFactory, RouteSummaryPagerInputArg> {
        /**
         * Matches only a Location parameter whose name is exactly the literal 現在地; any other name,
         * even at the same coordinates, gives false.
         */
        fun isCurrentLocation(parameter: RouteSearchPoiParameter): Boolean {
            return parameter is RouteSearchPoiParameter.Location && parameter.name == "現在地"
        }
    }

    val inputArg: RouteSummaryPagerInputArg = input

    // ルート順の一覧に含まれていない場合に末尾へ追加するルート順
    var extraRouteOrder: RouteOrder? = null
    /**
     * Read by every conversion to a normal parameter here; when non-null, updateSearchParameter
     * also copies it into Normal parameters.
     */
    var routeSearchCondition: RouteSearchCondition? = null

    private val _layoutMode = MutableLiveData<RouteSummaryLayoutMode>()
    val layoutMode: LiveData<RouteSummaryLayoutMode> = _layoutMode

    internal val _routeOrderState = MutableStateFlow<RouteOrder?>(null)
    val routeOrderState: StateFlow<RouteOrder?> = _routeOrderState

    /**
     * Only a Normal input carries a cache tag; every other input gets a new FlagParcelable, which
     * applyRouteCacheTag passes to the state holder.
     */
    val routeCacheTag: FlagParcelable =
        (input as? RouteSummaryPagerInputArg.Normal)?.routeCacheTag ?: FlagParcelable()

    /**
     * Both flags map the same member-state LiveData, so once a state arrives they are always
     * opposite.
     */
    val isFreeMember: LiveData<Boolean> = memberStateUseCase.getMemberState().map { it.isFree() }
    val isPaidMember: LiveData<Boolean> = memberStateUseCase.getMemberState().map { !it.isFree() }

    var from: String? = input.from

    // ルートバリエーションから開かれている場合のルートのインデックス
    var routeIndex: Int? =
        (input.routeSummaryBaseParameterInput as? RouteSummaryBaseParameterInput.WithoutConditionInput)?.routeIndex

    val isMapLayout: LiveData<Boolean> = layoutMode.map { it == RouteSummaryLayoutMode.MAP }

    // ブックマークされているルートのID、ブックマークされていない場合は null
    internal val _bookmarkId = MutableLiveData<ValdeVanId?>(
        (input as? RouteSummaryPagerInputArg.Bookmarked)
            ?.takeIf { it.bookmarkRouteIndex == -1 }
            ?.bookmarkId
    )

    /**
     * Filled once in init from the route order use case; until then it is null, and the tab-state
     * combine waits for it through filterNotNull.
     */
    internal val routeOrders = MutableStateFlow<List<RouteOrder>?>(null)

    private val _routeOrderTabState = MutableStateFlow<RouteOrderTabState?>(null)
    /**
     * Collectors see nothing until createRouteOrderTabState has produced a first state.
     */
    val routeOrderTabState: Flow<RouteOrderTabState> = _routeOrderTabState.filterNotNull()

    // 現在地取得中の状態
    private val currentLocationStatus = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    /**
     * Starts null until init, or a coroutine launched from init, sets it; updateSearchParameter
     * changes it only through compareAndSet.
     */
    internal val routeSearchBaseParameter = MutableStateFlow<RouteSearchBaseParameter?>(null)
    val routeSearchBaseParameterFlow: Flow<RouteSearchBaseParameter> = routeSearchBaseParameter.filterNotNull()

    /**
     * Re-derived on every base change, using the History input's parameter and
     * routeSearchCondition as they are at that moment; changing routeSearchCondition alone emits
     * nothing.
     */
    val searchParameter: LiveData<RouteSearchBaseParameter.Normal?> = routeSearchBaseParameter
        .map { parameter ->
            parameter?.let {
                toNormalParameter(
                    it,
                    (input as? RouteSummaryPagerInputArg.History)?.historyParameter,
                    routeSearchCondition,
                )
            }
        }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * True only when a search parameter exists and a bookmark id is set; for example, after
     * updateSearchParameter(true, ...) clears the id it turns false.
     */
    val bookmarkState: LiveData<Boolean> = searchParameter.mergeTwoLiveData(
        _bookmarkId.map { it != null },
    ) { parameter, isBookmarked -> parameter != null && isBookmarked }

    /**
     * A null parameter gives false.
     */
    val isCurrentLocationSearch: LiveData<Boolean> = searchParameter.map { it?.hasCurrentLocation() == true }

    private val _pagerPosition = MutableStateFlow<Int?>(null)
    val pagerPosition: Flow<Int> = _pagerPosition.filterNotNull()

    /**
     * Starts at 1; only saveNotShow changes it, setting 3 for the route summary list induction id.
     */
    var routeSummaryListInductionState: Int = 1

    /** True while the route summary list tutorial is still to be shown; read once on creation. */
    @JvmField val showSummaryListTutorial = MutableLiveData(false)

    /**
     * The flag is loaded in a coroutine, so observers first see the initial false and then the
     * stored value.
     */
    init {
        viewModelScope.launch {
            showSummaryListTutorial.value =
                tooltipInductionUseCase.find(Induction.InductionId.TotalNaviTop.ROUTE_SUMMARY_LIST)
        }
    }

    // Whether the via rows of the route list show every point; false shows only the first three.
    @JvmField val isStayTimeEnabled = MutableLiveData(false)

    /**
     * Has no value until setSearchStatus is called, so searchStatus.value reads null before that.
     */
    private val _searchStatus = MutableLiveData<StatusViewModel.Status>()
    val searchStatus: LiveData<StatusViewModel.Status> = _searchStatus

    /** The visible page's message status, which the pager shows as its search status. */
    fun setSearchStatus(status: StatusViewModel.Status?) {
        _searchStatus.value = status
    }

    /** The stored default train charge type, read each time a page starts collecting it. */
    val defaultTrainChargeType: Flow<ReservationStatus> = flow { emit(routeSearchConditionUseCase.loadSearchSetting()) }

    /**
     * Both heights start at a raw zero; notifyAdLoaded later sets the banner height to the
     * ad_banner_height resource.
     */
    private val _bottomSheetHeight = MutableLiveData<DimensionValue>(DimensionValue.RawDimension(0))
    private val _adBannerHeight = MutableLiveData<DimensionValue>(DimensionValue.RawDimension(0))

    /**
     * Sums sheet and banner heights, for example zero plus the banner resource once an ad has
     * loaded.
     */
    val mapBottomPadding = _bottomSheetHeight.mergeTwoLiveData(_adBannerHeight) { bottomSheet, adBanner ->
        bottomSheet + adBanner
    }

    /**
     * A Loading location status takes precedence; otherwise the search status is shown, so a
     * location Error does not appear here, which is why isHistoryRouteError checks it separately.
     */
    val displayStatus = searchStatus.mergeTwoLiveData(currentLocationStatus.status) { search, location ->
        if (location is StatusViewModel.Status.Loading) location else search
    }

    /**
     * The banner height pads the map only in map layout; in list layout it goes into
     * listPaddingTop instead.
     */
    val mapAdBannerPadding = _adBannerHeight.mergeTwoLiveData(layoutMode) { adBanner, mode ->
        when (mode) {
            RouteSummaryLayoutMode.LIST -> DimensionValue.RawDimension(0)
            RouteSummaryLayoutMode.MAP -> adBanner
        }
    }

    /** The list's top padding: the normal margin, plus the banner height in list layout. */
    val listPaddingTop: LiveData<DimensionValue> = _adBannerHeight.mergeTwoLiveData(layoutMode, LayoutModeBannerHeight)

    val isListLayout: LiveData<Boolean> = layoutMode.map { it == RouteSummaryLayoutMode.LIST }

    /**
     * Gives the layout the toggle switches to, for example LIST yields MAP.
     */
    val switchLayoutMode: LiveData<RouteSummaryLayoutMode> = layoutMode.map {
        when (it) {
            RouteSummaryLayoutMode.LIST -> RouteSummaryLayoutMode.MAP
            RouteSummaryLayoutMode.MAP -> RouteSummaryLayoutMode.LIST
        }
    }

    // 入力画面で編集中かどうか
    private val _submitting = MutableStateFlow(false)
    /**
     * True from startEditing until a successful research or cancelEditing; while it is true,
     * setSelectPoi and updateTime send changes only to the delegate.
     */
    val submitting: StateFlow<Boolean> = _submitting

    /**
     * Reads via slots 0 to 7, so viaInputs must hold at least eight entries.
     */
    val viaListUiState: LiveData<ViaListUiState> = combineLatest(
        viaInputs[0],
        viaInputs[1],
        viaInputs[2],
        viaInputs[3],
        viaInputs[4],
        viaInputs[5],
        viaInputs[6],
        viaInputs[7],
    ) { via1, via2, via3, via4, via5, via6, via7, via8 ->
        ViaListUiState.create(
            listOf(via1, via2, via3, via4, via5, via6, via7, via8),
            isEditable(),
            this::setViaStayTime,
        )
    }

    /**
     * No replay or buffer: emitEvent launches the emit, and an event sent while nothing collects
     * eventFlow is dropped.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow

    // The page asks for the different-timezone dialog through this flow; it carries no payload.
    internal val timezoneDialogEvent = MutableSharedFlow<Unit>()

    /**
     * A separate stream from _eventFlow; emitEvent never writes to it.
     */
    internal val _eventSender = MutableSharedFlow<UiEvent>()
    val eventSender: Flow<UiEvent> = _eventSender

    init {
        // 自動車・自転車・徒歩の場合のみ会員種別によって初期表示を切り替える
        viewModelScope.launch {
            val routeSearchMode = input.routeSearchMode
            // Only CAR, BICYCLE and WALK wait for a member fetch, and free members then start on
            // the map; everything else uses the input's layout mode, and layoutMode stays empty
            // until this coroutine runs.
            if (routeSearchMode == RouteSearchMode.CAR
                || routeSearchMode == RouteSearchMode.BICYCLE
                || routeSearchMode == RouteSearchMode.WALK
            ) {
                val result = memberStateUseCase.fetchMemberState()
                if (result.isFree()) {
                    _layoutMode.value = RouteSummaryLayoutMode.MAP
                } else {
                    _layoutMode.value = input.layoutModeForMemberOrFreeUserPublicTransport
                }
            } else {
                _layoutMode.value = input.layoutModeForMemberOrFreeUserPublicTransport
            }
        }

        // Seeds the state holder with the input's time and basis and no one-before/after parameter
        // before any search parameter exists.
        routeSearchStateHolder.searchOneBeforeAfter(RouteTimeAndBasis(input.routeTime, input.routeTimeBasis), null)

        // A missing arrival, or an arrival type other than Arrival, counts as not quick-go.
        val isQuickGo = (input.routePoiInputs.arrival?.type as? RoutePoiType.Arrival)?.isQuickGo ?: false
        routeSearchStateHolder.setCallback(RouteSearchPoiInputViewSetting(0, 0, 0, 0, null, null, isQuickGo, 63))

        // Loads the input's POIs before the base parameter is set, so later research and swap
        // calls read them.
        setInputs(input.routePoiInputs)

        // NormalInput and HistoryInput set the parameter at once; WithoutConditionInput sets it
        // only after the stored condition loads, and until then setSelectPoi and updateTime wait
        // for a non-null value.
        when (val routeSummaryBaseParameter = input.routeSummaryBaseParameterInput) {
            is RouteSummaryBaseParameterInput.NormalInput -> {
                routeSearchBaseParameter.value = routeSummaryBaseParameter.parameter
                addUseSection(routeSummaryBaseParameter.parameter.useSection)
                setUnUseSections(routeSummaryBaseParameter.parameter.unUseSection)
                // Runs after the parameter is set, so hasCurrentLocation sees the new value.
                refreshCurrentLocationIfNeeded()
            }
            is RouteSummaryBaseParameterInput.HistoryInput -> {
                // 履歴からルート検索
                routeSearchBaseParameter.value = routeSummaryBaseParameter.parameter
            }
            is RouteSummaryBaseParameterInput.WithoutConditionInput -> {
                viewModelScope.launch {
                    // 保存されている検索条件を読み込んで設定する
                    val condition = routeSearchConditionUseCase.loadCondition()
                    routeSearchBaseParameter.value = RouteSearchBaseParameter.Normal(
                        departure = routeSummaryBaseParameter.departure,
                        arrival = routeSummaryBaseParameter.arrival,
                        via = routeSummaryBaseParameter.via,
                        routeTimeBasis = routeSummaryBaseParameter.routeTimeBasis,
                        routeTime = routeSummaryBaseParameter.routeTime,
                        routeSearchMode = routeSummaryBaseParameter.routeSearchMode,
                        condition = condition,
                        viaOrder = routeSummaryBaseParameter.viaOrder,
                        useSection = routeSummaryBaseParameter.useSection,
                        unUseSection = routeSummaryBaseParameter.unUseSection,
                        mochaQuery = routeSummaryBaseParameter.mochaQuery,
                    )

                    refreshCurrentLocationIfNeeded()

                    // The refresh starts only once the loaded parameter is in place.
                    viewModelScope.launch { refreshRoute() }
                }
            }
        }

        viewModelScope.launch {
            // Orders are fetched for the input's mode only, even if the search mode changes later.
            routeOrders.value = routeSearchModeUseCase.getRouteOrders(input.routeSearchMode)
        }

        // Recomputes the tab state whenever orders, member type or the route-order setting flag
        // changes; distinctUntilChanged skips equal states.
        combine(
            routeOrders.filterNotNull(),
            memberStateUseCase.getMemberStateFlow(),
            memberStateUseCase.getCanUseFlow(),
        ) { orders, memberType, isRouteOrderSettingEnabled ->
            createRouteOrderTabState(orders, memberType, isRouteOrderSettingEnabled)
        }
            .distinctUntilChanged()
            .onEach { _routeOrderTabState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Selection order: a DbCache input's order on first use, which is also saved for the mode; a
     * Bookmarked input's order while nothing or that same order is selected; otherwise the current
     * order or the one stored for the mode. extraRouteOrder is appended when the list lacks it,
     * and the choice is written back to _routeOrderState.
     */
    private suspend fun createRouteOrderTabState(
        routeOrders: List<RouteOrder>,
        memberType: MembershipPlan,
        isRouteOrderSettingEnabled: Boolean,
    ): RouteOrderTabState {
        val mode = currentRouteSearchMode()
        val input = input
        val order: RouteOrder = if (_routeOrderState.value == null && input is RouteSummaryPagerInputArg.DbCache) {
            input.dbCacheParameter.routeOrder.also { uiStateUseCase.saveRouteOrder(mode, it) }
        } else if (input is RouteSummaryPagerInputArg.Bookmarked
            && (_routeOrderState.value == null || _routeOrderState.value == input.routeOrder)
        ) {
            input.routeOrder
        } else {
            _routeOrderState.value ?: uiStateUseCase.loadRouteOrder(mode)
        }

        val extraOrder = extraRouteOrder
        val orderList = if (extraOrder != null && !routeOrders.contains(extraOrder)) {
            routeOrders + listOf(extraOrder)
        } else {
            routeOrders
        }
        _routeOrderState.value = order

        // The index falls back to 0 when the order is absent, for example orders [A, B] with C
        // selected give 0; order settings are enabled only when allowed and the plan is not
        // FREE_ACCOUNT.
        return RouteOrderTabState(
            orderList,
            order,
            orderList.indexOf(order).takeIf { it != -1 } ?: 0,
            isRouteOrderSettingEnabled && memberType != MembershipPlan.FREE_ACCOUNT,
            mode,
        )
    }

    /**
     * Only History parameters can give true: it needs either a location Error status or a search
     * status equal to a new Status.Error().
     */
    fun isHistoryRouteError(): Boolean = routeSearchBaseParameter.value is RouteSearchBaseParameter.History
            && (currentLocationStatus.status.value is StatusViewModel.Status.Error
            || searchStatus.value == StatusViewModel.Status.Error())

    /**
     * Falls back to the input's mode while the parameter is null or History.
     */
    fun currentRouteSearchMode(): RouteSearchMode {
        return when (val baseParameter = routeSearchBaseParameter.value) {
            is RouteSearchBaseParameter.Normal -> baseParameter.routeSearchMode
            else -> input.routeSearchMode
        }
    }

    fun replaceCurrentLocationInput(
        input: RoutePoiInput,
        title: String,
        parameter: RouteSearchPoiParameter?,
    ) {
        // 現在地の入力を検索に使った位置の入力に置き換える
        if (input is RoutePoiInput.InputCurrentLocation && parameter != null) {
            // requireNotNull throws when the parameter lacks latitude or longitude; the new input
            // keeps the original type and is passed to the state holder's addVia.
            val location = NTGeoLocation(
                requireNotNull(parameter.latitude),
                requireNotNull(parameter.longitude),
            )
            val locationInput = RoutePoiInput.InputLocation(title, location, input.type)
            routeSearchStateHolder.addVia(locationInput)
        }
    }

    fun refreshCurrentLocationIfNeeded() {
        val baseParameter = routeSearchBaseParameter.value

        // 現在地の取得中なら何もしない
        if (currentLocationStatus.status.value is StatusViewModel.Status.Loading) {
            return
        }

        // Only a Normal parameter that has a current-location point starts a fetch, and a fetch
        // already in progress is not restarted.
        if (baseParameter is RouteSearchBaseParameter.Normal && baseParameter.hasCurrentLocation()) {
            updateCurrentLocationParameter()
        }
    }

    fun onActionClick(type: RouteSummaryActionType) {
        // 履歴ルートの取得に失敗している場合は操作できない
        if (isHistoryRouteError()) {
            return
        }

        when (type) {
            RouteSummaryActionType.SWAP -> {
                // Copies the pager's inputs into the delegate and calls its clear, then
                // research(false) reads points from the delegate and time from the state holder.
                routeSearchDelegate.setPoiInputs(
                    departureInput.value,
                    arrivalInput.value,
                    viaInputs.map { it.value },
                )
                routeSearchDelegate.clear()

                research(false)

                analyticsTracker.logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapSwap)
            }
            RouteSummaryActionType.VIA -> {
                emitEvent(UiEvent.ShowViaEvent)

                analyticsTracker.logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapVia)
            }
            RouteSummaryActionType.DATE_TIME -> {
                emitEvent(UiEvent.ShowDatetimeEvent)

                analyticsTracker.logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapDatetime)
            }
            RouteSummaryActionType.CONDITION -> {
                emitEvent(UiEvent.ShowConditionEvent)

                analyticsTracker.logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapCondition)
            }
            RouteSummaryActionType.BOOKMARK -> {
                // Adds when no id is stored and removes otherwise; the analytics event is logged
                // at once, before the launched coroutine finishes.
                if (_bookmarkId.value == null) {
                    // ブックマーク追加
                    viewModelScope.launch {
                        // Stops quietly if the parameter or order is not ready; an unknown pager
                        // position counts as 0.
                        val parameter = searchParameter.value ?: return@launch
                        val order = routeOrderState.value ?: return@launch
                        _bookmarkId.value = valdeVanUseCase.searchRoute(
                            parameter, order, _pagerPosition.value ?: 0
                        )
                    }
                    analyticsTracker.logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapAddBookmark)
                } else {
                    // ブックマーク削除
                    _bookmarkId.value?.let { bookmarkId ->
                        viewModelScope.launch {
                            valdeVanUseCase.insertBookmark(bookmarkId.value)
                            // The id is cleared only after the use-case call returns.
                            _bookmarkId.value = null
                        }
                    }

                    analyticsTracker.logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapDeleteBookmark)
                }
            }
            RouteSummaryActionType.VARIATION_SETTING -> {
                emitEvent(UiEvent.VariationSettingEvent)
                analyticsTracker.logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapVariationSetting)
            }
        }
    }

    fun saveNotShow(id: Induction.InductionId) {
        // Only the summary list id changes the local state, while every id is synced with false.
        if (id == Induction.InductionId.TotalNaviTop.ROUTE_SUMMARY_LIST) {
            routeSummaryListInductionState = 3
        }

        viewModelScope.launch {
            multiAdapter.sync(id, false)
        }
    }

    fun saveSearchParameter() {
        // Does nothing when no order is selected, the parameter is not Normal, or from is null.
        val currentRouteOrderValue = _routeOrderState.value ?: return

        val baseParameter = routeSearchBaseParameter.value
        if (baseParameter is RouteSearchBaseParameter.Normal) {
            val searchParameter = RouteSearchParameter.Normal(baseParameter, currentRouteOrderValue)

            val from = this.from ?: return

            analyticsTracker.sendRouteSearchEvent(searchParameter, from)
        }
    }

    fun setSelectPoi(selectResult: PoiSelectResult.RoutePoiSelectResult) {
        if (_submitting.value) {
            // 編集中は入力画面側の地点だけを更新する
            routeSearchDelegate.onPoiSelected(selectResult)
        } else {
            // 現在の入力を入力画面側に反映してから選択結果を設定する
            routeSearchDelegate.setPoiInputs(
                departureInput.value,
                arrivalInput.value,
                viaInputs.map { it.value },
            )
            routeSearchDelegate.onPoiSelected(selectResult)

            // 検索パラメータが未設定なら設定されるのを待ってから再検索する
            if (routeSearchBaseParameter.value == null) {
                // take(1) makes the research run once, for the first non-null parameter.
                routeSearchBaseParameter.filterNotNull()
                    .take(1)
                    .onEach { research(false) }
                    .launchIn(viewModelScope)
            } else {
                research(false)
            }
        }
    }

    fun startEditing() {
        // Copies the pager's use section and time into the delegate so editing starts from the
        // current values; time is copied only when both time and basis exist.
        routeSearchDelegate.addUseSection(useSection.value)

        val routeTime = routeSearchStateHolder.searchDateTime.value
        val routeTimeBasis = routeSearchStateHolder.routeTimeBasis.value
        if (routeTime != null && routeTimeBasis != null) {
            routeSearchDelegate.searchOneBeforeAfter(RouteTimeAndBasis(routeTime, routeTimeBasis), null)
        }

        _submitting.update { true }
    }

    /**
     * Validates the delegate's inputs; if they are valid it converts them, stores them in the
     * state holder and rewrites the base parameter. On an error it starts editing when not yet
     * editing, and otherwise hands the error to the state holder.
     */
    private fun research(isEditing: Boolean) {
        // 出発・目的・経由の入力を取得する。
        val departure = routeSearchDelegate.departureInput.value
        val arrival = routeSearchDelegate.arrivalInput.value
        val viaList = routeSearchDelegate.viaInputs.map { it.value }

        val routeSearchMode = currentRouteSearchMode()

        // OPTIMIZE only when search is enabled and the pager's via slot at index 2 holds a value;
        // otherwise KEEP.
        val viaOrder = if (routeSearchDelegate.isSearchEnabled().value == true) {
            if (this.viaInputs.getOrNull(2)?.value != null) {
                ViaOrder.OPTIMIZE
            } else {
                ViaOrder.KEEP
            }
        } else {
            ViaOrder.KEEP
        }

        // 入力内容の検証
        val inputError = routeSearchUseCase.determineRouteSearchType(
            departure,
            arrival,
            viaList.map { it?.poiInput },
            routeSearchMode,
            viaOrder,
        )

        // A null result means the input is valid; requireNotNull throws if a point is still null.
        if (inputError == null) {
            requireNotNull(departure)
            // A point that fails conversion returns from research, and so does a failing via,
            // because the return inside map leaves research itself; the parameter and submitting
            // stay as they were.
            val routeSearchPoi = RoutePoiInputConverter.toSearchPoiParameter(departure, null) ?: return

            requireNotNull(arrival)
            val routeSearchPoiDestination = RoutePoiInputConverter.toSearchPoiParameter(arrival, null) ?: return

            val routeSearchPoiArray = viaList.filterNotNull()
                .map { RoutePoiInputConverter.toSearchPoiParameter(it.poiInput, it.stayTime) ?: return }
                .takeIf { it.isNotEmpty() }

            routeSearchStateHolder.setPoiInputs(departure, arrival, viaList)

            // 編集中は入力画面側の値を、そうでなければこちらの値を使う
            val source: RouteSearchTopViewModel = if (isEditing) routeSearchDelegate else routeSearchStateHolder

            // While editing, use section and time come from the delegate, otherwise from the state
            // holder; either way the time is written back to the state holder, and requireNotNull
            // throws if it is missing.
            val useSection = source.useSection.value
            addUseSection(useSection)

            val routeTime = requireNotNull(source.searchDateTime.value)
            val routeTimeBasis = requireNotNull(source.routeTimeBasis.value)
            routeSearchStateHolder.searchOneBeforeAfter(RouteTimeAndBasis(routeTime, routeTimeBasis), null)

            // Clears the bookmark because the route changed; submitting ends only after the
            // parameter is written.
            updateSearchParameter(true) {
                it.copy(
                    departure = routeSearchPoi,
                    arrival = routeSearchPoiDestination,
                    via = routeSearchPoiArray,
                    routeTimeBasis = routeTimeBasis,
                    routeTime = routeTime,
                    routeSearchMode = routeSearchMode,
                    viaOrder = viaOrder,
                    useSection = useSection,
                )
            }
            _submitting.value = false
        } else if (!isEditing) {
            startEditing()
        } else {
            // While already editing, the error is handed to the state holder instead.
            routeSearchStateHolder.onConnectionStateChanged(inputError)
        }
    }

    private fun updateCurrentLocationParameter() {
        // 現在地情報読込中表示
        currentLocationStatus.showLoading(null)

        viewModelScope.launch {
            // On success the location replaces each current-location point without clearing the
            // bookmark; any other result leaves the parameter as it is and shows a location Error
            // status.
            val result = getCurrentLocation()
            if (result is CallResult.Success<*>) {
                val location = result.data as NTGeoLocation
                // 既存のパラメータの現在地を置き換える
                updateSearchParameter(false, ReplaceCurrentLocation(location))
                currentLocationStatus.hide()
            } else {
                currentLocationStatus.setStatus(StatusViewModel.Status.Error())
            }
        }
    }

    /**
     * Rewrites the base parameter in a compare-and-set retry loop: each pass converts the latest
     * value, applies routeSearchCondition and transform, and retries if another writer changed it
     * meanwhile. transform and the side effects below may therefore run more than once;
     * requireNotNull throws while no parameter is set.
     */
    fun updateSearchParameter(
        isClearBookmark: Boolean,
        transform: (RouteSearchBaseParameter.Normal) -> RouteSearchBaseParameter.Normal,
    ) {
        do {
            val updateValue = routeSearchBaseParameter.value
            val historyParameter = (input as? RouteSummaryPagerInputArg.History)?.historyParameter
            var normalParameter = requireNotNull(
                updateValue?.let { toNormalParameter(it, historyParameter, routeSearchCondition) }
            )
            val condition = routeSearchCondition
            if (updateValue is RouteSearchBaseParameter.Normal && condition != null) {
                normalParameter = normalParameter.copy(condition = condition)
            }

            val transformed = transform(normalParameter)

            // This runs on every pass, so a retry with a current location starts another fetch.
            if (transformed.hasCurrentLocation()) {
                // 現在地から検索するので現在地を取得する
                updateCurrentLocationParameter()
            } else {
                currentLocationStatus.hide()
            }

            // 公共交通以外で始発・終電が指定されている場合は現在時刻の出発に置き換える
            val newRouteSearchParameterValue = if (
                !RouteSearchModes.isPublicTransitMode(transformed.routeSearchMode)
                && transformed.routeTimeBasis.isFirstOrLast()
            ) {
                // For a non-transit mode whose basis is first or last, the time becomes now with
                // DEPARTURE basis and the state holder gets the same value; mochaQuery is dropped
                // in every case.
                val timeAndBasis = RouteTimeAndBasis(LocalDateTime.now(), RouteTimeBasis.DEPARTURE)

                routeSearchStateHolder.searchOneBeforeAfter(timeAndBasis, null)

                transformed.copy(
                    routeTimeBasis = timeAndBasis.basis,
                    routeTime = timeAndBasis.time,
                    mochaQuery = null,
                )
            } else {
                transformed.copy(mochaQuery = null)
            }
        } while (!routeSearchBaseParameter.compareAndSet(updateValue, newRouteSearchParameterValue))

        // Every update resets routeIndex, so a route opened from a variation no longer keeps its
        // index.
        if (isClearBookmark) {
            _bookmarkId.value = null
        }

        routeIndex = null
    }

    fun updateTime(timeAndBasis: RouteTimeAndBasis, isFull: Boolean) {
        if (_submitting.value) {
            // 編集中は入力画面側だけを更新する
            routeSearchDelegate.searchOneBeforeAfter(timeAndBasis, null)

            if (isFull) {
                routeSearchDelegate.addUseSection(null)
            }
        } else if (routeSearchBaseParameter.value == null) {
            // 検索パラメータが設定されるのを待ってから更新する
            routeSearchBaseParameter.filterNotNull()
                .take(1)
                .onEach {
                    routeSearchStateHolder.searchOneBeforeAfter(timeAndBasis, null)
                    // Waits for the first non-null parameter as setSelectPoi does; isFull clears
                    // the use section, otherwise it is kept.
                    updateSearchParameter(true) { parameter ->
                        parameter.copy(
                            routeTimeBasis = timeAndBasis.basis,
                            routeTime = timeAndBasis.time,
                            useSection = if (isFull) null else parameter.useSection,
                        )
                    }
                }
                .launchIn(viewModelScope)
        } else {
            routeSearchStateHolder.searchOneBeforeAfter(timeAndBasis, null)

            updateSearchParameter(true) { parameter ->
                parameter.copy(
                    routeTimeBasis = timeAndBasis.basis,
                    routeTime = timeAndBasis.time,
                    useSection = if (isFull) null else parameter.useSection,
                )
            }
        }
    }

    /**
     * Updates the local unused sections and saves them in the background; a non-null list also
     * starts a refresh and clears the use section before the parameter update clears the bookmark.
     */
    fun updateUnUseSection(unUseSection: List<RouteUnUseSection>?) {
        setUnUseSections(unUseSection)

        viewModelScope.launch {
            routeSearchConditionUseCase.saveUnUseSections(unUseSection)
        }

        // 通過しない区間を指定した場合は利用区間を解除する
        if (unUseSection != null) {
            viewModelScope.launch {
                refreshRoute()
            }

            addUseSection(null)
        }

        updateSearchParameter(true) {
            it.copy(unUseSection = unUseSection)
        }
    }

    /**
     * A non-null section clears unused sections locally and in saved settings, and setUseSection
     * runs after the save; null starts a refresh instead.
     */
    fun updateUseSection(useSection: RouteUseSection?) {
        addUseSection(useSection)

        // 利用区間を指定した場合は通過しない区間を解除する
        if (useSection != null) {
            setUnUseSections(null)
            viewModelScope.launch {
                routeSearchConditionUseCase.saveUnUseSections(null)
                setUseSection(useSection)
            }
        } else {
            viewModelScope.launch {
                refreshRoute()
            }
        }

        updateSearchParameter(true) {
            it.copy(useSection = useSection)
        }
    }

    override fun notifyAdLoaded() {
        // Changes the banner height from raw zero to the resource, which updates mapBottomPadding,
        // mapAdBannerPadding and listPaddingTop.
        _adBannerHeight.value = DimensionValue.ResourceDimension(R.dimen.ad_banner_height)
    }

    fun applyRouteCacheTag() {
        routeSearchStateHolder.setFlag(routeCacheTag)
    }

    fun cancelEditing() {
        // Only the submitting flag is reset; the delegate keeps the values it holds.
        _submitting.update { false }
    }

    /**
     * Unlike updateTime, only the state holder changes; the base parameter and the bookmark stay
     * as they are.
     */
    fun setTimeAndBasis(timeAndBasis: RouteTimeAndBasis, oneBeforeAfter: RouteSummaryOneBeforeAfterParameter?) =
        routeSearchStateHolder.searchOneBeforeAfter(timeAndBasis, oneBeforeAfter)

    /**
     * The block runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun inLaunch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun emitEvent(event: UiEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }
}
