/*
 * Turns the app's route search parameters into calls on the injected RouteApi, one endpoint per
 * overridden RouteSearchApi method, and returns each reply wrapped by safeApiCallBody as a
 * CallResult. Each method reads the baseParameter of its RouteSearchParameter, encodes departure,
 * arrival, via, search conditions and section lists into JSON strings with JsonFormat.json, maps
 * enums through the toApiValue helpers, and formats the route time with formatDateTime. The
 * endpoints differ in which optional groups they accept: section filters, before/after paging
 * values, the goal POI id and the sender's coordinates. Private extension functions convert the
 * domain condition and section models into the request models that get encoded. Apart from api
 * there is no shared state, so the methods need no particular call order.
 */
package com.sysazo.local.sysazo.infra.datasource.api.route

import api.route.RouteApi
import route2.RouteFeature2
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonResponse
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePassId
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchConditionContentsRequestParameter
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryResponse
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSectionContentsParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection
import converter.toRangeString
import converter.toTypeString
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils.formatDateTime
import network.json.JsonFormat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import app.analytics.mapping.PriorityParameterKeys.toKey as toPriorityKey
import app.analytics.mapping.RouteOrderKt
import app.analytics.mapping.RouteTimeBasisKt
import app.analytics.mapping.ViaOrderKt
import app.api.safeApiCallBody
import app.route.repository.RouteSearchApi
import app.result.CallResult
import route3.TransferMethod

/**
 * The only field is api, and no method writes to any property, so each call builds its arguments
 * from scratch out of the parameters it receives.
 */
class RouteRemoteDataSource(private val api: RouteApi) : RouteSearchApi {

    /**
     * Re-runs a stored search through getRouteHistory, identified by the key value and type of the
     * base parameter, rather than by encoded departure and arrival points.
     */
    override suspend fun searchRouteFromHistory(
        routeSearchParameter: RouteSearchParameter.History,
        currentLocation: NTGeoLocation?
    ): CallResult<RouteHistoryResponse> = safeApiCallBody {
        // baseTime stays null unless newDepartureTime is set. senderLat and senderLon are both
        // null when currentLocation is null.
        api.getRouteHistory(
            apiOrDatumHistoryKey = routeSearchParameter.baseParameter.key.value,
            type = toTypeString(routeSearchParameter.baseParameter.type),
            routeOrder = RouteOrderKt.toApiValue(routeSearchParameter.routeOrder),
            baseTime = routeSearchParameter.baseParameter.newDepartureTime?.let {
                // Because of ?.let, formatDateTime runs only for a non-null newDepartureTime, and
                // uses the same DateFormatPattern constant as every other time argument in this
                // class.
                formatDateTime(
                    it,
                    DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon
                )
            },
            senderLat = currentLocation?.latitude,
            senderLon = currentLocation?.longitude,
            mochaQuery = if (routeSearchParameter.baseParameter.searchMode == RouteSearchMode.WALK) {
                "flat.mainStreet.shadePriority.avoidShade"
            } else {
                // Only RouteSearchMode.WALK sends mochaQuery, and it sends the same fixed option
                // string that searchRouteQuick passes as walkOption. Every other mode sends null
                // here and ignores any mochaQuery held by the parameter.
                null
            }
        )
    }

    /**
     * Goes to searchCarRoutes with only the core arguments plus the sender coordinates and
     * mochaQuery. No section filters, before/after values or goalId are passed, and comment is
     * always null.
     */
    override suspend fun searchNormalRoute(
        routeSearchParameter: RouteSearchParameter.Normal,
        currentLocation: NTGeoLocation?
    ): CallResult<RouteResponse.Normal> = safeApiCallBody {
        val routeSearchParameterBase = routeSearchParameter.baseParameter
        // via is encoded only when the list is present, so a missing via reaches the API as null
        // rather than being passed through the JSON encoder. condition comes from
        // buildNormalConditionRequestParameter, which reads the parameter's own condition for its
        // own routeSearchMode.
        api.searchCarRoutes(
            departure = JsonFormat.json.encodeToString(routeSearchParameterBase.departure),
            arrival = JsonFormat.json.encodeToString(routeSearchParameterBase.arrival),
            via = routeSearchParameterBase.via?.let { JsonFormat.json.encodeToString(it) },
            viaOrder = ViaOrderKt.toApiValue(routeSearchParameterBase.viaOrder),
            routeTime = formatDateTime(
                routeSearchParameterBase.routeTime,
                DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon
            ),
            routeTimeBasis = RouteTimeBasisKt.toApiValue(routeSearchParameterBase.routeTimeBasis),
            condition = JsonFormat.json.encodeToString(routeSearchParameterBase.buildNormalConditionRequestParameter()),
            comment = null,
            senderLat = currentLocation?.latitude,
            senderLon = currentLocation?.longitude,
            mochaQuery = routeSearchParameterBase.mochaQuery,
        )
    }

