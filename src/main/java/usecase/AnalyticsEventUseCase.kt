/*
 * Sends user attributes and events to analytics backends through one AnalyticsTracker, reading app
 * state from auth, login, device, settings, mileage, widget and route repositories. The
 * initial-profile entry point runs three steps in order: profile attributes, then user properties,
 * then account-status attributes. Most attributes go out twice, as a string-valued property
 * through setUserProperty and as a typed profile value through setUserProfile. The remaining
 * methods forward events to the tracker, some adding the device key from
 * deviceInfoRepository.getKey().
 */
package usecase

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.analytics.AdjustToken
import com.sysazo.local.sysazo.domainmodel.analytics.ITreasureDataEvent
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.analytics.IAdjustToken
import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import app.repository2.AddressRepository
import analytics2.AnalyticsTracker
import app.auth.repository.AuthDataRepository
import app.auth.repository.LoginRepository
import app.traffic.repository.MapDataRepository
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils.formatDateTime
import app.baseinfo.SourceInfo
import dress.repository.DressSettingRepository
import appconfig.MileagePointSource
import selvonex.SelvoNexRepository
import app.requestheader.RequestHeaderRepository
import app.result.MembershipPlan
import app.repository.route.RouteConditionProvider
import app.repository.route.RouteOrderRepository
import app.widget.repository.TimetableWidgetRepository
import org.threeten.bp.LocalDateTime
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.category.Category

/**
 * Holds no mutable state of its own; every value is read from the injected repositories at call
 * time, so repeated calls resend current values.
 */
