/*
 * Implements the route search repository by combining a remote search API, an in-memory route
 * store, a database cache of saved results, a search-condition store and a location source. A
 * search starts in startRouteSearch. It skips parameters that are already running or already
 * stored, marks the parameter in a shared in-flight list, and runs searchRoute. searchRoute picks
 * the remote call by parameter type and mode. The result goes back to the in-memory store unless
 * the search was cancelled. Observers read results through observeRouteSearch. getDbCacheParameter
 * copies a stored response into the database and returns a DbCache parameter for it. The
 * companion's mergeCondition lays a response's condition parameters over an existing
 * RouteSearchCondition.
 */
package app.repository.route

import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonResponse
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchConditionContentsResponseParameter
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import location.LocationSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.route.repository.RouteParameterRepository
import app.route.repository.RouteSearchApi
import app.route.repository.RouteStore
import app.route.repository.RouteTransportStore
import route.cache.FlagParcelable as FetchStartedCallback
import route.cache.RouteDbCacheId
import app.result.CallResult
import app.result.ResultError
import route2.RouteFeature2
import route3.TransferMethod
import route3.WalkSpeed2
import app.route.parameter.RouteSearchRequest
import java.util.concurrent.CancellationException

internal class RouteSearchRepositoryImpl(
    private val routeRemoteDataSource: RouteSearchApi,
    private val routeCacheDataSource: RouteStore,
    private val routeDbCacheDataSource: RouteParameterRepository,
    internal val routeSearchConditionDataSource: RouteTransportStore,
    private val fusedLocationDataSource: LocationSource,
    private val scope: CoroutineDispatcher,
    private val parentScope: CoroutineDispatcher,
) : RouteSearchRepository {

    /**
     * Parameters whose search is in flight, matched by equals. startRouteSearch adds to this list
     * and removes from it, so a second call with an equal parameter returns early while the first
     * is still running.
     */
    private val activeSearches = ArrayList<RouteSearchParameter>()

    /**
     * remove drops only the first equal entry. runCatching discards any exception, so the call
     * never throws.
     */
    override fun removeRoute(routeSearchParameter: RouteSearchParameter) {
        runCatching { activeSearches.remove(routeSearchParameter) }
    }

    /**
     * Normal and DbCache parameters share the store's normal-response flow, while History reads
     * the history flow. In the predicate, true means the value is dropped. For example, the input
     * Success(a), Success(a), Failure(e), Failure(e) emits Success(a), Failure(e), Failure(e). The
     * upstream collection runs on parentScope.
     */
    override fun observeRouteSearch(routeSearchParameter: RouteSearchParameter): Flow<CallResult<RouteResponse>> {
        return when (routeSearchParameter) {
            is RouteSearchParameter.Normal,
            is RouteSearchParameter.DbCache,
            -> routeCacheDataSource.fetchNormalRouteResponse(routeSearchParameter)
            is RouteSearchParameter.History -> routeCacheDataSource.fetchRouteHistoryResponse(
                routeSearchParameter
            )
        }.distinctUntilChanged { old, new -> new !is CallResult.Failure && old == new } // failures are always re-emitted
            .flowOn(parentScope)
    }

    /**
     * getValueOrNull turns a failed location lookup into null, so the comparison still runs
     * without an origin. The search condition is read fresh on each call.
     */
    override suspend fun startRouteComparison(routeSearchParameter: RouteSearchParameter.Normal): CallResult<RouteComparisonResponse> {
        val searchCondition = routeSearchConditionDataSource.getSearchCondition()
        val originLocation = fusedLocationDataSource.fetchLocation().getValueOrNull()
        return routeRemoteDataSource.compareRoutes(
            routeSearchParameter,
            originLocation,
            searchCondition,
        )
    }

    override fun addListener(tag: FetchStartedCallback) {
        routeCacheDataSource.registerCallback(tag)
    }

    override fun getRouteAt(routeSearchParameter: RouteSearchParameter, index: Int): Route? {
        return routeCacheDataSource.getRouteAt(routeSearchParameter, index)
    }

    override fun getRouteResponse(parameter: RouteSearchParameter): RouteResponse? {
        return routeCacheDataSource.buildRouteResponse(parameter)
    }

    override fun getRoutes(routeSearchParameter: RouteSearchParameter): List<Route?>? {
        return routeCacheDataSource.getRoutes(routeSearchParameter)
    }

    override fun clearCache() {
        routeCacheDataSource.clearRoutes()
    }

    override fun clearRoute(routeSearchParameter: RouteSearchParameter) {
        routeCacheDataSource.startRouteSearch(routeSearchParameter)
    }

    /**
     * The parameter is marked in flight before the search and unmarked in finally. Without the
     * finally, an exception or cancellation during searchRoute would leave it in activeSearches,
     * and every later call for it would return early.
     */
    override suspend fun startRouteSearch(
        parameter: RouteSearchParameter,
        fetchStartedCallback: FetchStartedCallback,
    ) {
        withContext(scope) {
            // This check comes before the store lookup. A search that is already running for an
            // equal parameter is never started twice.
            if (parameter in activeSearches) return@withContext
            val isExisted = routeCacheDataSource.searchRouteAsync(parameter) as Boolean
            // A result that is already stored needs no new search and does not enter
            // activeSearches.
            if (isExisted) return@withContext
            activeSearches.add(parameter)
            try {
            // The store is told that the search has begun before the remote call is made.
            routeCacheDataSource.startRouteSearch(parameter)
            val routeResult = searchRoute(parameter)
            // A cancelled search does not pass its Failure to the store, so a cancellation is not
            // recorded as a route error. Any other failure is handed on like a success.
            if (routeResult is CallResult.Failure && routeResult.exception is CancellationException) {
                // DO NOTHING
            } else {
                routeCacheDataSource.handleRouteResult(parameter, routeResult, fetchStartedCallback)
            }
            } finally {
            runCatching { activeSearches.remove(parameter) }
            }
        }
    }

    /**
     * Needs a response already held in the in-memory store for routeSearchRequest.value. A History
     * response is stored as a Normal response with the same routes, and the database entry is
     * always keyed by the Normal form of the request.
     */
    override suspend fun getDbCacheParameter(routeSearchRequest: RouteSearchRequest) =
        withContext<CallResult<RouteSearchParameter.DbCache>>(scope) {
            val routeResponse = when (val response = routeCacheDataSource.buildRouteResponse(routeSearchRequest.value)) {
                is RouteResponse.Normal -> response
                is RouteResponse.History -> RouteResponse.Normal(response.routes, "")
                // Nothing in the in-memory store means nothing to save, so the call fails with
                // MemoryError before touching the database.
                null -> return@withContext CallResult.Failure(ResultError.MemoryError())
            }
            val normalParameter = routeSearchRequest.toNormal()
            val id = routeDbCacheDataSource.saveRouteResult(normalParameter, routeResponse)
            // -1 signals a failed insert
            if (id.value != -1L) {
                // The returned DbCache parameter keeps the request's baseParameter and routeOrder
                // and adds the new row id. loadDbCacheRoute and searchRoute can later use it to
                // read the saved result from the database.
                CallResult.Success(
                    RouteSearchParameter.DbCache(
                        normalParameter.baseParameter,
                        normalParameter.routeOrder,
                        id
                    )
                )
            } else {
                CallResult.Failure(ResultError.DatabaseError("Insert failed."))
            }
        }

    /**
     * Passes ids unchanged to deleteRoutes, running on the scope dispatcher.
     */
    override suspend fun clearDbCacheExceptIds(ids: List<RouteDbCacheId>) {
        withContext(scope) {
            routeDbCacheDataSource.deleteRoutes(ids)
        }
    }

    override suspend fun isRouteCached(routeSearchParameter: RouteSearchParameter) =
        routeCacheDataSource.searchRouteAsync(routeSearchParameter) as Boolean

    override suspend fun loadDbCacheRoute(dbCacheId: Long) =
        routeDbCacheDataSource.fetchRouteSearchParameter(dbCacheId)

    /**
     * The location is fetched once up front for every parameter type. Only TOTALNAVI, TRANSFER,
     * CAR and History use it. DbCache reads the saved response by row id and makes no remote call.
     */
    suspend fun searchRoute(parameter: RouteSearchParameter): CallResult<RouteResponse> {
        val originLocation = fusedLocationDataSource.fetchLocation().getValueOrNull()
        return when (parameter) {
            is RouteSearchParameter.Normal -> {
                // The when covers every RouteSearchMode. Adding a mode therefore fails to compile
                // until a branch is added here.
                when (parameter.baseParameter.routeSearchMode) {
                    RouteSearchMode.TOTALNAVI -> routeRemoteDataSource.searchRouteFromLocation(
                        parameter,
                        originLocation
                    )
                    RouteSearchMode.TRANSFER -> routeRemoteDataSource.searchRouteViaLocation(
                        parameter,
                        originLocation
                    )
                    RouteSearchMode.CAR -> routeRemoteDataSource.searchNormalRoute(
                        parameter,
                        originLocation
                    )
                    // WALK, BICYCLE and BUS searches are sent without the origin location.
                    RouteSearchMode.WALK -> routeRemoteDataSource.searchRouteQuick(parameter)
                    RouteSearchMode.BICYCLE -> routeRemoteDataSource.searchRouteAgain(parameter)
                    RouteSearchMode.BUS -> routeRemoteDataSource.searchRouteWithoutLocation(parameter)
                }.suspendedMap { attachSearchCondition(it, parameter) }
            }
            is RouteSearchParameter.History -> {
                // History searches are wrapped as RouteResponse.History, their condition merged
                // over the current one, so callers can tell them from Normal results.
                routeRemoteDataSource.searchRouteFromHistory(parameter, originLocation).suspendedMap {
                    fetchRouteHistory(it)
                }
            }
            is RouteSearchParameter.DbCache -> {
                routeDbCacheDataSource.fetchRouteResponse(parameter.id.value)
            }
        }
    }

    companion object {
        /**
         * Returns the receiver unchanged when param is null. Otherwise it returns a new condition.
         * Each non-null field of param replaces the base value, and each null field keeps it.
         */
        fun RouteSearchCondition.mergeCondition(
            param: RouteSearchConditionContentsResponseParameter?,
            mode: RouteSearchMode
        ): RouteSearchCondition {
            val base = this
            if (param == null) return base

            val enabledTransferMethods = base.enabledTransferMethods.toMutableMap().apply {
                // Throws IllegalArgumentException if the base condition has no method set for this
                // mode.
                val methods = requireNotNull(this[mode])
                this[mode] = when (mode) {
                    RouteSearchMode.CAR -> {
                        val isUseCar = param.isUseCar == true
                        val isUseTaxi = param.isUseTaxi == true
                        val isUseCarCustom = param.isUseCarCustom == true
                        // Exactly one method is chosen, in the order car, taxi, custom. For
                        // example, isUseCar=false and isUseTaxi=true give {TAXI}. When no flag is
                        // true, including all-null or all-false, the existing set is kept.
                        when {
                            isUseCar || isUseTaxi || isUseCarCustom -> {
                                setOf(
                                    when {
                                        isUseCar -> TransferMethod.CAR
                                        isUseTaxi -> TransferMethod.TAXI
                                        else -> TransferMethod.CAR_CUSTOM
                                    }
                                )
                            }
                            else -> methods
                        }
                    }
                    RouteSearchMode.BICYCLE -> {
                        val isUseBicycle = param.isUseBicycle == true
                        val isUseShareCycle = param.isUseShareCycle == true
                        // Own bicycle wins over share cycle. When neither flag is true, the
                        // existing set is kept.
                        when {
                            isUseBicycle || isUseShareCycle -> setOf(
                                when {
                                    isUseBicycle -> TransferMethod.BICYCLE
                                    else -> TransferMethod.SHARE_CYCLE
                                }
                            )
                            else -> methods
                        }
                    }
                    else -> {
                        // Each null flag falls back to whether the existing set has that method,
                        // and each non-null flag decides on its own. For example, existing {TRAIN,
                        // BUS} with isUseBus=false, isUseFlight=true and the rest null gives
                        // {TRAIN, AIRPLANE}. Methods outside these nine checks are not carried
                        // over.
                        buildSet {
                            if (param.isUseLocalTrain ?: (methods.contains(TransferMethod.TRAIN))) {
                                add(TransferMethod.TRAIN)
                            }
                            if (param.isUseSuperExpressTrain ?: methods.contains(TransferMethod.BULLET_TRAIN)) {
                                add(TransferMethod.BULLET_TRAIN)
                            }
                            if (param.isUseUltraExpressTrain ?: methods.contains(TransferMethod.EXPRESS_TRAIN)) {
                                add(TransferMethod.EXPRESS_TRAIN)
                            }
                            if (param.isUseBus ?: methods.contains(TransferMethod.BUS)) {
                                add(TransferMethod.BUS)
                            }
                            if (param.isUseHighwayBus ?: methods.contains(TransferMethod.EXPRESS_BUS)) {
                                add(TransferMethod.EXPRESS_BUS)
                            }
                            if (param.isUseFlight ?: methods.contains(TransferMethod.AIRPLANE)) {
                                add(TransferMethod.AIRPLANE)
                            }
                            if (param.isUseFerry ?: methods.contains(TransferMethod.FERRY)) {
                                add(TransferMethod.FERRY)
                            }
                            if (param.isUseTaxi ?: methods.contains(TransferMethod.TAXI)) {
                                add(TransferMethod.TAXI)
                            }
                            if (param.isUseShareCycle ?: methods.contains(TransferMethod.SHARE_CYCLE)) {
                                add(TransferMethod.SHARE_CYCLE)
                            }
                        }
                    }
                }
            }
            return RouteSearchCondition(
                enabledTransferMethods = enabledTransferMethods,
                fareDisplayType = param.fareDisplayType ?: base.fareDisplayType,
                walkSpeed = param.walkSpeed ?: base.walkSpeed,
                bicycleSpeed = param.bicycleSpeed?.let { speed -> WalkSpeed2.values().firstOrNull { it.speed == speed } } ?: base.bicycleSpeed,
                enabledShareCycleProviders = param.shareCycleProviders ?: base.enabledShareCycleProviders,
                carCustom = param.carCustom ?: base.carCustom,
                carCondition = RouteFeature2.values().associateWith { feature ->
                    when (feature) {
                        // carCondition gets an entry for every RouteFeature2. Each entry is the
                        // param flag, then the base entry, then false, whichever comes first that
                        // is not null.
                        RouteFeature2.TOLL_ROAD -> param.isTollRoadPriority ?: base.carCondition[RouteFeature2.TOLL_ROAD] ?: false
                        RouteFeature2.TRAFFIC_JAM -> param.isVicsConsider ?: base.carCondition[RouteFeature2.TRAFFIC_JAM] ?: false
                        RouteFeature2.SMART_IC -> param.isSmartIcConsider ?: base.carCondition[RouteFeature2.SMART_IC] ?: false
                        RouteFeature2.FERRY_ROUTE -> param.isCarFerryConsider ?: base.carCondition[RouteFeature2.FERRY_ROUTE] ?: false
                    }
                },
                isDelayConsider = param.isDelayConsider ?: base.isDelayConsider,
                freePass = param.freePass ?: base.freePass,
                shinkansenFilterList = param.shinkansenTypeList ?: base.shinkansenFilterList,
                flightCompanyFilterList = param.flightCompanyList ?: base.flightCompanyFilterList,
            )
        }
    }
}