    /**
     * Asks calcRouteCompare for several modes at once. The four condition blobs come from the
     * separate routeSearchCondition argument, not from baseParameter.condition, each filtered for
     * TOTALNAVI, CAR, BUS or BICYCLE in turn by buildConditionRequestParameter.
     */
    override suspend fun compareRoutes(
        routeSearchParameter: RouteSearchParameter.Normal,
        currentLocation: NTGeoLocation?,
        routeSearchCondition: RouteSearchCondition
    ): CallResult<RouteComparisonResponse> = safeApiCallBody {
        // All per-request values below come from this base parameter, except routeOrder (from the
        // outer parameter) and the four mode conditions.
        val routeSearchParameterBase = routeSearchParameter.baseParameter

        // buildConditionRequestParameter sets each isUse flag to whether that mode's entry in
        // enabledTransferMethods holds the matching TransferMethod. A mode with no entry gets all
        // twelve flags false. For example, if CAR maps to {CAR, TAXI}, the car blob has isUseCar
        // and isUseTaxi true and the other ten flags false. unUseSectionCd drops entries that are
        // equal after conversion, keeping the first, so three sections of which two convert equal
        // are sent as a two-element list. goalId comes from getArrivalPoiId: the advId of an
        // Address, Node or Spot arrival, and null for any other arrival type.
        api.calcRouteCompare(
            // 共通パラメータ
            departure = JsonFormat.json.encodeToString(routeSearchParameterBase.departure),
            arrival = JsonFormat.json.encodeToString(routeSearchParameterBase.arrival),
            via = routeSearchParameterBase.via?.let { JsonFormat.json.encodeToString(it) },
            viaOrder = ViaOrderKt.toApiValue(routeSearchParameterBase.viaOrder),
            routeTime = formatDateTime(
                routeSearchParameterBase.routeTime,
                DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon
            ),
            routeTimeBasis = RouteTimeBasisKt.toApiValue(routeSearchParameterBase.routeTimeBasis),

            totalnavi = JsonFormat.json.encodeToString(routeSearchCondition.buildConditionRequestParameter(RouteSearchMode.TOTALNAVI)),
            car = JsonFormat.json.encodeToString(routeSearchCondition.buildConditionRequestParameter(RouteSearchMode.CAR)),
            bus = JsonFormat.json.encodeToString(routeSearchCondition.buildConditionRequestParameter(RouteSearchMode.BUS)),
            bicycle = JsonFormat.json.encodeToString(routeSearchCondition.buildConditionRequestParameter(RouteSearchMode.BICYCLE)),

            dir = RouteOrderKt.toApiValue(routeSearchParameter.routeOrder),
            useSectionCd = routeSearchParameterBase.useSection?.let { useSection ->
                JsonFormat.json.encodeToString(
                    useSection.toUseSectionContentsParameter()
                )
            },
            unUseSectionCd = routeSearchParameterBase.unUseSection?.let { unUseSection ->
                JsonFormat.json.encodeToString(
                    unUseSection.map { it.toUnUseSectionContentsParameter() }.distinct()
                )
            },
            // 便前/便後検索時に使用されるパラメータ群
            priority = routeSearchParameterBase.beforeAfterParameter?.priorityParameterList?.let {
                // Runs only when both beforeAfterParameter and its priorityParameterList are
                // non-null. Otherwise priority is sent as null.
                toPriorityKey(it)
            },
            nodePass = routeSearchParameterBase.beforeAfterParameter?.departureNodeId,
            firstTransport = routeSearchParameterBase.beforeAfterParameter?.firstTransportSelfId,
            range = routeSearchParameterBase.beforeAfterParameter?.range?.let {
                // Same null chain as priority: a missing beforeAfterParameter or range sends null
                // instead of a formatted range string.
                toRangeString(it)
            },
            moveSlideIncludePassGoal = routeSearchParameterBase.beforeAfterParameter?.moveSlideIncludePassGoal,
            bicycleSearchMode = null,
            goalId = getArrivalPoiId(routeSearchParameterBase),
            senderLat = currentLocation?.latitude,
            senderLon = currentLocation?.longitude,
        )
    }

