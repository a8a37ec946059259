/*
 * Migrates route bookmarks from the legacy route_memo_t table into the current bookmark store.
 * migrate reads every legacy row and converts each one through convertBookmark, then inserts all
 * converted entities in one batch. convertBookmark parses the row's JSON into legacy condition
 * objects, fills in missing coordinates and rebuilds a RouteSearchCondition. Any value the legacy
 * data lacks comes from the current search condition held by conditionDataSource. Failures and
 * skipped rows are recorded in the inherited MessageLog, and those entries are what migrate
 * returns.
 */
package app.route.compat

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import app.accumulate.ValdeVanEntity
import app.accumulate.ValdeVanLocalDataSource
import app.accumulate.toRouteRequestEntity
import app.logging2.MessageLog
import app.route.repository.RouteTransportStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elteren.sysazo.legacyapp.migration.database.route.legacy.LegacyValdeVanModel
import com.elteren.sysazo.legacyapp.migration.database.route.legacy.LegacyRouteResultMocha
import com.elteren.sysazo.legacyapp.migration.database.route.legacy.LegacySearchConditionParameter
import com.elteren.sysazo.legacyapp.migration.database.route.legacy.LegacySpecifiedTrainData
import com.elteren.sysazo.legacyapp.migration.database.route.legacy.LegacySpotParameter
import com.elteren.sysazo.legacyapp.migration.database.route.legacy.LegacyUnUseSectionModel
import com.elteren.sysazo.legacyapp.migration.database.route.legacy.ValdeVanMapper
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.unit.Minutes
import json.core.ZonedDateTimeAdapter
import legacyspot.prepareSpot
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import route2.RouteFeature2
import route3.WalkSpeed2
import route3.TransferMethod
import typetoken.UnuseNameListTypeToken
import typetoken.UseSectionListTypeToken
import typetoken.ViaListTypeToken

/**
 * Inherits the MessageLog behaviour (clear, addMessage, addThrowable, entries) so that problems
 * found during conversion are collected rather than aborting the whole migration.
 */
