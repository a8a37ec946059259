/*
 * Copies settings from several legacy SharedPreferences files into the injected stores, one file
 * or key group at a time. migrate runs a fixed sequence: route search conditions, map settings,
 * base info, HTTP header values, common values, then two display flags read from the
 * seamless_login and my_setting_info files. migrateDailyTimetableToDatabase is not part of that
 * sequence and has to be called on its own. On that path, Gson turns JSON strings into legacy
 * route and card models, card conditions pick matching route sections, and the sections become
 * TransitLinkItem entries, capped at 50 together with the existing favorites. The class keeps no
 * mutable state of its own; every step reads its file through the context and writes straight to a
 * store.
 */
package legacy.preference.migration

import android.content.Context
import android.content.SharedPreferences
import app.analytics.mapping.TransportDirectionKt
import enums.TimetableView
import app.dateformat.DateFormatPattern
import displayflag.DisplayFlagDataSource
import app.dress2.DressHeaderStore
import app.navigation4.ScreenCallbacks
import android.preference.PreferenceManager
import app.route.TransitLinkItem
import app.route.repository.RouteConditionStore
import app.route.repository.RouteFlagStore
import app.route.repository.RouteOptionStore
import app.route.repository.RouteTollToggleStore
import app.schedule.api.ScheduleRepository
import app.schedule.api.ScheduleStore
import app.settings2.MapSettings
import app.settings2.TrafficSettings
import app.timetable.history.TimetableBookmarkLocalDataSource
import app.timetable2.FavoriteRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elteren.sysazo.legacyapp.migration.preference.daily.LegacyDailyCardConditionPreference
import com.elteren.sysazo.legacyapp.migration.preference.daily.LegacyDailyRouteItemMocha
import com.elteren.sysazo.legacyapp.migration.preference.daily.LegacyDailyRouteModel
import com.elteren.sysazo.legacyapp.migration.preference.daily.LegacyDailyTimetableCardCondition
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePassId
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize
import induction.Induction
import json.core.ZonedDateTimeAdapter
import kotlinx.serialization.decodeFromString
import network.json.JsonFormat
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import route3.WalkSpeed2

/**
 * 旧アプリの SharedPreferences から設定値を読み出し、
 * 新アプリの各データソースへ移行するクラス。
 */