    /**
     * Takes no location, so searchBusRoutes gets no sender coordinates. This call also sends no
     * unUseSectionCd and no goalId, while it does pass the section filter, before/after values and
     * mochaQuery.
     */
    override suspend fun searchRouteWithoutLocation(routeSearchParameter: RouteSearchParameter.Normal): CallResult<RouteResponse.Normal> =
        safeApiCallBody {
            // The arguments are computed into locals first and then passed unchanged. Encoding has
            // no side effects, so the order of these lines does not matter.
            val routeSearchParameterBase = routeSearchParameter.baseParameter

            // 事前準備
            val departure = JsonFormat.json.encodeToString(routeSearchParameterBase.departure)
            // Departure and arrival are always encoded, so both must be serializable values. Only
            // via may be absent.
            val arrival = JsonFormat.json.encodeToString(routeSearchParameterBase.arrival)
            val via = routeSearchParameterBase.via?.let { JsonFormat.json.encodeToString(it) }
            // viaOrder and routeTimeBasis are converted to their API form by the mapping helpers,
            // not sent as enum names.
            val viaOrder = ViaOrderKt.toApiValue(routeSearchParameterBase.viaOrder)
            val routeTime = formatDateTime(
                routeSearchParameterBase.routeTime,
                DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon
            )
            val routeTimeBasis = RouteTimeBasisKt.toApiValue(routeSearchParameterBase.routeTimeBasis)
            // Example: with condition.freePass null, freePasses becomes an empty list and
            // isFreePassFare false. With isDelayConsider true, realtimeDelayTypes is
            // "bus.railroad"; when it is false, it is null.
            val condition =
                JsonFormat.json.encodeToString(routeSearchParameterBase.buildNormalConditionRequestParameter())
            // The route order comes from the outer Normal parameter, not from baseParameter, and
            // is passed to the API as dir.
            val routeOrder = RouteOrderKt.toApiValue(routeSearchParameter.routeOrder)
            // useSection is a single object, not a list, so it is encoded directly through
            // RouteUseSectionContentsParameter without any deduplication.
            val useSection = routeSearchParameterBase.useSection?.let { useSection ->
                JsonFormat.json.encodeToString(useSection.toUseSectionContentsParameter())
            }
            // 便前/便後検索時に使用されるパラメータ群
            val priorityParameterList =
                routeSearchParameterBase.beforeAfterParameter?.priorityParameterList?.let {
                    toPriorityKey(it)
                }
            // departureNodeId is sent as nodePass and firstTransportSelfId as firstTransport. Both
            // are null when no beforeAfterParameter exists.
            val departureNodeId = routeSearchParameterBase.beforeAfterParameter?.departureNodeId
            val firstTransportSelfId =
                routeSearchParameterBase.beforeAfterParameter?.firstTransportSelfId
            // toRangeString is only reached for a non-null range.
            val range =
                routeSearchParameterBase.beforeAfterParameter?.range?.let { toRangeString(it) }
            // Passed through unconverted. It is null when beforeAfterParameter is absent.
            val moveSlideIncludePassGoal =
                routeSearchParameterBase.beforeAfterParameter?.moveSlideIncludePassGoal

            // APIリクエスト
            api.searchBusRoutes(
                departure = departure,
                arrival = arrival,
                via = via,
                viaOrder = viaOrder,
                routeTime = routeTime,
                routeTimeBasis = routeTimeBasis,
                condition = condition,
                dir = routeOrder,
                useSectionCd = useSection,
                priority = priorityParameterList,
                nodePass = departureNodeId,
                firstTransport = firstTransportSelfId,
                range = range,
                comment = null,
                moveSlideIncludePassGoal = moveSlideIncludePassGoal,
                mochaQuery = routeSearchParameterBase.mochaQuery
            )
        }

