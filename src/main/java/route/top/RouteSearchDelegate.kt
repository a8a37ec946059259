/*
 * Coordinates a route search screen's state: departure time, time basis, date format and a
 * one-before/after parameter are held as LiveData and merged into one summary value. One-off
 * events (reload requests, search requests, connection states, search info) go out through shared
 * flows that buffer a single value. tryEmit never suspends: with no collector the value is
 * dropped, and while one buffered value is still unconsumed a newer one is lost. POI inputs come
 * from the delegated RoutePoiInputHost. startRouteSearch snapshots those inputs, validates them
 * and builds the search parameter. It then starts the search in the owner's viewModelScope.
 */
package route.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dateformat.DateFormatPattern
import app.route.parameter.RouteConnectionState
import app.route.parameter.RouteTimeAndBasis
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.RouteSummaryOneBeforeAfterParameter
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.unit.Minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.common.requireValue
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import route.SelvoNexContent
import routesearch.RouteSearchConditionUseCase
import routesearch.RouteSearchUseCase
import uistate.UiStateUseCase
import route.cache.FlagParcelable

class RouteSearchDelegate(
    private val routeSearchUseCase: RouteSearchUseCase,
    private val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    private val uiStateUseCase: UiStateUseCase,
    private val delegate: RoutePoiInputHost
) : RouteSearchTopViewModel, RoutePoiInputHost by delegate {

    /**
     * Starts as MdE_slash and changes only through selectDateFormat.
     */
    private val dateFormat: MutableLiveData<DateFormatPattern> = MutableLiveData(DateFormatPattern.MdE_slash)
    /**
     * Starts as DEPARTURE, so reload's early return fires only if this is later cleared to null.
     */
    private val timeBasis: MutableLiveData<RouteTimeBasis> = MutableLiveData(RouteTimeBasis.DEPARTURE)
    /**
     * Has no initial value, so readers fall back to the current time until searchOneBeforeAfter
     * sets it.
     */
    private val routeTime: MutableLiveData<LocalDateTime> = MutableLiveData()

    private val reloadFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val searchInfoFlow = MutableSharedFlow<RouteSearchInfo>(extraBufferCapacity = 1)
    private val searchResultFlow = MutableSharedFlow<RouteConnectionState>(extraBufferCapacity = 1)
    private val timeBasisFlow = MutableSharedFlow<RouteTimeAndBasis>(extraBufferCapacity = 1)

    /**
     * When set, its original time and basis take priority over routeTime and timeBasis in reload.
     */
    private val summaryOneBeforeAfterParameter = MutableLiveData<RouteSummaryOneBeforeAfterParameter?>(null)

    private val conditionLiveData = MediatorLiveData<SelvoNexContent?>()

    /**
     * Collectors receive one Unit for each resetSearchCondition call that is not dropped by the
     * single-slot buffer.
     */
    override fun getNavigationFlow(): Flow<Unit> =
        reloadFlow

    /**
     * Exposes the same value that clearSearchResult flips and that startRouteSearch reads to
     * choose the via order.
     */
    override fun isSearchEnabled(): LiveData<Boolean> =
        reverseEnabled

    override fun onConnectionStateChanged(connectionState: RouteConnectionState) {
        searchResultFlow.tryEmit(connectionState)
    }

    /**
     * Time comes from the parameter's originalRouteTime, else routeTime, else now (not truncated).
     * Basis comes from originalRouteBasis, else the current basis. The pair goes to
     * getSearchRequestFlow collectors.
     */
    override fun reload() {
        val type = timeBasis.value ?: return

        val time = summaryOneBeforeAfterParameter.value?.originalRouteTime ?: routeTime.value ?: LocalDateTime.now()
        val basis = summaryOneBeforeAfterParameter.value?.originalRouteBasis ?: type

        timeBasisFlow.tryEmit(RouteTimeAndBasis(time, basis))
    }

    override fun searchOneBeforeAfter(
        timeAndBasis: RouteTimeAndBasis,
        summaryOneBeforeAfterParameter: RouteSummaryOneBeforeAfterParameter?
    ) {
        // Each of these three sets fires its conditionLiveData source, so the summary is rebuilt
        // up to three times. The earlier rebuilds pair the new values with the old ones. LiveData
        // setValue must run on the main thread.
        timeBasis.value = timeAndBasis.basis
        routeTime.value = timeAndBasis.time
        this@RouteSearchDelegate.summaryOneBeforeAfterParameter.value =
            summaryOneBeforeAfterParameter
    }

    private val reverseEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // Rebuilds the summary state from the latest values whenever any of the four sources changes
        val onChanged = { time: LocalDateTime?, basis: RouteTimeBasis?, format: DateFormatPattern?,
                          parameter: RouteSummaryOneBeforeAfterParameter? ->
            if (basis != null && format != null) SelvoNexContent.Companion.create(time, basis, format, parameter) else null
        }

        // Each source handler passes its own new value and reads the other three current values. A
        // change to any one of them yields a fresh summary, or null while basis or format is null.
        conditionLiveData.addSource(routeTime) {
            conditionLiveData.value =
                onChanged(it, timeBasis.value, dateFormat.value, summaryOneBeforeAfterParameter.value)
        }

        conditionLiveData.addSource(timeBasis) {
            conditionLiveData.value =
                onChanged(routeTime.value, it, dateFormat.value, summaryOneBeforeAfterParameter.value)
        }

        conditionLiveData.addSource(dateFormat) {
            conditionLiveData.value =
                onChanged(routeTime.value, timeBasis.value, it, summaryOneBeforeAfterParameter.value)
        }

        conditionLiveData.addSource(summaryOneBeforeAfterParameter) {
            conditionLiveData.value =
                onChanged(routeTime.value, timeBasis.value, dateFormat.value, it)
        }
    }

    /**
     * Switching to yyyyMMdd_slash_E triggers the dateFormat source, so the summary is rebuilt with
     * the new pattern.
     */
    fun selectDateFormat() {
        dateFormat.value = DateFormatPattern.yyyyMMdd_slash_E
    }

    override fun getRouteTimeBasis(): LiveData<RouteTimeBasis> =
        timeBasis

    override fun getSearchDateTime(): LiveData<LocalDateTime> =
        routeTime

    override fun getRouteSearchInfoFlow(): Flow<RouteSearchInfo> =
        searchInfoFlow

    override fun getRouteSummaryState(): LiveData<SelvoNexContent?> =
        conditionLiveData

    override fun getSearchRequestFlow(): Flow<RouteTimeAndBasis> =
        timeBasisFlow

    override fun getSearchEventFlow(): Flow<RouteConnectionState> =
        searchResultFlow

    override fun createPoiSearchParameter(
        routePoiInput: RoutePoiInput,
        minutes: Minutes?
    ): RouteSearchPoiParameter {
        // Departure and arrival get null minutes; vias get their stay time. For InputLocation, a
        // missing indoorInfo makes the area, building and floor ids null. CurrentLocation ignores
        // minutes.
        return when (routePoiInput) {
            is RoutePoiInput.InputLocation -> RouteSearchPoiParameter.fromGeoLocation(
                routePoiInput.name,
                routePoiInput.location,
                minutes,
                routePoiInput.advId,
                null,
                null,
                routePoiInput.indoorInfo?.areaId,
                routePoiInput.indoorInfo?.buildingId,
                routePoiInput.indoorInfo?.floorId,
                0
            )
            is RoutePoiInput.InputCurrentLocation -> RouteSearchPoiParameter.CurrentLocation()
            is RoutePoiInput.InputPoi -> RouteSearchPoiParameter.fromPoi(
                routePoiInput.poi,
                minutes,
                routePoiInput.advId,
                0
            )
        }
    }

    /**
     * The tag is passed straight to the use case's cancelRouteSearch; nothing is stored here.
     */
    override fun setFlag(tag: FlagParcelable) {
        routeSearchUseCase.cancelRouteSearch(tag)
    }

    override fun resetSearchCondition() {
        reloadFlow.tryEmit(Unit)
    }

    override fun clearSearchResult() {
        // Flips false to true and back. A null value stays null.
        reverseEnabled.value = reverseEnabled.value?.not()
    }

    override fun startRouteSearch(
        owner: ViewModel,
        searchMode: RouteSearchMode,
        cacheTag: FlagParcelable,
        silent:Boolean
    ) {
        // The inputs are read once here. Later lines use `viaInputs` to reach the per-slot
        // LiveData list.
        val departureInput = getDepartureInput().value
        val arrivalInput =
            getArrivalInput().value
        // mapNotNull drops empty slots and keeps the order: slots [A, null, C] give [A, C].
        val stayTimeInputs = viaInputs.mapNotNull {
            it.value
        }

        // OPTIMIZE is chosen only when reverseEnabled is true and the third via slot is filled.
        // For example, slots [A, B, null] give KEEP and [A, B, C] give OPTIMIZE.
        val viaOrder = if (reverseEnabled.value == true) {
            if (viaInputs.getOrNull(2)?.value != null) {
                ViaOrder.OPTIMIZE
            } else {
                ViaOrder.KEEP
            }
        } else {
            ViaOrder.KEEP
        }

        val error = routeSearchUseCase.determineRouteSearchType(
            departureInput,
            arrivalInput,
            stayTimeInputs.map {
                it.poiInput
            },
            searchMode,
            viaOrder
        )
        // A non-null result stops the search. It goes to getSearchEventFlow unless silent, in
        // which case it is discarded.
        if (error != null) {
            if(!silent) searchResultFlow.tryEmit(error)
            return
        }

        // These lines run only after the use case reported no error. requireNotNull throws if
        // either input is still null.
        val departure =
            createPoiSearchParameter(requireNotNull(departureInput), null)
        val arrival =
            createPoiSearchParameter(requireNotNull(arrivalInput), null)
        val vias = stayTimeInputs.map {
            createPoiSearchParameter(it.poiInput, it.stayTime)
        }.takeIf { it.isNotEmpty() }
        val timeBasis = timeBasis.requireValue()
        // The fallback drops seconds: 10:42:37 becomes 10:42.
        val time = routeTime.value ?: LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        val optionalSections = useSection.value
        val disuseSections = unUseSections.value

        // Every value used inside the coroutine was captured above, so later input changes do not
        // affect this search.
        owner.viewModelScope.launch {
            val condition = routeSearchConditionUseCase.loadCondition()
            val originalBase = RouteSearchBaseParameter.Normal(
                departure = departure,
                arrival = arrival,
                via = vias,
                routeTimeBasis = timeBasis,
                routeTime = time,
                routeSearchMode = searchMode,
                condition = condition,
                viaOrder = viaOrder,
                useSection = optionalSections,
                unUseSection = disuseSections
            )

            val searchTypeOrder = uiStateUseCase.loadRouteOrder(searchMode)
            val parameter = RouteSearchParameter.create(originalBase, searchTypeOrder)
            // The search runs in its own coroutine, so the info below is emitted without waiting
            // for the search to finish.
            owner.viewModelScope.launch {
                routeSearchUseCase.ensureRouteSearch(parameter, cacheTag)
            }

            // RouteSearchInfo reuses the same base parameter the search was built from. Its inputs
            // are the raw values read at the start, with empty via slots already removed.
            if (!silent) {
                val pois = RoutePoiInputs(
                    departureInput,
                    arrivalInput,
                    stayTimeInputs,
                    null
                )
                val info = RouteSearchInfo(originalBase, pois, cacheTag)
                searchInfoFlow.tryEmit(info)
            }
        }
    }

    override fun cancelSearch() {
        // Clearing the parameter rebuilds the summary without it. reload then falls back to
        // routeTime and timeBasis.
        summaryOneBeforeAfterParameter.value = null
    }
}