class LegacyPreferenceMigrator(
    val context: Context,
    val commonConditionSource: RouteConditionStore,
    val totalnaviConditionSource: RouteOptionStore,
    val transferConditionSource: RouteTollToggleStore,
    val busConditionSource: RouteFlagStore,
    val firebaseSource: ScheduleStore,
    val analysisHeaderSource: ScheduleRepository,
    val displayFlagSource: DisplayFlagDataSource,
    val appBaseInfoSource: ScreenCallbacks,
    val navigationSettingSource: TrafficSettings,
    val mapSettingSource: MapSettings,
    val dressSettingSource: DressHeaderStore,
    val timetableBookmarkSource: FavoriteRepository,
    val timetableRecordSource: TimetableBookmarkLocalDataSource
) {
    /**
     * Runs the steps one after another, and any exception thrown by a step stops the rest. For
     * example, an unparsable date in pref_sysazo means the two display flags below are never
     * written.
     */
    suspend fun migrate() {
        // ルート検索条件移行
        migrateRouteSearchCondition()

        // マップ設定移行
        migrateMapSetting()

        // アプリ基本情報移行
        migrateAppBaseInfo()

        // HTTPヘッダー用SharedPreferences移行
        migrateFromHttpHeaderPref()

        // 共通設定移行
        migrateFromCommonPref()

        // シームレスログインの移行
        getPreferences(
            "seamless_login"
        )?.let { prefs ->
            val isShownSeamlessLogin = prefs.getBoolean(
                "is_shown_seamless_login", false
            )
            // The flag is stored inverted. A legacy value of false, or a missing key, writes true,
            // and a stored true writes false.
            displayFlagSource.putFlag(
                Induction.InductionId.SeamlessLogin.SEAMLESS_LOGIN,
                !isShownSeamlessLogin
            )
        }

        // アンケートに回答済みかの移行
        getPreferences(
            "my_setting_info"
        )?.let { prefs ->
            val isAnsweredQuestionnaire = prefs.getBoolean(
                "is_survey_answered",
                false
            )
            // Unlike the seamless-login flag, this value is written unchanged, and it defaults to
            // false when the key is absent.
            displayFlagSource.putFlag(
                Induction.InductionId.AnsweredQuestionnaire.ANSWERED_QUESTIONNAIRE_LABEL,
                isAnsweredQuestionnaire
            )
        }
    }

    /**
     * アプリ基本情報を移行する
     */
    suspend fun migrateAppBaseInfo() {
        // デフォルトの SharedPreferences を取得
        val prefs = PreferenceManager.getDefaultSharedPreferences(context) ?: return

        // デバイス名を取得し、存在する場合に移行処理を実行
        prefs.getString("preference_device_name", null)?.let {
            // The stored device name is passed on only when the key exists, so a missing key
            // leaves the store untouched.
            appBaseInfoSource.showMessage(it)
        }

        // アンドロイドIDを取得し、存在する場合に移行処理を実行
        prefs.getString("preference_android_id", null)?.let {
            appBaseInfoSource.openUrl(it)
        }
    }

    /**
     * 毎日の時刻表カード情報をデータベースへ移行
     */
    suspend fun migrateDailyTimetableToDatabase() {
        val prefs = getPreferences(
            "pref_daily"
        ) ?: return
        val routeGoingValue = prefs.getString("route_going", null)
        val routeReturningValue = prefs.getString("route_returning", null)
        // Returns early only when both route strings are null or empty. If just one side is
        // present, the method goes on and the missing side is handled later as having no matching
        // conditions.
        if (routeGoingValue.isNullOrEmpty() && routeReturningValue.isNullOrEmpty()) {
            return
        }

        // Both sides are parsed here, before the condition strings are checked. Route JSON is
        // therefore read even when the check at the next guard ends the method.
        val routeGoingModel = parseRouteModel(json = routeGoingValue)
        val routeReturningModel = parseRouteModel(json = routeReturningValue)

        val cardConditionGoingValue = prefs.getString("condition_going", null)
        val cardConditionReturningValue =
            prefs.getString("condition_returning", null)
        // The route strings alone are not enough. Without at least one condition string, nothing
        // is written, even if route data exists.
        if (cardConditionGoingValue.isNullOrEmpty() && cardConditionReturningValue.isNullOrEmpty()) {
            return
        }
        // Gson returns null for a null or empty input string. A missing side therefore becomes a
        // null list, and filterRouteItems turns that into an empty result.
        val cardConditionGoingPrefs: List<LegacyDailyCardConditionPreference>? =
            Gson().fromJson(
                cardConditionGoingValue,
                CardConditionGoingTypeToken().type
            )

        val cardConditionReturningPrefs: List<LegacyDailyCardConditionPreference>? =
            Gson().fromJson(
                cardConditionReturningValue,
                CardConditionReturningTypeToken().type
            )

        // Only cards whose type is TIMETABLE produce a condition, and mapNotNull drops all the
        // others.
        val goingConditions =
            cardConditionGoingPrefs?.mapNotNull { it.toTimetableCondition() }
        val returningConditions =
            cardConditionReturningPrefs?.mapNotNull { it.toTimetableCondition() }
        val routeReturningItems = filterRouteItems(routeReturningModel, returningConditions)
        val routeGoingItems = filterRouteItems(routeGoingModel, goingConditions)
        // Returning items come first in this list. Because of that, the trim below removes
        // returning entries before going ones, and within each side the items are already in
        // reversed section order.
        val transitLinkList = convertRouteItems(routeReturningItems) +
                convertRouteItems(routeGoingItems)

        // The existing favorites are fetched before any new link is saved, so totalCount compares
        // the new links only against entries that were already there.
        val timetableHistoryList =
            timetableBookmarkSource.getAllFavorites()

        // 既存の記録と合わせて上限を超える場合は先頭から除外する
        val maxCount = 50
        val totalCount = transitLinkList.size + timetableHistoryList.size
        val finalList = if (totalCount > maxCount) {
            // The excess is dropped from the front of the new links, and existing entries are
            // never dropped. Example: 30 new links and 35 existing ones give a total of 65, so 15
            // are dropped and 15 are saved. If 50 or more entries already exist, the drop count is
            // at least the list size and nothing is saved.
            transitLinkList.drop(totalCount - maxCount)
        } else {
            transitLinkList
        }

        for (transitLink in finalList) {
            // Links are saved one by one, in the order of finalList.
            timetableBookmarkSource.saveFavorite(transitLink)
        }

        for (timetableItem in timetableHistoryList.asReversed()) {
            // The earlier favorites are written to timetableRecordSource, not back to the bookmark
            // store, in the reverse of the order getAllFavorites returned them.
            timetableRecordSource.saveFavorite(timetableItem)
        }
    }

    /**
     * 共通設定移行
     */
    suspend fun migrateFromCommonPref() {
        val prefs = getPreferences(
            "pref_sysazo"
        ) ?: return
        // The text must match DateFormatPattern.yyyyMMddHHmm. Otherwise LocalDateTime.parse throws
        // DateTimeParseException, which ends this method and the rest of migrate.
        prefs.getString(
            "pref_key_first_startup_date",
            null
        )?.let { text ->
            val dateTime = LocalDateTime.parse(text, DateFormatPattern.yyyyMMddHHmm.toFormatter())
            analysisHeaderSource.setUpdatedAt(dateTime)
        }

        // The value -1 marks a missing key, so showProgress is called only for a real stored
        // version code.
        prefs.getInt(
            "version_code",
            -1
        ).takeIf { it != -1 }?.let {
            appBaseInfoSource.showProgress(it)
        }

        prefs.getString(
            "pref_key_dress_product_id",
            null
        )?.let {
            // The dress id and the dress name are migrated independently, so either one can be
            // written without the other.
            dressSettingSource.setDressId(it)
        }

        prefs.getString(
            "pref_key_dress_product_name",
            null
        )?.let {
            dressSettingSource.setDressName(it)
        }
    }

    /**
     * HTTPヘッダー用SharedPreferences移行
     */
    suspend fun migrateFromHttpHeaderPref() {
        val prefs = getPreferences(
            "sysazo_http_header_info"
        ) ?: return

        val fcmToken = prefs.getString("fcm_token", null)
        if (fcmToken != null) {
            // Existing values in the new store take priority. The legacy token is copied only when
            // the stored value is an empty string.
            val existingToken = firebaseSource.getEndTime() as String
            if (existingToken.isEmpty()) {
                firebaseSource.setLabel(fcmToken)
            }
        }

        val registerDateText = prefs.getString("member_register_date", null)
        if (registerDateText != null) {
            val existingRegisterDate = firebaseSource.getStartTime() as String
            // The register date is copied under the same rule as the token and is parsed with the
            // same pattern. A text that does not match throws out of this method.
            if (existingRegisterDate.isEmpty()) {
                val registerDate =
                    LocalDateTime.parse(registerDateText, DateFormatPattern.yyyyMMddHHmm.toFormatter())
                firebaseSource.setStartTime(registerDate)
            }
        }
    }

    /**
     * マップ設定移行
     */
    suspend fun migrateMapSetting() {
        val prefs = getPreferences(
            "map_config_prefernce"
        ) ?: return

        // Each of these four booleans defaults to true when its key is missing. A device without
        // this file still has all four setters called with true.
        prefs.getBoolean("map_navi_voice", true).let {
            navigationSettingSource.setCongestionVisible(it)
        }

        prefs.getBoolean("map_navi_vibration", true).let {
            navigationSettingSource.setIncidentsVisible(it)
        }

        prefs.getBoolean("map_scroll_cursor", true).let {
            mapSettingSource.setSatelliteVisible(it)
        }

        prefs.getBoolean("map_building_three_d", true).let {
            mapSettingSource.setVoiceEnabled(it)
        }

        // Only these three exact strings are recognised. A missing or different value gives null,
        // and the map text size is then left unchanged.
        val mapTextSize = when (
            prefs.getString("map_font_size", null)
        ) {
            "small" -> MapTextSize.SMALL
            "medium" -> MapTextSize.MEDIUM
            "large" -> MapTextSize.LARGE
            else -> null
        }

        mapTextSize?.let {
            mapSettingSource.setMapTextSize(it)
        }
    }

    /**
     * ルート検索条件の移行
     */
    suspend fun migrateRouteSearchCondition() {
        // All eight transport flags default to true, so missing keys enable every transport in
        // both condition stores.
        val prefs = PreferenceManager.getDefaultSharedPreferences(context) ?: return
        val isShinkansen = prefs.getBoolean("shinkansen", true)
        val isExpress = prefs.getBoolean("pay_express", true)
        val isBus = prefs.getBoolean("local_bus", true)
        val isHighwayBus = prefs.getBoolean("express_bus", true)
        val isPlane = prefs.getBoolean("airplane", true)
        val isShip = prefs.getBoolean("ferry", true)
        val isTaxi = prefs.getBoolean("taxi", true)
        val isCycleConvey = prefs.getBoolean("share_cycle", true)

        saveTransferMethods(
            isShinkansen = isShinkansen,
            isExpress = isExpress,
            isBus = isBus,
            isHighwayBus = isHighwayBus,
            isPlane = isPlane,
            isShip = isShip,
            isTaxi = isTaxi,
            isCycleConvey = isCycleConvey
        )
        // The stored name is given to the JSON decoder as its whole input. If the decoder rejects
        // the text, its exception propagates out of this method.
        prefs.getString("disp_fare", "ticket")
            ?.let { fareDisplayTypeName ->
                JsonFormat.json.decodeFromString<FareDisplayType>(
                    fareDisplayTypeName
                )
            }?.let {
                commonConditionSource.setFareDisplayType(it)
            }

        prefs.getString("walk_speed", "standard")
            ?.let { walkSpeedName ->
                JsonFormat.json.decodeFromString<WalkSpeed>(walkSpeedName)
            }?.let {
                commonConditionSource.setWalkSpeed(it)
            }

        prefs.getBoolean("realtime_delay", true)
            .let {
                commonConditionSource.setDelayConsider(it)
            }

        // Both keys have non-null defaults. As a result, a single-element pass set is normally
        // written even when the legacy keys are missing.
        val specialPassIdValue = prefs.getString("special_pass", "")
        val specialPassId = if (specialPassIdValue != null) {
            FreePassId.constructor_impl(specialPassIdValue)
        } else null
        val specialPassName = prefs.getString("special_pass_name", "指定なし")

        if (specialPassId != null && specialPassName != null) {
            val freePass = FreePass(specialPassId, specialPassName)
            commonConditionSource.setFreePasses(setOf(freePass))
        }

        // The four road and ferry options default to false, unlike the transport flags above.
        prefs.getBoolean("tollroad", false)
            .let {
                commonConditionSource.setTollRoadEnabled(it)
            }

        prefs.getBoolean("vics", false)
            .let {
                commonConditionSource.setTrafficJamEnabled(it)
            }

        prefs.getBoolean("smart_ic", false)
            .let {
                commonConditionSource.setSmartIcEnabled(it)
            }

        prefs.getBoolean("car_ferry_route", false)
            .let {
                commonConditionSource.setFerryRouteEnabled(it)
            }

        val bicycleSpeedIndex = prefs.getString("bicycle_speed", "13")

        // A non-numeric stored value makes toInt throw NumberFormatException. With the default
        // "13", the value 13 goes to fromSpeed, and if fromSpeed returns null, no bicycle speed is
        // written.
        val convertSpeed = bicycleSpeedIndex
            ?.toInt()

        val bicycleSpeed = WalkSpeed2.Companion().fromSpeed(convertSpeed)
        bicycleSpeed?.let {
            commonConditionSource.setBicycleSpeed(it)
        }

        // The default is an empty set, so a missing key turns both provider flags off. The return
        // branch applies only if getStringSet yields null.
        val providerCodes = prefs.getStringSet(
            "share_cycle_provider",
            emptySet()
        ) ?: return
        // シェアサイクル事業者 "bike_share_service" の選択状態
        commonConditionSource.setBikeShareServiceEnabled("bike_share_service" in providerCodes)

        // シェアサイクル事業者 "HELLO_CYCLING" の選択状態
        commonConditionSource.setHelloCyclingEnabled("HELLO_CYCLING" in providerCodes)
    }

    /**
     * ルート情報のJSON文字列をモデルに変換する
     */
    fun parseRouteModel(json: String?): LegacyDailyRouteModel {
        // A new Gson is built on every call, with the adapter registered so that any ZonedDateTime
        // values in the model can be read.
        val gson = GsonBuilder().run {
            registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeAdapter())
            create()
        }
        return gson.fromJson(json, LegacyDailyRouteModel::class.java)
    }

    /**
     *乗り物設定の移行
     */
    suspend fun saveTransferMethods(
        isShinkansen: Boolean,
        isExpress: Boolean,
        isBus: Boolean,
        isHighwayBus: Boolean,
        isPlane: Boolean,
        isShip: Boolean,
        isTaxi: Boolean,
        isCycleConvey: Boolean
    ) {
        // The same values go to two stores. Taxi is written only to totalnaviConditionSource, and
        // busConditionSource gets only the highway-bus flag.
        totalnaviConditionSource.setUseBulletTrain(isShinkansen)
        totalnaviConditionSource.setUseExpressTrain(isExpress)
        totalnaviConditionSource.setUseBus(isBus)
        totalnaviConditionSource.setUseExpressBus(isHighwayBus)
        totalnaviConditionSource.setUseAirplane(isPlane)
        totalnaviConditionSource.setUseFerry(isShip)
        totalnaviConditionSource.setUseTaxi(isTaxi)
        totalnaviConditionSource.setUseShareCycle(isCycleConvey)

        transferConditionSource.setUseBulletTrain(isShinkansen)
        transferConditionSource.setUseExpressTrain(isExpress)
        transferConditionSource.setUseBus(isBus)
        transferConditionSource.setUseExpressBus(isHighwayBus)
        transferConditionSource.setUseAirplane(isPlane)
        transferConditionSource.setUseFerry(isShip)
        transferConditionSource.setUseShareCycle(isCycleConvey)

        busConditionSource.setFlagEnabled(isHighwayBus)
    }

    /**
     * ルート情報のフィルタリング
     */
    fun filterRouteItems(
        routeModel: LegacyDailyRouteModel,
        conditions: List<LegacyDailyTimetableCardCondition>?
    ): List<LegacyDailyRouteItemMocha> {
        // For each condition, the sections matching it are appended in section order, and the
        // results follow condition order. A section that matches two conditions appears twice. A
        // null condition list, or a route with no sections, gives an empty list.
        val resultList: MutableList<LegacyDailyRouteItemMocha> = mutableListOf()
        conditions?.forEach { condition ->
            val railId = condition.railId
            val departureStationId = condition.nodeId
            val direction = condition.upDown
            val matchedItems = routeModel.routeMocha?.sections
                ?.filter { item ->
                    val firstLink = item.transport?.links?.firstOrNull() ?: return@filter false
                    val oldRailId = firstLink.id
                    val oldNodeId = firstLink.from?.id
                    val oldDirection = firstLink.direction
                    railId == oldRailId && departureStationId == oldNodeId && direction == oldDirection
                } ?: return@forEach
            resultList.addAll(matchedItems)
        }
        return resultList
    }

    /**
     *時刻表カード情報を取得
     */
    fun LegacyDailyCardConditionPreference.toTimetableCondition()
            : LegacyDailyTimetableCardCondition? =
        if (cardType == TimetableView.TIMETABLE) {
            // The nested JSON is parsed only for TIMETABLE cards. Every other card type returns
            // null and is later dropped by mapNotNull.
            Gson().fromJson(
                conditionJson,
                LegacyDailyTimetableCardCondition::class.java
            )
        } else {
            null
        }

    /**
     * 旧ルートの区間を時刻表記録用のアイテムに変換する（末尾の区間から順に処理）
     */
    fun convertRouteItems(mochalist: List<LegacyDailyRouteItemMocha>): List<TransitLinkItem> {
        // The input is walked from its last element to its first. Any item missing its transport,
        // a supported move type, a first link, or one of the link fields read below is skipped
        // rather than failing.
        return mochalist.asReversed().mapNotNull { item ->
            val transport = item.transport ?: return@mapNotNull null
            val moveType = MoveType.fromCode(item.move)
            val transportLinkType = when {
                // The checks are tried in this order, so a move type that passes more than one
                // check takes the first match. For example, the bullet-train check wins over the
                // train check.
                moveType.isBulletTrain() -> TransportLinkType.Transport(TransportType.BULLET_TRAIN)
                moveType.isTrain() -> TransportLinkType.Transport(TransportType.TRAIN)
                moveType.isWater() -> TransportLinkType.Transport(TransportType.FERRY)
                moveType.isBus() -> TransportLinkType.Transport(TransportType.BUS)
                moveType.isFlight() -> TransportLinkType.Transport(TransportType.AIRPLANE)
                else -> null
            } ?: return@mapNotNull null
            val transportLink = transport.links?.firstOrNull() ?: return@mapNotNull null
            // Only a direction equal to the API value of UP becomes UP. Every other value, and a
            // missing direction, becomes DOWN.
            val lineType = transportLink.direction?.let { direction ->
                if (direction == TransportDirectionKt.toApiValue(TransportDirectionType.UP)) {
                    TransportDirectionType.UP
                } else {
                    TransportDirectionType.DOWN
                }
            } ?: TransportDirectionType.DOWN

            // One timestamp is taken per item and used for both time fields of the link.
            val now = LocalDateTime.now()
            val railId = transportLink.id ?: return@mapNotNull null
            val nodeId = transportLink.from?.id ?: return@mapNotNull null
            val nodeName = transportLink.from?.name ?: return@mapNotNull null
            val lineName = transportLink.name ?: return@mapNotNull null
            // A color on the transport takes priority. Without one, the fallback depends on the
            // transport type, and TRAIN falls into the default branch.
            val transportColor = transport.color ?: run {
                when (transportLinkType.transportTypeOrNull()) {
                    TransportType.AIRPLANE -> "#42aeea"
                    TransportType.BULLET_TRAIN -> "#1a237e"
                    TransportType.BUS -> "#ff5d2f"
                    TransportType.FERRY -> "#ffa526"
                    else -> "#9d9da5"
                }
            }
            val destinationName = transportLink.destination?.name ?: return@mapNotNull null
            // The positional arguments follow the SingleLink constructor order. The three nulls
            // and the trailing 0 are fixed for every migrated item.
            TransitLinkItem.SingleLink(
                nodeId,
                nodeName,
                null,
                transportLinkType,
                null,
                null,
                null,
                now,
                now,
                railId,
                lineName,
                transportColor,
                lineType,
                destinationName,
                0,
            )
        }
    }

    /**
     *各種Prefs群からの情報取得
     */
    fun getPreferences(prefName: String): SharedPreferences? {
        // MODE_PRIVATE opens the named file. If the file is missing, Android returns empty
        // preferences, so reads fall back to their default values.
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    /**
     * A subclass is needed so that Gson can capture the element type of the generic List at
     * runtime. This class and the next one declare the same type and are interchangeable.
     */
    class CardConditionGoingTypeToken :
        TypeToken<List<LegacyDailyCardConditionPreference>>()

    class CardConditionReturningTypeToken :
        TypeToken<List<LegacyDailyCardConditionPreference>>()
}