    /**
     * Sends the widest request, to searchTotalNaviRoutes: both section filters, the before/after
     * values, goalId, sender coordinates, mochaQuery and shapeEnabled.
     */
    override suspend fun searchRouteFromLocation(
        routeSearchParameter: RouteSearchParameter.Normal,
        currentLocation: NTGeoLocation?
    ): CallResult<RouteResponse.Normal> = safeApiCallBody {
        val routeSearchParameterBase = routeSearchParameter.baseParameter

        // shapeEnabled reads isShapeEnabled from useSection, so it is null whenever no use section
        // is set, not false. Unlike compareRoutes, the condition here is the single blob built
        // from baseParameter.condition for its own routeSearchMode.
        api.searchTotalNaviRoutes(
            departure = JsonFormat.json.encodeToString(routeSearchParameterBase.departure),
            arrival = JsonFormat.json.encodeToString(routeSearchParameterBase.arrival),
            via = routeSearchParameterBase.via?.let { JsonFormat.json.encodeToString(it) },
            viaOrder = ViaOrderKt.toApiValue(routeSearchParameterBase.viaOrder),
            routeTime = formatDateTime(
                routeSearchParameterBase.routeTime,
                DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon
            ),
            routeTimeBasis = RouteTimeBasisKt.toApiValue(routeSearchParameterBase.routeTimeBasis),
            condition = JsonFormat.json.encodeToString(routeSearchParameterBase.buildNormalConditionRequestParameter()),
            dir = RouteOrderKt.toApiValue(routeSearchParameter.routeOrder),
            unUseSectionCd = routeSearchParameterBase.unUseSection?.let { unUseSection ->
                JsonFormat.json.encodeToString(unUseSection.map { it.toUnUseSectionContentsParameter() }.distinct())
            },
            useSectionCd = routeSearchParameterBase.useSection?.let { useSection ->
                JsonFormat.json.encodeToString(
                    useSection.toUseSectionContentsParameter()
                )
            },
            // 便前/便後検索時に使用されるパラメータ群
            priority = routeSearchParameterBase.beforeAfterParameter?.priorityParameterList?.let {
                // Null unless a before/after search supplies a priority list.
                toPriorityKey(it)
            },
            nodePass = routeSearchParameterBase.beforeAfterParameter?.departureNodeId,
            firstTransport = routeSearchParameterBase.beforeAfterParameter?.firstTransportSelfId,
            range = routeSearchParameterBase.beforeAfterParameter?.range?.let {
                // Converted only when present, as in the other before/after arguments.
                toRangeString(it)
            },
            moveSlideIncludePassGoal = routeSearchParameterBase.beforeAfterParameter?.moveSlideIncludePassGoal,
            comment = null,
            goalId = getArrivalPoiId(routeSearchParameterBase),
            senderLat = currentLocation?.latitude,
            senderLon = currentLocation?.longitude,
            mochaQuery = routeSearchParameterBase.mochaQuery,
            shapeEnabled = routeSearchParameterBase.useSection?.isShapeEnabled
        )
    }

