/*
 * Sends the app's analytics events to several SDKs and services: Firebase Analytics, Braze,
 * Adjust, Treasure Data, AWS Kinesis streams, and an HTTP contents-event API reached through api.
 * Callers go through the AnalyticsTracker methods, and nearly all of them wrap the SDK call in
 * runCatching, so a failing SDK drops the event without reaching the caller. The POI, spot and
 * category logs all pass through recordPoiSelection. It builds a KFDataSelectedPoi, saves it to a
 * Firehose recorder that stores data in the cache directory, and uploads on a short-lived
 * background thread. Route-selection logging follows the same save-then-submit order on a Kinesis
 * stream recorder. The companion functions turn domain enums into the fixed label strings used in
 * these payloads.
 */
package analytics3

import android.content.Context
import android.os.Build
import androidx.core.os.bundleOf
import app.api.safeApiCallBody
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.AbstractKinesisRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.amazonaws.regions.Regions
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.analytics.FirebaseAnalytics
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.analytics.IAdjustToken
import com.sysazo.local.sysazo.domainmodel.analytics.ITreasureDataEvent
import com.sysazo.local.sysazo.domainmodel.analytics.KDataSelectedRoute
import com.sysazo.local.sysazo.domainmodel.analytics.KFDataCandidate
import com.sysazo.local.sysazo.domainmodel.analytics.KFDataPoi
import com.sysazo.local.sysazo.domainmodel.analytics.KFDataSelectedPoi
import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent
import com.sysazo.local.sysazo.domainmodel.category.Category
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import app.common.AppUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.treasuredata.android.TreasureData
import kotlinx.serialization.json.Json
import route2.RouteFeature2
import kotlinx.serialization.encodeToString
import app.analytics.mapping.FirebaseEventLabels
import org.json.JSONObject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import app.analytics.AnalyticsTracker
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The only state it keeps is the lazily resolved Firebase instance. context is used to get SDK
 * singletons, string resources and the cache directory, and api is used only by sendContentsEvent.
 */