internal class LegacyValdeVanMigrator(
    private val repository: ValdeVanLocalDataSource,
    private val conditionDataSource: RouteTransportStore,
) : MessageLog() {

    /**
     * The log is cleared first, so the returned entries describe only this run. An error in the
     * query, the condition lookup or the batch insert is caught by the outer runCatching and
     * logged, and then nothing is inserted.
     */
    suspend fun migrate(database: SQLiteDatabase): List<Any> {
        clear()

        runCatching {
            // Rows come back in descending display_order, and insertAll receives the converted
            // entities in that same order.
            val legacyList = ValdeVanMapper(database).queryList(
                "select * from route_memo_t order by display_order desc",
                null
            )
            val currentSearchCondition = conditionDataSource.getSearchCondition()
            // Each row is converted in its own runCatching, so one bad row is logged and dropped
            // without losing the others. A null result from convertBookmark also drops the row,
            // through mapNotNull.
            val entityList = legacyList.mapNotNull { model ->
                runCatching { convertBookmark(model as LegacyValdeVanModel, currentSearchCondition) }
                    .onFailure { addThrowable(it) }
                    .getOrNull()
            }
            // All surviving entities go in with a single insert, after every row has been
            // converted.
            repository.dao.insertAll(entityList)
        }.onFailure { addThrowable(it) }

        return entries
    }

    /**
     * Returns null, after logging a message, when the route result or its user condition is
     * missing. Exceptions are not caught here; they propagate to the per-row handler in migrate.
     */
    private fun convertBookmark(
        legacyBookmark: LegacyValdeVanModel,
        currentSearchCondition: RouteSearchCondition,
    ): ValdeVanEntity? {
        // This plain Gson instance parses the top level and is reused below for every nested field
        // and for writing JSON back. The ZonedDateTime-aware parser is used only in the catch
        // branch.
        val legacyResult = Gson()
        val rawResultMocha = try {
            legacyResult.fromJson(legacyBookmark.jsonData, LegacyRouteResultMocha::class.java)
        } catch (e: Exception) {
            // 失敗時はZonedDateTimeのアダプタを登録して再解析する
            val ntJsonParser = GsonBuilder()
                .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeAdapter())
                .create()
            // If this second parse also throws, the exception leaves convertBookmark and the row
            // is skipped by migrate.
            ntJsonParser.fromJson(legacyBookmark.jsonData, LegacyRouteResultMocha::class.java)
        }
        if (rawResultMocha == null) {
            addMessage("route rawResultMocha is null.")
            return null
        }

        // The nested condition fields are stored as JSON strings inside the result, so each one is
        // parsed into its object field here before any of them is read.
        val userConditionMocha = rawResultMocha.userCondition?.also {
            it.mStartObj = legacyResult.fromJson(it.start, LegacySpotParameter::class.java)
            it.mGoalObj = legacyResult.fromJson(it.goal, LegacySpotParameter::class.java)
            it.mCondition =
                legacyResult.fromJson(it.condition, LegacySearchConditionParameter::class.java)
            it.mViaObj =
                legacyResult.fromJson(it.via, ViaListTypeToken().type)
            it.mUnuseLinkNameList =
                legacyResult.fromJson(it.unuse_name, UnuseNameListTypeToken().type)

            // Only the first element of use_section is used, as the specified train. Its search
            // time comes from start_time, which is parsed as an ISO local date-time; an empty
            // start_time gives null.
            val useSectionList =
                legacyResult.fromJson<List<*>?>(it.use_section, UseSectionListTypeToken().type)
            if (!useSectionList.isNullOrEmpty() && useSectionList[0] != null) {
                it.mSpecifiedTrain = useSectionList[0] as LegacySpecifiedTrainData
                it.mSpecifiedTrain.mSearchDateTime =
                    if (TextUtils.isEmpty(it.start_time)) null else LocalDateTime.parse(it.start_time)
            }

            // Any non-empty car_traffic value turns traffic on. Toll roads are on only when
            // car_fare is exactly "toll".
            it.isTraffic = !TextUtils.isEmpty(it.car_traffic)
            it.isTollRoad = "toll" == it.car_fare
        } ?: run {
            // Returning from inside run ends convertBookmark itself, so every line below can rely
            // on userConditionMocha being non-null.
            addMessage("route userConditionMocha is null.")
            return null
        }

        // 出発地・目的地に座標がない場合はルートのサマリから補う
        val routeMochaList = rawResultMocha.routes
        if (routeMochaList != null) {
            for (routeMocha in routeMochaList) {
                if (userConditionMocha.mStartObj.lat.isNullOrEmpty() || userConditionMocha.mStartObj.lon.isNullOrEmpty()) {
                    val startGeoLocation = routeMocha.summary.start.coord.run {
                        NTGeoLocation(lat, lon)
                    }
                    userConditionMocha.mStartObj.lat = startGeoLocation.latitudeMillSec.toString()
                    userConditionMocha.mStartObj.lon = startGeoLocation.longitudeMillSec.toString()
                }
                if (userConditionMocha.mGoalObj.lat.isNullOrEmpty() || userConditionMocha.mGoalObj.lon.isNullOrEmpty()) {
                    val goalGeoLocation = routeMocha.summary.goal.coord.run {
                        NTGeoLocation(lat, lon)
                    }
                    userConditionMocha.mGoalObj.lat = goalGeoLocation.latitudeMillSec.toString()
                    userConditionMocha.mGoalObj.lon = goalGeoLocation.longitudeMillSec.toString()
                }
            }
        }

        // WGS84でない場合は地点を補正してJSONを書き戻す
        if (!rawResultMocha.isWgs84()) {
            // After the spots are adjusted, start, goal and via are serialized again so the raw
            // JSON strings match the adjusted objects.
            prepareSpot(userConditionMocha.mStartObj)
            prepareSpot(userConditionMocha.mGoalObj)
            userConditionMocha.mViaObj?.forEach { prepareSpot(it) }
            userConditionMocha.start = legacyResult.toJson(userConditionMocha.mStartObj)
            userConditionMocha.goal = legacyResult.toJson(userConditionMocha.mGoalObj)
            userConditionMocha.via = legacyResult.toJson(userConditionMocha.mViaObj)
        }

        if (userConditionMocha == null) {
            addMessage("route userConditionMocha is null.")
            return null
        }

        val searchMode = userConditionMocha.getTransferMethod()
        // Unknown or null order strings fall back to RECOMMEND. For example, "fare" gives FARE and
        // "distance" gives RECOMMEND.
        val routeOrder = when (userConditionMocha.order) {
            "transit_recommend" -> RouteOrder.RECOMMEND
            "walk_distance" -> RouteOrder.WALK_DISTANCE
            "transit" -> RouteOrder.TRANSIT
            "time" -> RouteOrder.TIME
            "fare" -> RouteOrder.FARE
            "co2" -> RouteOrder.CO2
            "avoid_escalator" -> RouteOrder.AVOID_ESCALATOR
            "avoid_indoor_step" -> RouteOrder.AVOID_INDOOR_STEP
            "commuter_pass" -> RouteOrder.COMMUTER_PASS
            else -> RouteOrder.RECOMMEND
        }
        val departure = userConditionMocha.mStartObj.toSearchPoiParameter()
        val destination = userConditionMocha.mGoalObj.toSearchPoiParameter()
        val waypoints: List<RouteSearchPoiParameter>? =
            userConditionMocha.mViaObj?.map { mocha -> mocha.toSearchPoiParameter() }
        val sigType = userConditionMocha.getBasis()
        // For slide bookmarks, the time comes from the saved route's move.from_time. Its offset is
        // dropped, leaving the local date-time. routeIndex is 1-based: routeIndex 2 reads
        // routes[1]. An index out of range or a missing field falls back to the condition's own
        // date-time.
        val dateTime = if (legacyBookmark.params?.contains("move-slide") == true) {
            rawResultMocha.routes?.getOrNull(legacyBookmark.routeIndex - 1)?.summary?.move?.from_time?.let {
                OffsetDateTime.parse(it).toLocalDateTime()
            } ?: LocalDateTime.parse(userConditionMocha.getDateTime())
        } else {
            LocalDateTime.parse(userConditionMocha.getDateTime())
        }

        // Starts from a copy of the current per-mode methods, so only the entry for this
        // bookmark's search mode is replaced. When mCondition is null, every mode keeps its
        // current set.
        val transferMethods = currentSearchCondition.enabledTransferMethods.toMutableMap()
        val method = userConditionMocha.mCondition
        if (method != null) {
            // Each flag counts only when it is exactly "1". For example, TRANSFER with shinkansen
            // "1" and ferry "0" gives {TRAIN, BULLET_TRAIN}. WALK always maps to an empty set.
            transferMethods[searchMode] = when (searchMode) {
                RouteSearchMode.WALK -> emptySet<TransferMethod>()
                RouteSearchMode.CAR -> setOf(TransferMethod.CAR)
                RouteSearchMode.BUS -> buildSet<TransferMethod> {
                    add(TransferMethod.BUS)
                    if (method.express_bus == "1") {
                        add(TransferMethod.EXPRESS_BUS)
                    }
                }
                RouteSearchMode.TRANSFER -> buildSet<TransferMethod> {
                    add(TransferMethod.TRAIN)
                    if (method.shinkansen == "1") {
                        add(TransferMethod.BULLET_TRAIN)
                    }
                    if (method.pay_express == "1") {
                        add(TransferMethod.EXPRESS_TRAIN)
                    }
                    if (method.local_bus == "1") {
                        add(TransferMethod.BUS)
                    }
                    if (method.express_bus == "1") {
                        add(TransferMethod.EXPRESS_BUS)
                    }
                    if (method.airplane == "1") {
                        add(TransferMethod.AIRPLANE)
                    }
                    if (method.ferry == "1") {
                        add(TransferMethod.FERRY)
                    }
                }
                RouteSearchMode.BICYCLE -> setOf(TransferMethod.BICYCLE)
                // Checks the same flags as TRANSFER, and also adds TAXI and SHARE_CYCLE.
                RouteSearchMode.TOTALNAVI -> buildSet<TransferMethod> {
                    add(TransferMethod.TRAIN)
                    if (method.shinkansen == "1") {
                        add(TransferMethod.BULLET_TRAIN)
                    }
                    if (method.pay_express == "1") {
                        add(TransferMethod.EXPRESS_TRAIN)
                    }
                    if (method.local_bus == "1") {
                        add(TransferMethod.BUS)
                    }
                    if (method.express_bus == "1") {
                        add(TransferMethod.EXPRESS_BUS)
                    }
                    if (method.airplane == "1") {
                        add(TransferMethod.AIRPLANE)
                    }
                    if (method.ferry == "1") {
                        add(TransferMethod.FERRY)
                    }
                    if (method.taxi == "1") {
                        add(TransferMethod.TAXI)
                    }
                    if (method.share_cycle == "1") {
                        add(TransferMethod.SHARE_CYCLE)
                    }
                }
            }
        }
        // Only "ic" and "ticket" are recognised. Any other value, or null, keeps the current fare
        // display type.
        val fareDisplayType = when (userConditionMocha.dispFare) {
            "ic" -> FareDisplayType.IC
            "ticket" -> FareDisplayType.TICKET
            else -> currentSearchCondition.fareDisplayType
        }
        // A null mCondition makes the subject null, which also falls through to the current delay
        // setting.
        val isDelayConsider = when (method?.realtime_delay) {
            "apply" -> true
            "none" -> false
            else -> currentSearchCondition.isDelayConsider
        }
        // A free pass is created only when both the id and the name are non-empty.
        val freePass =
            if (userConditionMocha.specialPassId.isNullOrEmpty() || userConditionMocha.specialPassName.isNullOrEmpty()) {
                null
            } else {
                FreePass(userConditionMocha.specialPassId, userConditionMocha.specialPassName)
            }
        val searchCondition = RouteSearchCondition(
            enabledTransferMethods = transferMethods,
            fareDisplayType = fareDisplayType,
            walkSpeed = WalkSpeed.values().find {
                // Each WalkSpeed is mapped to its legacy string and compared with walk_speed. For
                // example, "slow" finds SLOW, and "medium" finds nothing, which keeps the current
                // walk speed.
                when (it) {
                    WalkSpeed.MORE_SLOW -> "more_slow"
                    WalkSpeed.SLOW -> "slow"
                    WalkSpeed.STANDARD -> "standard"
                    WalkSpeed.FAST -> "fast"
                    WalkSpeed.MORE_FAST -> "more_fast"
                } == userConditionMocha.walk_speed
            } ?: currentSearchCondition.walkSpeed,
            bicycleSpeed = userConditionMocha.bicycle_speed?.let {
                // A non-numeric or unmatched speed keeps the current bicycle speed.
                it.toIntOrNull()
            }?.let { speed -> WalkSpeed2.values().firstOrNull { it.speed == speed } } ?: currentSearchCondition.bicycleSpeed,
            enabledShareCycleProviders = buildSet<ShareCycleProvider> {
                // A null provider string enables both providers. Otherwise each provider is
                // enabled only if its code appears as a substring, so an empty string enables
                // neither.
                val str = userConditionMocha.shareCycleProvider
                if (str == null || str.contains("01315")) {
                    add(ShareCycleProvider.BIKE_SHARE_SERVICE)
                }
                if (str == null || str.contains("01325")) {
                    add(ShareCycleProvider.HELLO_CYCLING)
                }
            },
            carCondition = RouteFeature2.values().associateWith { feature ->
                when (feature) {
                    // associateWith gives every RouteFeature2 value an entry, and this when
                    // expression covers each one.
                    RouteFeature2.TOLL_ROAD -> userConditionMocha.isTollRoad
                    RouteFeature2.TRAFFIC_JAM -> userConditionMocha.isTraffic
                    // "1" means true and any other present value means false. When the value is
                    // absent, the current setting is used, and requireNotNull throws if the
                    // current map has no entry, which skips the row.
                    RouteFeature2.SMART_IC ->
                        userConditionMocha.mCondition?.smart_ic?.let { it == "1" }
                            ?: requireNotNull(currentSearchCondition.carCondition[RouteFeature2.SMART_IC])
                    RouteFeature2.FERRY_ROUTE ->
                        userConditionMocha.mCondition?.car_ferry_route?.let { it == "1" }
                            ?: requireNotNull(currentSearchCondition.carCondition[RouteFeature2.FERRY_ROUTE])
                }
            },
            isDelayConsider = isDelayConsider,
            freePass = freePass,
        )

        // Produces a use section only when there is a specified train and all five ids and names
        // are present. The train and destination names may still be null.
        val routeUseSection = userConditionMocha.mSpecifiedTrain?.run {
            // The stored local time is placed at a fixed +09:00 offset. A null search time stays
            // null.
            val searchDateTime = mSearchDateTime?.atZone(ZoneOffset.ofHours(9))
            val transferName = operation
            val transferCode = start
            val destinationCode = goal
            val transferDisplayName = startName
            val destinationDisplayName = goalName
            if (transferName == null
                || transferCode == null
                || destinationCode == null
                || transferDisplayName == null
                || destinationDisplayName == null
            ) {
                null
            } else {
                RouteUseSection(
                    departureTime = searchDateTime,
                    operationId = transferName,
                    departureNodeId = transferCode,
                    torveRaId = destinationCode,
                    departureNodeName = transferDisplayName,
                    torveRaName = destinationDisplayName,
                    lineName = trainName,
                    operationLongName = longTrainName,
                    destinationName = destinationName,
                    null,
                    null,
                )
            }
        }

        // The stored value has no enclosing brackets, so it is wrapped in "[...]" before being
        // parsed as a list. A parse failure is logged and treated as no avoided sections.
        val avoidParameterList = if (userConditionMocha.unuse_section.isNullOrEmpty()) {
            null
        } else {
            runCatching {
                legacyResult.fromJson<MutableList<LegacyUnUseSectionModel>?>(
                    "[" + userConditionMocha.unuse_section + "]",
                    UnUseSectionListToken().type
                )
            }.onFailure { addThrowable(it) }.getOrNull()?.mapNotNull {
                // An entry is dropped when it is null, when its link is null, or when its
                // direction is anything other than "up" or "down". If nothing survives, takeIf
                // makes the whole list null.
                it?.let {
                    if (it.link == null) {
                        null
                    } else {
                        val transportDirectionType = when (it.direction) {
                            "up" -> TransportDirectionType.UP
                            "down" -> TransportDirectionType.DOWN
                            else -> null
                        }
                        if (transportDirectionType == null) {
                            null
                        } else {
                            RouteUnUseSection(
                                null,
                                null,
                                it.link,
                                transportDirectionType,
                                it.start,
                                it.goal,
                            )
                        }
                    }
                }
            }?.takeIf { it.isNotEmpty() }
        }

        // Both the requested and the displayed route order are carried outside this base
        // parameter: routeOrder is attached in RouteSearchParameter.Normal below.
        val requestParameter = RouteSearchBaseParameter.Normal(
            departure = departure,
            arrival = destination,
            via = waypoints,
            routeTimeBasis = sigType,
            routeTime = dateTime,
            routeSearchMode = searchMode,
            condition = searchCondition,
            useSection = routeUseSection,
            unUseSection = avoidParameterList,
        )

        // registerTime fills both of the first two timestamp arguments. routeIndex is converted
        // from 1-based to 0-based, so 1 becomes 0.
        return ValdeVanEntity(
            RouteSearchParameter.Normal(
                baseParameter = requestParameter,
                routeOrder = routeOrder,
            ).toRouteRequestEntity(),
            legacyBookmark.registerTime,
            legacyBookmark.registerTime,
            legacyBookmark.isPin,
            legacyBookmark.routeIndex - 1,
            0,
            requestParameter.hasZenrinPoi(),
        )
    }

    /**
     * Resolves a legacy spot into a search point, in this order of priority: spot identifier,
     * node, address, then bare coordinates.
     */
    private fun LegacySpotParameter.toSearchPoiParameter(): RouteSearchPoiParameter {
        // Coordinates must be integer millisecond text. If either one is missing or non-numeric,
        // the default NTGeoLocation() is used for both.
        val latitude = lat?.toIntOrNull()
        val longitude = lon?.toIntOrNull()
        val geoLocation = if (latitude != null && longitude != null) {
            NTGeoLocation(
                latitude,
                longitude
            )
        } else {
            NTGeoLocation()
        }
        // An explicit spot string wins. Otherwise provId and spotId are joined with a hyphen, so
        // provId "a" with spotId "b" gives "a-b". If either is missing, the result is null.
        val typeAndCode: String? = run {
            spot ?: if (spotId != null && provId != null) {
                "$provId-$spotId"
            } else null
        }
        // A country value that matches no CountryCode yields null rather than an error.
        val countryCode: CountryCode? = CountryCode.values().firstOrNull { it.code == country }
        // stayTime is read as whole minutes. Non-numeric text gives no stay time.
        val expectedStayTime: Minutes? =
            stayTime?.toIntOrNull()?.let { Minutes(it) }
        // A missing name becomes an empty string in every branch.
        return if (typeAndCode != null) {
            val poi = BasePoi.BasePoiFactory.INSTANCE.create(
                name ?: "",
                typeAndCode,
                geoLocation,
                countryCode,
                BasePoiType.SPOT,
                null,
                null
            )
            RouteSearchPoiParameter.fromPoi(poi, expectedStayTime, null, 4)
        } else if (node != null) {
            val basePoi = BasePoi.BasePoiFactory.INSTANCE.create(
                name ?: "",
                node,
                geoLocation,
                countryCode,
                BasePoiType.NODE,
                null,
                null
            )
            RouteSearchPoiParameter.fromPoi(basePoi, expectedStayTime, null, 4)
        } else if (address != null) {
            val basePoi = BasePoi.BasePoiFactory.INSTANCE.create(
                name ?: "",
                address,
                geoLocation,
                countryCode,
                BasePoiType.ADDRESS,
                null,
                null
            )
            RouteSearchPoiParameter.fromPoi(basePoi, expectedStayTime, null, 4)
        } else {
            // Reached when the spot has no spot identifier, node or address. The point then
            // carries only its name and the coordinates resolved above, which may be the default
            // location.
            RouteSearchPoiParameter.fromGeoLocation(name ?: "", geoLocation, expectedStayTime, null, null, null, null, null, null, 504)
        }
    }
}