    /**
     * Goes to searchBicycleRoutes with only departure, arrival, via, time, condition and
     * mochaQuery. Route order, section filters, before/after values and location are not sent.
     */
    override suspend fun searchRouteAgain(routeSearchParameter: RouteSearchParameter.Normal): CallResult<RouteResponse.Normal> =
        safeApiCallBody {
            // Only the base parameter is read here. routeOrder on the outer parameter is unused by
            // this method.
            val routeSearchParameterBase = routeSearchParameter.baseParameter

            // 事前準備
            val departure = JsonFormat.json.encodeToString(routeSearchParameterBase.departure)
            val arrival = JsonFormat.json.encodeToString(routeSearchParameterBase.arrival)
            val via = routeSearchParameterBase.via?.let { JsonFormat.json.encodeToString(it) }
            val viaOrder = ViaOrderKt.toApiValue(routeSearchParameterBase.viaOrder)
            // The route time is required here (no null check), unlike newDepartureTime in the
            // history search.
            val routeTime = formatDateTime(
                routeSearchParameterBase.routeTime,
                DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon
            )
            val routeTimeBasis = RouteTimeBasisKt.toApiValue(routeSearchParameterBase.routeTimeBasis)
            // For example, with routeSearchMode BICYCLE mapped to {BICYCLE, SHARE_CYCLE}, the blob
            // has isUseBicycle and isUseShareCycle true, and lists enabledShareCycleProviders in
            // their iteration order.
            val condition =
                JsonFormat.json.encodeToString(routeSearchParameterBase.buildNormalConditionRequestParameter())

            // APIリクエスト
            api.searchBicycleRoutes(
                departure = departure,
                arrival = arrival,
                via = via,
                viaOrder = viaOrder,
                routeTime = routeTime,
                routeTimeBasis = routeTimeBasis,
                condition = condition,
                comment = null,
                mochaQuery = routeSearchParameterBase.mochaQuery
            )
        }

    /**
     * Goes to searchTransferRoutes with the same argument set as searchRouteFromLocation, except
     * for goalId and shapeEnabled, which are not sent.
     */
    override suspend fun searchRouteViaLocation(
        routeSearchParameter: RouteSearchParameter.Normal,
        currentLocation: NTGeoLocation?
    ): CallResult<RouteResponse.Normal> = safeApiCallBody {
        val routeSearchParameterBase = routeSearchParameter.baseParameter

        // 事前準備
        val departure = JsonFormat.json.encodeToString(routeSearchParameterBase.departure)
        // Same encoding rules as the other searches: departure and arrival are always encoded, via
        // only when present.
        val arrival = JsonFormat.json.encodeToString(routeSearchParameterBase.arrival)
        val via = routeSearchParameterBase.via?.let { JsonFormat.json.encodeToString(it) }
        val viaOrder = ViaOrderKt.toApiValue(routeSearchParameterBase.viaOrder)
        val routeTime = formatDateTime(
            routeSearchParameterBase.routeTime,
            DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon
        )
        // routeTimeBasis tells the API how to read routeTime, so the two are always sent together.
        val routeTimeBasis = RouteTimeBasisKt.toApiValue(routeSearchParameterBase.routeTimeBasis)
        // Built from baseParameter.condition for its own routeSearchMode.
        val condition =
            JsonFormat.json.encodeToString(routeSearchParameterBase.buildNormalConditionRequestParameter())
        // Sent as dir.
        val routeOrder = RouteOrderKt.toApiValue(routeSearchParameter.routeOrder)
        // Encoded only when a use section exists; otherwise useSectionCd is null.
        val useSection = routeSearchParameterBase.useSection?.let { useSection ->
            JsonFormat.json.encodeToString(useSection.toUseSectionContentsParameter())
        }
        // A present but empty unUseSection list still encodes, as an empty JSON array, because
        // only null skips the let block.
        val unUseSection = routeSearchParameterBase.unUseSection?.let { unUseSection ->
            JsonFormat.json.encodeToString(unUseSection.map { it.toUnUseSectionContentsParameter() }.distinct())
        }
        // 便前/便後検索時に使用されるパラメータ群
        val priorityParameterList =
            routeSearchParameterBase.beforeAfterParameter?.priorityParameterList?.let {
                // Null unless both beforeAfterParameter and priorityParameterList exist.
                toPriorityKey(it)
            }
        // Sent as nodePass.
        val departureNodeId = routeSearchParameterBase.beforeAfterParameter?.departureNodeId
        val firstTransportSelfId =
            routeSearchParameterBase.beforeAfterParameter?.firstTransportSelfId
        // Formatted by toRangeString only when present.
        val range =
            routeSearchParameterBase.beforeAfterParameter?.range?.let { toRangeString(it) }
        // After this, every optional before/after value is null when beforeAfterParameter is null,
        // so a plain search sends none of them.
        val moveSlideIncludePassGoal =
            routeSearchParameterBase.beforeAfterParameter?.moveSlideIncludePassGoal

        // APIリクエスト
        api.searchTransferRoutes(
            departure = departure,
            arrival = arrival,
            via = via,
            viaOrder = viaOrder,
            routeTime = routeTime,
            routeTimeBasis = routeTimeBasis,
            condition = condition,
            dir = routeOrder,
            unUseSectionCd = unUseSection,
            useSectionCd = useSection,
            priority = priorityParameterList,
            nodePass = departureNodeId,
            firstTransport = firstTransportSelfId,
            range = range,
            moveSlideIncludePassGoal = moveSlideIncludePassGoal,
            comment = null,
            senderLat = currentLocation?.latitude,
            senderLon = currentLocation?.longitude,
            mochaQuery = routeSearchParameterBase.mochaQuery
        )
    }

