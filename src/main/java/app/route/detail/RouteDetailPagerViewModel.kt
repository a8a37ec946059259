/*
 * Backs a route detail pager: on creation it starts a route search, collects the repository's
 * response flow and publishes the routes as LiveData, while a StatusViewModel shows loading, or an
 * error whose reload button searches again. The current page position and the route list together
 * give the current opinion information and the route-selected analytics event. Ad banner height
 * starts at zero, is set when the banner delegate reports a load, and is combined with margins for
 * layout. Several shared flows with no replay carry one-shot UI events, so an emission made while
 * nothing collects is not stored.
 */
package app.route.detail

import app.ad.banner.AdBannerViewModel
import app.ad.banner.AdLoadedCallback
import usecase.AnalyticsEventUseCase
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent
import com.sysazo.local.sysazo.domainmodel.route.OpinionInformation
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.usecase.MemberStateUseCase
import org.threeten.bp.LocalDate
import app.ui.solmeza.SolmeZaListOpenButtonDelegate
import routesearch.RouteSearchUseCase
import app.ui.listitem.StatusViewModel
import app.text.DimensionValue
import app.text.UiText
import app.util.mergeTwoLiveData
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection
import app.spot.tag.SpotTagFilter

class RouteDetailPagerViewModel(
    @JvmField val input: RouteDetailPagerInputArg,
    private val routeRepository: RouteSearchUseCase,
    internal val memberStateUseCase: MemberStateUseCase,
    @JvmField internal val analyticsEventUseCase: AnalyticsEventUseCase,
    pagerDelegate: SolmeZaListOpenButtonDelegate,
    bannerDelegate: AdBannerViewModel,
) : ViewModel(), AdBannerViewModel by bannerDelegate, AdLoadedCallback,
    SolmeZaListOpenButtonDelegate by pagerDelegate {

    companion object : AssistedViewModelFactory<RouteDetailPagerViewModel.AssistedFactory, RouteDetailPagerInputArg> {
        /**
         * Added to the banner height in adBannerHeightLive, so the live value is never below this
         * margin.
         */
        private val normalMargin = DimensionValue.ResourceDimension(R.dimen.margin_normal)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var selectedDate: LocalDate
    @JvmField var previousDate: LocalDate? = null

    internal val routesLiveData = MutableLiveData<List<Route>>()

    val routes: LiveData<List<Route>> = routesLiveData

    val pageCache = mutableMapOf<Int, RouteDetailPageFragment?>()

    /**
     * The list scroll state each page saved when it was paused, keyed by route index. A page
     * without a layout manager stores null.
     */
    @JvmField val scrollStates = mutableMapOf<Int, Parcelable?>()

    internal val pageChanges = MutableSharedFlow<TrainChargeSelection>(replay = 0)
    val pageChangeFlow: SharedFlow<TrainChargeSelection> = pageChanges

    internal val scrollEvents = MutableSharedFlow<TaxiFareDivisorSelection>(replay = 0)
    val scrollEventFlow: SharedFlow<TaxiFareDivisorSelection> = scrollEvents

    internal val tabEvents = MutableSharedFlow<Unit>(replay = 0)
    val tabEventFlow: SharedFlow<Unit> = tabEvents

    internal val refreshEvents = MutableSharedFlow<Unit>(replay = 0)
    val refreshEventFlow: SharedFlow<Unit> = refreshEvents

    internal val selectionEvents = MutableSharedFlow<SpotTagFilter>(replay = 0)
    val selectionEventFlow: SharedFlow<SpotTagFilter> = selectionEvents

    /**
     * Starts at the page index passed in the input and is read back by currentOpinionInformation
     * and sendSelectedRoute.
     */
    val currentPosition = MutableLiveData(input.position)

    /**
     * Starts hidden; startRouteSearch switches it to loading, and the response collector in init
     * hides it or shows an error.
     */
    val searchJob = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    val memberState = memberStateUseCase.getMemberState()

    /** The ad banner shows for free-plan members only, the plan the banner is loaded for. */
    @JvmField val isAdBannerVisible: LiveData<Boolean> = memberState.map { it.isFree() }

    /**
     * Only triggers the search; the routes arrive through the observeRouteResponse collection
     * started in init, which uses the same parameter value.
     */
    fun startRouteSearch() {
        searchJob.showLoading(null)
        viewModelScope.launch {
            val parameter = input.normalableRouteSearchParameter.value
            routeRepository.ensureRouteSearch(parameter, input.routeCacheTag)
        }
    }

    /**
     * Zero until notifyAdLoaded runs, so layouts reserve no banner space before an ad has loaded.
     */
    val adBannerHeightState = MutableLiveData<DimensionValue>(DimensionValue.RawDimension(0))

    /**
     * TOTALNAVI labels the button with the entire route map, TRANSFER with the rail map, and every
     * other mode with the plain route map.
     */
    val fabLabel = UiText.Resource(when (input.normalableRouteSearchParameter.toNormal().baseParameter.routeSearchMode) {
            RouteSearchMode.TOTALNAVI -> R.string.route_detail_fab_confirm_entire_route_map
            RouteSearchMode.TRANSFER -> R.string.route_detail_fab_confirm_rail_map
            else -> R.string.route_detail_fab_confirm_route_map
        })

    /**
     * Before any ad loads this is 0 plus the normal margin; after a load it is the banner height
     * plus that margin.
     */
    val adBannerHeightLive = adBannerHeightState.map { it + normalMargin }

    val adBannerHeightRaw = MutableLiveData<DimensionValue>(DimensionValue.RawDimension(0))
    /**
     * Sums the raw height and the banner height, so the banner's space is added on top of whatever
     * raw value is set.
     */
    val adBannerHeightCombined = adBannerHeightRaw.mergeTwoLiveData(adBannerHeightState) { value, adBannerHeight ->
        value + adBannerHeight
    }

    /**
     * Feeds both derived heights, adBannerHeightLive and adBannerHeightCombined, through
     * adBannerHeightState.
     */
    override fun notifyAdLoaded() {
        adBannerHeightState.value = DimensionValue.ResourceDimension(R.dimen.ad_banner_height)
    }

    internal val events = MutableSharedFlow<PagerEvent>(replay = 0)
    val eventFlow: SharedFlow<PagerEvent> = events

    /**
     * Runs after every property declared above it, so searchJob and routesLiveData already exist
     * when the first search starts.
     */
    init {
        startRouteSearch()

        routeRepository.observeRouteResponse(input.normalableRouteSearchParameter.value)
            .onEach { result: CallResult<RouteResponse> ->
                when (result) {
                    is CallResult.Success -> {
                        searchJob.hide()
                        // The collector runs on viewModelScope's main dispatcher, which LiveData's
                        // value setter requires.
                        routesLiveData.value = result.data.routes
                    }
                    is CallResult.Failure -> searchJob.showErrorMessage(
                        result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                    ) { startRouteSearch() }
                }
            }
            .launchIn(viewModelScope)
    }

    val currentOpinionInformation: OpinionInformation?
        get() {
            // Returns null until both a position and a route list exist; a position past the
            // list's end, such as 3 with 2 routes, throws IndexOutOfBoundsException.
            val position = currentPosition.value ?: return null
            val routeList = routesLiveData.value ?: return null
            return routeList[position].opinionInfo
        }

    fun sendSelectedRoute(event: RouteSelectedLogEvent) {
        // Both values are read before the coroutine starts; if either is null, requireNotNull
        // throws IllegalArgumentException inside the launched coroutine.
        val routeList = routes.value
        val position = currentPosition.value
        viewModelScope.launch {
            analyticsEventUseCase.sendRouteSelectedLogEvent(
                event,
                requireNotNull(position),
                requireNotNull(routeList),
                input.normalableRouteSearchParameter.toNormal(),
            )
        }
    }

    /**
     * The only event defined is a no-op, so collectors of eventFlow receive nothing else.
     */
    sealed interface PagerEvent {
        object PagerNoopEvent : PagerEvent
    }

    interface AssistedFactory : ViewModelCreator<RouteDetailPagerViewModel, RouteDetailPagerInputArg>
}