class AnalyticsEventRemoteSource(
    private val context: Context,
    private val api: AnalyticsApi
) : AnalyticsTracker {

    /**
     * Resolved on first access and used only by logFirebaseEvent. setUserProperty asks
     * Firebase.analytics directly each time.
     */
    private val firebaseAnalyticsLazy = AppUtils.unsynchronizedLazy {
        Firebase.analytics
    }

    /**
     * The property name comes from key.param. A null value is passed to Firebase unchanged.
     */
    override fun setUserProperty(key: FirebaseEvent.UserPropertyKey, value: String?) {
        runCatching {
            Firebase.analytics.setUserProperty(key.param, value)
        }
    }

    /**
     * Braze properties for a route search. Optional fields are handled differently: a missing free
     * pass becomes "none", while a null dataSource or a missing TRAFFIC_JAM entry goes to
     * JSONObject.put as null, which removes that key instead of storing null.
     */
    override fun logRouteSearch(routeSearchParameter: RouteSearchParameter.Normal, dataSource: String?) {
        runCatching {
            Braze.getInstance(context).logCustomEvent(
                BrazeEvent.SearchEvent.BRAZE_CUSTOM_EVENT_ROUTE_SEARCH_TOTALNAVI.param,
                BrazeProperties(
                    JSONObject()
                        .put("start", routeSearchParameter.baseParameter.departure.name)
                        .put("goal", routeSearchParameter.baseParameter.arrival.name)
                        .put("mthd", routeSearchModeLabel(routeSearchParameter.baseParameter.routeSearchMode))
                        .put("sort", routeOrderLabel(routeSearchParameter.routeOrder))
                        .put("walk-speed", routeSearchParameter.baseParameter.condition.walkSpeed.name)
                        .put("free-pass", routeSearchParameter.baseParameter.condition.freePass?.name ?: "none")
                        .put("from", dataSource)
                        .put("vics", routeSearchParameter.baseParameter.condition.carCondition[RouteFeature2.TRAFFIC_JAM])
                )
            )
        }
    }

    /**
     * Logs a timetable search with the four given strings as Braze properties.
     */
    override fun logScreen(departureName: String, arrivalName: String, lineId: String, from: String) {
        runCatching {
            Braze.getInstance(context).logCustomEvent(
                BrazeEvent.SearchEvent.BRAZE_CUSTOM_EVENT_TIMETABLE_SEARCH.param,
                BrazeProperties(
                    JSONObject()
                        .put("start", departureName)
                        .put("goal", arrivalName)
                        .put("lineid", lineId)
                        .put("from", from)
                )
            )
        }
    }

    override fun logEvent(name: String, locPrice: String?, currency: String?) {
        // Takes the first run of digits and commas, with an optional decimal part, from a
        // localized price string.
        val pricePattern = Regex("""[\d,]+(\.\d+)?""")
        // Example: "$1,234.50" matches "1,234.50", the commas are dropped to give "1234.50", and
        // it parses as 1234.5. A null input or one with no digits gives null.
        val price = locPrice?.let { pricePattern.find(it) }?.value?.replace(",", "")?.toDoubleOrNull()
        // A purchase is always logged with quantity 1. The currency defaults to "USD" and the
        // price to BigDecimal.ZERO when parsing gave null.
        runCatching {
            Braze.getInstance(context).logPurchase(
                name,
                currency ?: "USD",
                price?.let { BigDecimal.valueOf(it) } ?: BigDecimal.ZERO,
                1
            )
        }
    }


    /**
     * Sends a single Adjust event built from the token's string with no extra parameters.
     */
    override fun trackAdjust(adjustToken: IAdjustToken) {
        runCatching {
            Adjust.trackEvent(AdjustEvent(adjustToken.token))
        }
    }

    /**
     * The event name and the single CONTENT_TYPE parameter value both come from
     * FirebaseEventLabels. The context is passed on for the value lookup.
     */
    override fun logFirebaseEvent(firebaseEvent: FirebaseEvent.Event) {
        runCatching {
            firebaseAnalyticsLazy.value.logEvent(
                FirebaseEventLabels.toEventName(firebaseEvent),
                bundleOf(
                    FirebaseAnalytics.Param.CONTENT_TYPE to FirebaseEventLabels.toParamValue(
                        firebaseEvent,
                        context
                    )
                )
            )
        }
    }

    // for Braze
    override fun logBrazeEvent(event: BrazeEvent.SimpleEvent, param: Map<String, String>?) {
        // With a null param map the Braze event is logged with no properties. Otherwise each map
        // entry is copied into a new JSONObject.
        runCatching {
            Braze.getInstance(context).logCustomEvent(
                event.param,
                param?.let {
                    BrazeProperties(
                        JSONObject().apply {
                            it.forEach { entry ->
                                put(entry.key, entry.value)
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Uploads one KDataSelectedRoute record describing the tapped route among all the listed
     * routes. Unlike most methods here it has no runCatching, so exceptions from building or
     * saving the record reach the caller.
     */
    override fun logRouteSelected(
        event: RouteSelectedLogEvent,
        index: Int,
        routes: List<Route>,
        routeSearchParameter: RouteSearchParameter.Normal,
        uuid: String,
        versionName: String
    ) {
        // カンマ区切り
        val routeImageIds = routes.joinToString(",") { it.summary.id }
        // index must be a valid position in routes. An out-of-range value throws
        // IndexOutOfBoundsException before anything is recorded.
        val routeImageId = routes[index].summary.id
        val clickType = event.eventName
        val travelModeType = routes[index].summary.additionalRouteType
        // The service name is formatted from a product-name resource plus the search-mode label,
        // so it changes with the route search mode.
        val serviceName =
            context.getString(
                R.string.route_selected_log_service_name_format,
                context.getString(R.string.route_selected_log_product_name),
                routeSearchModeLabel(routeSearchParameter.baseParameter.routeSearchMode)
            )
        // Device details sent with the record: the Android release string and the model name.
        val osVersion = Build.VERSION.RELEASE
        val deviceId = Build.MODEL
        val orderbyType = routeOrderLabel(routeSearchParameter.routeOrder)
        KDataSelectedRoute(
            routeImageIds, routeImageId, clickType, travelModeType, "", serviceName,
            versionName, osVersion, deviceId, uuid, orderbyType
        ).let {
            // A new credentials provider and recorder are built on every call, all using the same
            // region.
            val region = Regions.AP_NORTHEAST_1
            val credentialsProvider = CognitoCachingCredentialsProvider(
                context,
                "<COGNITO_IDENTITY_POOL_ID>",
                region
            )
            // Uses a Kinesis stream recorder with the route stream name. The POI logs use a
            // Firehose recorder with a different stream resource.
            val recorder: AbstractKinesisRecorder =
                KinesisRecorder(context.cacheDir, region, credentialsProvider)
            // The record is serialized to JSON and saved locally under cacheDir before any upload
            // is attempted.
            recorder.saveRecord(
                Json.encodeToString(it),
                context.getString(R.string.aws_stream_name_route)
            )
            // submitAllRecords does network I/O, so it runs on its own thread rather than the
            // caller's. Calling shutdown right after execute still lets the queued upload finish,
            // and then the thread ends.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                recorder.submitAllRecords()
            }
            executor.shutdown()
        }
    }

    /**
     * Stores the prefecture as the Braze user's home city. If there is no current user, nothing
     * happens.
     */
    override fun setScreenName(prefecture: String) {
        runCatching {
            Braze.getInstance(context).currentUser?.setHomeCity(prefecture)
        }
    }

    /**
     * Logs a plain spot list with no selection: index 0, a null selected candidate, and at most
     * the first 5 POIs as candidates.
     */
    override fun logPoiList(
        word: String,
        poiList: List<Poi>,
        versionName: String,
        location: NTGeoLocation?,
        uuid: String
    ) {
        runCatching {
            recordSpotSelection(
                word,
                0,
                null,
                poiList.take(5).map { poi ->
                    KFDataCandidate(poi.code, poi.name)
                }.toList(),
                "spot",
                versionName,
                location,
                uuid,
            )
        }
    }

    /**
     * Logs a category choice. The selected category is sent together with its index and the first
     * 5 categories of the list.
     */
    override fun logCategory(
        word: String,
        index: Int,
        category: Category,
        categoryList: List<Category>,
        versionName: String,
        location: NTGeoLocation?,
        uuid: String
    ) {
        runCatching {
            recordSpotSelection(
                word,
                index,
                KFDataCandidate(category.code, category.name),
                categoryList.take(5).map { item ->
                    KFDataCandidate(item.code, item.name)
                }.toList(),
                "category",
                versionName,
                location,
                uuid
            )
        }
    }

    /**
     * Logs an opened POI detail. The label is "category" when isCategory is true, and otherwise
     * comes from the result type. The search type number 1 and the country code mark this as the
     * POI path rather than the spot path.
     */
    override fun logPoiDetail(
        word: String,
        index: Int,
        poi: Poi,
        poiList: List<Poi>,
        type: PoiResultType,
        isCategory: Boolean,
        countryCode: CountryCode,
        versionName: String,
        location: NTGeoLocation?,
        uuid: String
    ) {
        runCatching {
            recordPoiSelection(
                word,
                index,
                KFDataCandidate(poi.code, poi.name),
                poiList.take(5).map { p -> KFDataCandidate(p.code, p.name) }.toList(),
                if (isCategory) "category" else poiResultTypeLabel(type),
                1,
                versionName,
                location,
                uuid,
                countryCode
            )
        }
    }

    /**
     * Same payload as logPoiDetail but with no selection: index 0 and a null selected candidate.
     */
    override fun logPoiSearch(
        word: String,
        poiList: List<Poi>,
        type: PoiResultType,
        isCategory: Boolean,
        countryCode: CountryCode,
        versionName: String,
        location: NTGeoLocation?,
        uuid: String
    ) {
        runCatching {
            recordPoiSelection(
                word,
                0,
                null,
                poiList.take(5).map { poi ->
                    KFDataCandidate(poi.code, poi.name)
                }.toList(),
                if (isCategory) "category" else poiResultTypeLabel(type),
                1,
                versionName,
                location,
                uuid,
                countryCode
            )
        }
    }

    override fun setBrazeUserProfile(key: BrazeEvent.UserProfileKey, value: Any?) {
        runCatching {
            // Only Boolean, String and LocalDateTime values are stored. A LocalDateTime is read as
            // UTC and converted to epoch seconds. Any other type, including null, removes the
            // attribute.
            when (value) {
                is Boolean -> Braze.getInstance(context).currentUser?.setCustomUserAttribute(key.param, value)
                is String -> Braze.getInstance(context).currentUser?.setCustomUserAttribute(key.param, value)
                is LocalDateTime -> Braze.getInstance(context).currentUser?.setCustomAttributeToSecondsFromEpoch(key.param, value.toEpochSecond(ZoneOffset.UTC))
                else -> Braze.getInstance(context).currentUser?.unsetCustomUserAttribute(key.param)
            }
        }
    }

    /**
     * The spot-path counterpart of logPoiDetail: it records the chosen POI and its index with the
     * "spot" label and no country code.
     */
    override fun logPoiSelect(
        word: String,
        index: Int,
        poi: Poi,
        poiList: List<Poi>,
        versionName: String,
        location: NTGeoLocation?,
        uuid: String
    ) {
        runCatching {
            recordSpotSelection(
                word,
                index,
                KFDataCandidate(poi.code, poi.name),
                poiList.take(5).map { p ->
                    KFDataCandidate(p.code, p.name)
                }.toList(),
                "spot",
                versionName,
                location,
                uuid
            )
        }
    }

    /**
     * Every Treasure Data event carries the event's category, action and label plus the uuid, an
     * environment value taken from resources, and the fixed OS type "Android".
     */
    override fun logTreasureData(params: ITreasureDataEvent, uuid: String) {
        val data = mapOf(
            "nt_category" to params.category,
            "nt_action" to params.action,
            "nt_label" to params.label,
            "nt_uuid" to uuid,
            "nt_environment" to context.getString(R.string.treasuredata_environment_value),
            "nt_os_type" to "Android"
        )
        runCatching {
            // The database and table names come from the event itself, so each event type chooses
            // where its row is written.
            TreasureData.sharedInstance().addEvent(params.database.value, params.table.value, data)
        }
    }

    /**
     * Shared builder and uploader for every POI, spot and category log. Callers supply the at most
     * 5 candidates, the label and the search type number.
     */
    private fun recordPoiSelection(
        word: String,
        selectedPoiIndex: Int,
        selectedPoi: KFDataCandidate?,
        poiList: List<KFDataCandidate>,
        @PoiLabel poiLabel: String,
        searchTypeNumber: Int,
        appVersion: String,
        location: NTGeoLocation?,
        uuid: String,
        countryCode: CountryCode?
    ) {
        val poi = KFDataPoi(selectedPoi, poiList)
        // The second field counts the words split on runs of whitespace, full-width spaces,
        // parentheses or '|'. For example, "Tokyo station" gives 2, an empty word gives 1, and a
        // leading separator adds an empty first piece. The label becomes null whenever the
        // candidate list is empty.
        val submitWord = KFDataSelectedPoi(
            word,
            word.split("""[(\s|　)]+""".toRegex()).size,
            selectedPoiIndex,
            if (poiList.isEmpty()) null else poiLabel,
            poi,
            "totalnavi_ntj",
            "android",
            appVersion,
            location?.let { "${it.latitudeMillSec},${it.longitudeMillSec}" },
            uuid,
            searchTypeNumber.toString(),
            countryCode?.code,
            Locale.getDefault().language
        )
        // Credentials and the recorder are created again on every call, as in logRouteSelected.
        val region = Regions.AP_NORTHEAST_1
        val credentialsProvider = CognitoCachingCredentialsProvider(
            context,
            "<COGNITO_IDENTITY_POOL_ID>",
            region
        )
        // This Firehose recorder keeps its records under cacheDir. The record is saved with the
        // POI stream name taken from resources.
        val recorder: AbstractKinesisRecorder =
            KinesisFirehoseRecorder(context.cacheDir, region, credentialsProvider)
        // aws用のレコード作成
        recorder.saveRecord(
            Json.encodeToString(submitWord),
            context.getString(R.string.aws_stream_name_poi)
        )
        // As in logRouteSelected, the blocking upload runs on a single-use thread that ends after
        // the submission.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            recorder.submitAllRecords()
        }
        executor.shutdown()
    }

    /**
     * The spot and category variant: it always sends search type number 2 and no country code.
     */
    private fun recordSpotSelection(
        word: String,
        selectedPoiIndex: Int,
        selectedPoi: KFDataCandidate?,
        poiList: List<KFDataCandidate>,
        @PoiLabel poiLabel: String,
        appVersion: String,
        location: NTGeoLocation?,
        uuid: String
    ) {
        recordPoiSelection(
            word,
            selectedPoiIndex,
            selectedPoi,
            poiList,
            poiLabel,
            2,
            appVersion,
            location,
            uuid,
            null
        )
    }

    /**
     * Maps each contents event to an API path and string parameters, then sends both through api
     * inside safeApiCallBody.
     */
    override suspend fun sendContentsEvent(event: ContentsEvent) {
        safeApiCallBody {
            // Both when expressions list every ContentsEvent case, so adding a new case means
            // adding a branch here and in the parameter mapping below.
            val path = when (event) {
                is ContentsEvent.DeepLink -> "deeplink"
                is ContentsEvent.CustomRouteSummary -> "customroute/summary"
                is ContentsEvent.CustomRouteDetail -> "customroute/detail"
                is ContentsEvent.CustomRouteSave -> "customroute/save"
                is ContentsEvent.CustomRouteConvert -> "customroute/convert"
                is ContentsEvent.SolmeZa -> "solmeza"
                // These two cases are matched by equality instead of a type check because they are
                // single objects.
                ContentsEvent.MyMoveAchievement -> "mymove/achievement"
                ContentsEvent.MyMoveDaily -> "mymove/daily"
            }
            // Most events share the keys date and length, with length holding the transport
            // section count as a string. Save adds is-new-route and memo, while Convert and
            // SolmeZa add mode.
            val params = when (event) {
                is ContentsEvent.DeepLink -> {
                    mapOf("path" to event.uri.path, "url" to event.uri.toString())
                }
                is ContentsEvent.CustomRouteSummary -> {
                    mapOf(
                        "date" to event.yyyyMMdd,
                        "length" to event.transportSectionCount.toString()
                    )
                }
                is ContentsEvent.CustomRouteDetail -> {
                    mapOf(
                        "date" to event.yyyyMMdd,
                        "length" to event.transportSectionCount.toString()
                    )
                }
                is ContentsEvent.CustomRouteSave -> {
                    mapOf(
                        "date" to event.yyyyMMdd,
                        "length" to event.transportSectionCount.toString(),
                        "is-new-route" to event.isNew.toString(),
                        "memo" to event.memoCount.toString()
                    )
                }
                is ContentsEvent.CustomRouteConvert -> {
                    mapOf(
                        "mode" to event.mode,
                        "date" to event.yyyyMMdd,
                        "length" to event.transportSectionCount.toString()
                    )
                }
                is ContentsEvent.SolmeZa -> {
                    mapOf(
                        "mode" to event.mode,
                        "date" to event.yyyyMMdd,
                        "length" to event.transportSectionCount.toString()
                    )
                }
                ContentsEvent.MyMoveAchievement -> emptyMap()
                ContentsEvent.MyMoveDaily -> emptyMap()
            }
            // For example, a CustomRouteSave event is sent to "customroute/save" with four
            // parameters, while the MyMove events are sent with an empty map.
            api.send(path, params)
        }
    }

    /**
     * Registers the push token with Adjust. It has no runCatching, so any exception reaches the
     * caller.
     */
    override fun logTap(token: String) {
        Adjust.setPushToken(token, context)
    }

    companion object {

        /**
         * BUS_STOP, SPOT and ADDRESS get their own labels. Every other result type is reported as
         * "station".
         */
        fun poiResultTypeLabel(type: PoiResultType): String = when (type) {
            PoiResultType.BUS_STOP -> "busstop"
            PoiResultType.SPOT -> "spot"
            PoiResultType.ADDRESS -> "address"
            else -> "station"
        }

        /**
         * The when lists every RouteSearchMode case, so a new mode will not compile until it is
         * given a label here.
         */
        fun routeSearchModeLabel(mode: RouteSearchMode): String = when (mode) {
            RouteSearchMode.TOTALNAVI -> "totalnavi"
            RouteSearchMode.TRANSFER -> "transfer"
            RouteSearchMode.CAR -> "car"
            RouteSearchMode.WALK -> "walk"
            RouteSearchMode.BICYCLE -> "bicycle"
            RouteSearchMode.BUS -> "bus"
        }

        /**
         * Maps each route order to the fixed scale name sent in the Braze "sort" field and the
         * route-selected record. For example, RouteOrder.TRANSIT becomes "ChangeRouteScale".
         */
        fun routeOrderLabel(order: RouteOrder): String = when (order) {
            RouteOrder.RECOMMEND -> "RecommendRouteScale"
            RouteOrder.TIME -> "TimeRouteScale"
            RouteOrder.FARE -> "FareRouteScale"
            RouteOrder.TRANSIT -> "ChangeRouteScale"
            RouteOrder.WALK_DISTANCE -> "WalkRouteScale"
            RouteOrder.CO2 -> "EcoRouteScale"
            RouteOrder.COMMUTER_PASS -> "CommuterRouteScale"
            RouteOrder.AVOID_ESCALATOR -> "ElevatorRouteScale"
            RouteOrder.AVOID_INDOOR_STEP -> "ElevatorEscalatorRouteScale"
            RouteOrder.AVOID_RAIN -> "IndoorRouteScale"
            RouteOrder.SHADE -> "PreferShadeRouteScale"
            RouteOrder.AVOID_SHADE -> "AvoidShadeRouteScale"
        }
    }
}