    /**
     * Goes to searchWalkRoutes. walkOption is always the fixed option string, whatever the
     * condition says, while mochaQuery still comes from the parameter.
     */
    override suspend fun searchRouteQuick(routeSearchParameter: RouteSearchParameter.Normal): CallResult<RouteResponse.Normal> =
        safeApiCallBody {
            val routeSearchParameterBase = routeSearchParameter.baseParameter

            // 事前準備
            val departure = JsonFormat.json.encodeToString(routeSearchParameterBase.departure)
            // Arrival is encoded whole. The walk call takes no separate goalId.
            val arrival = JsonFormat.json.encodeToString(routeSearchParameterBase.arrival)
            val via = routeSearchParameterBase.via?.let { JsonFormat.json.encodeToString(it) }
            // Via handling matches the other methods: the order is always converted, even when via
            // itself is null.
            val viaOrder = ViaOrderKt.toApiValue(routeSearchParameterBase.viaOrder)
            val routeTime = formatDateTime(
                routeSearchParameterBase.routeTime,
                DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon
            )
            // Converted by the same mapping as in the other searches, so every endpoint gets
            // identical values for the same enum.
            val routeTimeBasis = RouteTimeBasisKt.toApiValue(routeSearchParameterBase.routeTimeBasis)
            // Even for a walk search, all twelve transfer flags are computed. They are true only
            // for the methods listed under this parameter's routeSearchMode.
            val condition =
                JsonFormat.json.encodeToString(routeSearchParameterBase.buildNormalConditionRequestParameter())

            // APIリクエスト
            api.searchWalkRoutes(
                departure = departure,
                arrival = arrival,
                via = via,
                viaOrder = viaOrder,
                routeTime = routeTime,
                routeTimeBasis = routeTimeBasis,
                condition = condition,
                comment = null,
                walkOption = "flat.mainStreet.shadePriority.avoidShade",
                mochaQuery = routeSearchParameterBase.mochaQuery,
            )
        }

    /**
     * 到着地のPOI IDを取得
     */
    private fun getArrivalPoiId(routeSearchParameterBase: RouteSearchBaseParameter.Normal): String? =
        when (val arrival = routeSearchParameterBase.arrival) {
            is RouteSearchPoiParameter.Address -> arrival.advId
            is RouteSearchPoiParameter.Node -> arrival.advId
            is RouteSearchPoiParameter.Spot -> arrival.advId
            else -> null
        }