class AnalyticsEventUseCase(
    private val repository: AnalyticsTracker,
    private val authDataRepository: AuthDataRepository,
    private val deviceInfoRepository: SourceInfo,
    private val userRepository: DressSettingRepository,
    private val loginRepository: LoginRepository,
    private val addressSearchRepository: AddressRepository,
    private val requestHeaderRepository: RequestHeaderRepository,
    private val mileageRepository: MileagePointSource,
    private val widgetRepository: TimetableWidgetRepository,
    private val routeSearchConditionRepository: RouteConditionProvider,
    private val remoteConfigRepository: MapDataRepository,
    private val selvoNexRepository: SelvoNexRepository,
    private val routeOrderRepository: RouteOrderRepository,
) {

    /**
     * Any plan other than MembershipPlan.NON_MEMBER counts as a member, and the Boolean is sent as
     * the pay-user profile attribute.
     */
    suspend fun isMember(): Boolean {
        return authDataRepository.loadAuth() != MembershipPlan.NON_MEMBER
    }

    suspend fun sendAccountStatusUserProfileAndProperty() {
        // When the account status yields no value, nothing in this method is sent.
        val data = loginRepository.fetchAccountStatusOrFromCache().getValueOrNull() ?: return

        // Product id and course type are each sent only when non-empty; an empty payment type
        // skips the payment attributes and the smart-pass flag.
        if (data.productId.isNotEmpty()) {
            setUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_BILLING_PRODUCT_ID, data.productId)
        }

        if (data.courseType.isNotEmpty()) {
            setUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_COURSE_TYPE, data.courseType)
        }

        val paymentType = data.paymentType

        if (paymentType.isEmpty()) return

        setUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_PAYMENT_TYPE, paymentType)
        setUserProperty(FirebaseEvent.UserPropertyKey.KEY_PAYMENT_TYPE, paymentType)

        // The smart-pass property is only ever set to "true" here; for other payment types it is
        // left as it was.
        if (paymentType == "ALONE_SMART_PASS") setUserProperty(FirebaseEvent.UserPropertyKey.KEY_SMART_PASS_LOGIN_USER, "true")
    }

    suspend fun sendBillingSubscription() {
        // 定期購入完了
        trackAdjustToken(AdjustToken.Complete.SUBSCRIBE)

        // paymentType is null when no account status is available; null matches neither payment
        // string, so the plan's generic fallback token is used.
        val paymentType = loginRepository.fetchAccountStatusOrFromCache().getValueOrNull()?.let { data -> data.paymentType }

        // 定期購入の種類ごとの完了(会員種別の並び順で分岐する)
        val adjustToken = when (authDataRepository.loadAuth().ordinal) {
            // Branching is on the declaration position of the loaded MembershipPlan, so reordering
            // that enum changes which token is sent. For example, position 5 with "GOOGLE_ANNUAL"
            // gives SUBSCRIBE_COURSE_TYPE_FAMILY_ANNUAL, and position 4 ignores the payment type.
            3 -> {
                if (paymentType == "GOOGLE_MONTH") {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_PRO_MONTH
                } else if (paymentType == "GOOGLE_ANNUAL") {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_PRO_ANNUAL
                } else {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_PRO_OTHER
                }
            }
            4 -> {
                AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_BENEFIT
            }
            5 -> {
                if (paymentType == "GOOGLE_MONTH") {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_FAMILY_MONTH
                } else if (paymentType == "GOOGLE_ANNUAL") {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_FAMILY_ANNUAL
                } else {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_FAMILY_OTHER
                }
            }
            6 -> {
                if (paymentType == "GOOGLE_MONTH") {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_PRO_PLUS_MONTH
                } else if (paymentType == "GOOGLE_ANNUAL") {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_PRO_PLUS_ANNUAL
                } else {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_PRO_PLUS_OTHER
                }
            }
            7 -> {
                if (paymentType == "GOOGLE_MONTH") {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_PRO_MAP_MONTH
                } else if (paymentType == "GOOGLE_ANNUAL") {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_PRO_MAP_ANNUAL
                } else {
                    AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_OTHER
                }
            }
            else -> AdjustToken.Complete.SUBSCRIBE_COURSE_TYPE_OTHER
        }

        // 定期購入の種類ごとの完了
        trackAdjustToken(adjustToken)

        // The timestamp is written by this method only while getLastUpdated() is empty, so later
        // subscriptions do not overwrite it here.
        if (remoteConfigRepository.getLastUpdated().isEmpty()) {
            remoteConfigRepository.setLastUpdated(LocalDateTime.now())
        }
    }

    suspend fun sendInitialUserProfile() {
        setUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_PAY_USER, isMember())
        // A null dress id is sent as the literal "default".
        setUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_DRESS_PRODUCT_ID, userRepository.loadDressId() ?: "default")

        // 鉄道地図を持つエリアがある場合のみ送信する
        val selvoNexParams = selvoNexRepository.loadSelvoNexParameters().getValueOrNull()?.filter { r -> r.hasSelvoNex }
        if (!selvoNexParams.isNullOrEmpty()) {
            // The value sent is the slot count from lastSettingDataSource converted to text, not
            // the size of the filtered list.
            setUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_SELVONEX_ID, selvoNexRepository.lastSettingDataSource.getSlotCount().toString())
        }

        setUserProfile(
            BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_ROUTE_VARIATIONS_SORT,
            routeOrderRepository.fetchRouteOrder(RouteSearchMode.TOTALNAVI).joinToString(",") { it.name }
        )
    }

    /**
     * If sendInitialUserProfile throws, neither later step runs.
     */
    suspend fun sendInitialUserProfileAndProperty(hasPushPermission: Boolean) {
        sendInitialUserProfile()
        sendInitialUserProperty(hasPushPermission)
        sendAccountStatusUserProfileAndProperty()
    }

    suspend fun sendInitialUserProperty(hasPushPermission: Boolean) {
        // The same pattern parses the stored first start-up day and formats the last open date.
        val pattern = DateFormatPattern.yyyyMMddHHmm

        // The carrier kind is 1..4 (DeviceInfoProvider.getCount); any other value throws, so the rest of this
        // method never runs and sendInitialUserProfileAndProperty stops before the account status step.
        val carrierIndex = when (deviceInfoRepository.getVersion()) {
            1 -> "NTTdocomo"
            2 -> "KDDI"
            3 -> "Softbank"
            4 -> deviceInfoRepository.getLabel()
            else -> throw NoWhenBranchMatchedException()
        }

        setUserProperty(FirebaseEvent.UserPropertyKey.KEY_CARRIER, carrierIndex)

        val authUser = authDataRepository.loadAuth()

        // Exactly one of the pay and free properties becomes "true"; the other is passed null
        // through setUserProperty.
        setUserProperty(
            FirebaseEvent.UserPropertyKey.KEY_PAY_USER,
            if (authUser.isFree.not()) "true" else null
        )

        setUserProperty(
            FirebaseEvent.UserPropertyKey.KEY_FREE_USER,
            if (authUser.isFree) "true" else null
        )

        // The cast throws if load() returns null or a non-String, and that ends this method.
        val firstStartUpDay = requestHeaderRepository.analysisDataSource.load() as String

        if (firstStartUpDay.isNotEmpty()) {
            setUserProperty(FirebaseEvent.UserPropertyKey.KEY_FIRST_START_UP_DAY, firstStartUpDay)
            // LocalDateTime.parse throws DateTimeParseException when the stored text does not fit
            // the pattern, so the remaining properties are then not sent.
            setUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_INSTALL_DATE, LocalDateTime.parse(firstStartUpDay, pattern.toFormatter()))
        }

        // Refreshed to the current time on every call.
        setUserProperty(FirebaseEvent.UserPropertyKey.KEY_LAST_OPEN_DATE, formatDateTime(LocalDateTime.now(), DateFormatPattern.yyyyMMddHHmm))

        // Reads the flow's current value once without waiting, so mileage data not yet emitted
        // counts as empty.
        val mileageData = mileageRepository.mileageFlow.value

        // The property receives the text "true" or "false", while the profile receives the Boolean
        // itself.
        setUserProperty(FirebaseEvent.UserPropertyKey.KEY_IS_MILEAGE_REGISTERED, mileageData.isNotEmpty().toString())
        setUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_REGISTERED_MILEAGE, mileageData.isNotEmpty())
        setUserProperty(FirebaseEvent.UserPropertyKey.KEY_HAS_OS_PUSH_PERMISSION, hasPushPermission.toString())

        // loadWidgetItems() is called once for each backend, so the two values come from separate
        // reads.
        setUserProperty(FirebaseEvent.UserPropertyKey.KEY_IS_WIDGET_SETTING, widgetRepository.loadWidgetItems().isNotEmpty().toString())
        setUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_REGISTERED_WIDGET, widgetRepository.loadWidgetItems().isNotEmpty())
        // Sends "apply" when the current search condition considers delays, otherwise "none".
        setUserProperty(FirebaseEvent.UserPropertyKey.KEY_REAL_TIME_DELAY_SETTING, if (routeSearchConditionRepository.asConditionReader().getSearchCondition().isDelayConsider) "apply" else "none")
    }

    /**
     * Sends one flag to both backends: as text "true"/"false" and as a Boolean.
     */
    suspend fun sendLoggingUserProfileAndProperty(isLoggingMyMove: Boolean) {
        setUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_LOGGING_MY_MOVE, isLoggingMyMove)
        setUserProperty(FirebaseEvent.UserPropertyKey.KEY_IS_LOGGING_MY_MOVE, isLoggingMyMove.toString())
    }

    suspend fun sendContentsEvent(event: ContentsEvent) {
        repository.sendContentsEvent(event)
    }

    suspend fun sendTreasureDataEvent(event: ITreasureDataEvent) {
        repository.sendTreasureDataEvent(event)
    }

    /**
     * Unlike the other forwarding methods this one is not suspend and adds no device key.
     */
    fun sendRouteSearchEvent(parameter: RouteSearchParameter.Normal, label: String) {
        repository.sendRouteSearchEvent(parameter, label)
    }

    suspend fun sendRouteSelectedLogEvent(
        event: RouteSelectedLogEvent,
        guidePointKind: Int,
        routeList: List<Route>,
        normalParameter: RouteSearchParameter.Normal,
    ) {
        // Adds the device key from deviceInfoRepository to the tracker call; the three
        // suggest-logging methods below do the same.
        repository.sendRouteSelectedLog(event, guidePointKind, routeList, normalParameter, deviceInfoRepository.getKey())
    }

    suspend fun sendUnselectedSuggest(word: String, suggestPoiList: List<Poi>) {
        repository.sendPoiListLog(word, suggestPoiList, deviceInfoRepository.getKey())
    }

    suspend fun sendSuggestCategory(word: String, rank: Int, category: Category, categories: List<Category>) {
        repository.sendCategorySelectedLog(word, rank, category, categories, deviceInfoRepository.getKey())
    }

    suspend fun sendSuggestPoi(word: String, rank: Int, poi: Poi, pois: List<Poi>) {
        repository.sendPoiSelectedLog(word, rank, poi, pois, deviceInfoRepository.getKey())
    }

    /**
     * Values are stringified before sending, e.g. Boolean true becomes "true", and null is passed
     * as null.
     */
    fun setUserProperty(key: FirebaseEvent.UserPropertyKey, value: Any?) {
        repository.setUserProperty(key, value?.toString())
    }

    /**
     * Values are passed unconverted, so the profile receives typed values such as Boolean or
     * LocalDateTime.
     */
    suspend fun setUserProfile(key: BrazeEvent.UserProfileKey, value: Any?) {
        repository.setBrazeUserProfile(key, value)
    }

    /**
     * The three arguments are forwarded unchanged to the tracker's logEvent.
     */
    fun logPurchase(productId: String, formattedPrice: String?, currencyCode: String?) {
        repository.logEvent(productId, formattedPrice, currencyCode)
    }

    fun logFirebaseEvent(firebaseEvent: FirebaseEvent.Event) {
        repository.sendFirebaseEvent(firebaseEvent)
    }

    fun trackAdjustToken(adjustToken: IAdjustToken) {
        repository.sendAdjustEvent(adjustToken)
    }

    /**
     * Same tracker call as sendBrazeEvent, with null in place of a property map.
     */
    fun sendBrazeSimpleEvent(event: BrazeEvent.SimpleEvent) {
        repository.sendBrazeEvent(event, null)
    }

    fun sendBrazeEvent(event: BrazeEvent.SimpleEvent, properties: Map<String, String>) {
        repository.sendBrazeEvent(event, properties)
    }

    suspend fun sendPrefectureUserProfileAndProperty(location: NTGeoLocation) {
        // A failed address lookup and a missing prefecture both leave prefecture null.
        val prefecture = addressSearchRepository.getPoiAddress(location).getValueOrNull()?.prefecture

        // 都道府県名が取得できなかったら処理を行わない
        if (prefecture.isNullOrEmpty()) return

        // The prefecture name is used both as the screen name and as the prefecture user property.
        repository.sendScreenName(prefecture)
        setUserProperty(FirebaseEvent.UserPropertyKey.KEY_PREFECTURE, prefecture)
    }

    companion object
}