    /**
     * APIリクエスト用のパラメータモデルに変換
     *
     * field: [RouteSearchCondition.getFreePass] -> 利用する乗り放題パス
     *
     * field: [RouteSearchCondition.getShinkansenFilterList] -> 新幹線の種類
     *
     * field: [RouteSearchCondition.getFareDisplayType] -> 運賃表示タイプ
     *
     * field: [RouteSearchCondition.getWalkSpeed] -> 徒歩速度
     * field: [RouteSearchCondition.getBicycleSpeed] -> 自転車速度
     *
     * field: [RouteSearchCondition.getCarCustom] -> 車のカスタム
     * field: [RouteSearchCondition.getCarCondition] -> 車の条件
     */
    private fun RouteSearchCondition.buildConditionRequestParameter(searchMode: RouteSearchMode): RouteSearchConditionContentsRequestParameter =
        RouteSearchConditionContentsRequestParameter(
            isUseLocalTrain = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.TRAIN)
                ?: false,
            isUseSuperExpressTrain = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.BULLET_TRAIN)
                ?: false,
            isUseUltraExpressTrain = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.EXPRESS_TRAIN)
                ?: false,
            isUseBus = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.BUS)
                ?: false,
            isUseHighwayBus = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.EXPRESS_BUS)
                ?: false,
            isUseFlight = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.AIRPLANE)
                ?: false,
            isUseFerry = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.FERRY)
                ?: false,
            isUseCar = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.CAR)
                ?: false,
            isUseTaxi = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.TAXI)
                ?: false,
            isUseCarCustom = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.CAR_CUSTOM)
                ?: false,
            isUseBicycle = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.BICYCLE)
                ?: false,
            isUseShareCycle = this.enabledTransferMethods[searchMode]?.contains(TransferMethod.SHARE_CYCLE)
                ?: false,
            shareCycleProviders = this.enabledShareCycleProviders.toList(),
            freePasses = this.freePass?.let { listOf(FreePassId.box_impl(it.id)) }.orEmpty(),
            isFreePassFare = this.freePass != null,
            shinkansenLineIdList = this.shinkansenFilterList.map { it.lineId },
            flightCompanyIdList = this.flightCompanyFilterList.map { it.id },
            isFlightCompanyFilter = this.flightCompanyFilterList.isNotEmpty(),
            fareDisplayType = this.fareDisplayType,
            walkSpeed = this.walkSpeed,
            bicycleSpeed = this.bicycleSpeed.speed,
            carCustom = this.carCustom?.takeIf { it.isValid },
            isTollRoadPriority = this.carCondition[RouteFeature2.TOLL_ROAD]
                ?: false,
            isVicsConsider = this.carCondition[RouteFeature2.TRAFFIC_JAM]
                ?: false,
            isSmartIcConsider = this.carCondition[RouteFeature2.SMART_IC] ?: false,
            isCarFerryConsider = this.carCondition[RouteFeature2.FERRY_ROUTE]
                ?: false,
            isDelayConsider = this.isDelayConsider,
            realtimeDelayTypes = if (this.isDelayConsider) "bus.railroad" else null
        )

    /**
     * APIリクエスト用のパラメータモデルに変換
     *
     * field: [RouteSearchCondition.getFreePass] -> 利用する乗り放題パス
     *
     * field: [RouteSearchCondition.getShinkansenFilterList] -> 新幹線の種類
     *
     * field: [RouteSearchCondition.getFareDisplayType] -> 運賃表示タイプ
     *
     * field: [RouteSearchCondition.getWalkSpeed] -> 徒歩速度
     * field: [RouteSearchCondition.getBicycleSpeed] -> 自転車速度
     *
     * field: [RouteSearchCondition.getCarCustom] -> 車のカスタム
     * field: [RouteSearchCondition.getCarCondition] -> 車の条件
     */
    private fun RouteSearchBaseParameter.Normal.buildNormalConditionRequestParameter(): RouteSearchConditionContentsRequestParameter =
        RouteSearchConditionContentsRequestParameter(
            isUseLocalTrain = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.TRAIN
            ) ?: false,
            isUseSuperExpressTrain = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.BULLET_TRAIN
            ) ?: false,
            isUseUltraExpressTrain = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.EXPRESS_TRAIN
            ) ?: false,
            isUseBus = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.BUS
            ) ?: false,
            isUseHighwayBus = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.EXPRESS_BUS
            ) ?: false,
            isUseFlight = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.AIRPLANE
            ) ?: false,
            isUseFerry = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.FERRY
            ) ?: false,
            isUseCar = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.CAR
            ) ?: false,
            isUseTaxi = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.TAXI
            ) ?: false,
            isUseCarCustom = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.CAR_CUSTOM
            ) ?: false,
            isUseBicycle = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.BICYCLE
            ) ?: false,
            isUseShareCycle = this.condition.enabledTransferMethods[this.routeSearchMode]?.contains(
                TransferMethod.SHARE_CYCLE
            ) ?: false,
            shareCycleProviders = this.condition.enabledShareCycleProviders.toList(),
            freePasses = this.condition.freePass?.let {
                // A selected pass becomes a one-element list holding its id wrapped as FreePassId,
                // and no pass gives an empty list through orEmpty. The other derived fields follow
                // similar rules: isFlightCompanyFilter is true only for a non-empty flight filter
                // list, carCustom is kept only when its isValid is true, and each car flag is
                // false when its RouteFeature2 key is missing from carCondition.
                listOf(
                    FreePassId.box_impl(it.id)
                )
            }.orEmpty(),
            isFreePassFare = this.condition.freePass != null,
            shinkansenLineIdList = this.condition.shinkansenFilterList.map { it.lineId },
            flightCompanyIdList = this.condition.flightCompanyFilterList.map { it.id },
            isFlightCompanyFilter = this.condition.flightCompanyFilterList.isNotEmpty(),
            fareDisplayType = this.condition.fareDisplayType,
            walkSpeed = this.condition.walkSpeed,
            bicycleSpeed = this.condition.bicycleSpeed.speed,
            carCustom = this.condition.carCustom?.takeIf { it.isValid },
            isTollRoadPriority = this.condition.carCondition[RouteFeature2.TOLL_ROAD]
                ?: false,
            isVicsConsider = this.condition.carCondition[RouteFeature2.TRAFFIC_JAM]
                ?: false,
            isSmartIcConsider = this.condition.carCondition[RouteFeature2.SMART_IC]
                ?: false,
            isCarFerryConsider = this.condition.carCondition[RouteFeature2.FERRY_ROUTE]
                ?: false,
            isDelayConsider = this.condition.isDelayConsider,
            realtimeDelayTypes = if (this.condition.isDelayConsider) "bus.railroad" else null
        )

    /**
     * APIリクエスト用のパラメータモデルに変換
     *
     * field: [RouteUnUseSection.getLinkId] -> リンクID
     *
     * field: [RouteUnUseSection.getDirection] -> リンク方向
     *
     * field: [RouteUnUseSection.getDepartureNodeId] -> リンクの始点ノードID
     *
     * field: [RouteUnUseSection.getTorveRaId] -> リンクの終点ノードID
     */
    private fun RouteUnUseSection.toUnUseSectionContentsParameter(): RouteUnUseSectionContentsParameter =
        RouteUnUseSectionContentsParameter(
            this.linkId,
            this.direction,
            this.departureNodeId,
            this.torveRaId
        )

    /**
     * APIリクエスト用のパラメータモデルに変換
     *
     * field: [RouteUseSection.getDepartureNodeId] -> 出発地点ノードID
     *
     * field: [RouteUseSection.getTorveRaId] -> 目的地点ノードID
     *
     * field: [RouteUseSection.getOperationId] -> 路線ID
     */
    private fun RouteUseSection.toUseSectionContentsParameter(): RouteUseSectionContentsParameter =
        RouteUseSectionContentsParameter(
            operationId = operationId,
            departureNodeId = this.departureNodeId,
            torveRaId = this.torveRaId
        )

    /**
     * Declares no members.
     */
    companion object

    /**
     * Serialized for useSectionCd under the keys operation, start and goal, so renaming a Kotlin
     * property does not change the JSON, but changing a SerialName does. All three fields are
     * non-null Strings, so every use section must carry an operation id and both node ids.
     */
    @Serializable
    data class RouteUseSectionContentsParameter(
        /**
         * 路線ID
         */
        @SerialName("operation")
        val operationId: String,
        /**
         * 出発地点ノードID
         */
        @SerialName("start")
        val departureNodeId: String,
        /**
         * 目的地点ノードID
         */
        @SerialName("goal")
        val torveRaId: String
    )
}
