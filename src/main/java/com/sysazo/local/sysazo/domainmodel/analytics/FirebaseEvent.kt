/*
 * Defines the analytics vocabulary: the string keys for Firebase user properties and a catalogue
 * of typed UI events. FirebaseEvent has no state or members of its own and only namespaces the
 * UserPropertyKey enum and the Event hierarchy. Each Event subtype is either a singleton object,
 * for an interaction with no payload, or a data class whose properties carry the detail, such as a
 * string resource ID, a label, a flag or a domain value like RouteSearchMode. Nothing here builds
 * or sends events; these types only describe them.
 */
package com.sysazo.local.sysazo.domainmodel.analytics

import androidx.annotation.StringRes
import app.text.UiText
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterRange
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode

/**
 * Serves only as a namespace, so references read as FirebaseEvent.Event.ShowTop or
 * FirebaseEvent.UserPropertyKey.KEY_CARRIER; it has no fields.
 */
class FirebaseEvent {
    /** firebase ユーザープロパティ */
    enum class UserPropertyKey(@get:JvmName("param") val param: String) : IFirebaseEvent {
        KEY_CARRIER("carrier"),
        KEY_PAY_USER("pay_user"),
        KEY_FREE_USER("free_user"),
        KEY_COURSE_TYPE("course_type"),
        KEY_PAYMENT_TYPE("payment_type"),
        KEY_PREFECTURE("prefecture"),
        KEY_FIRST_START_UP_DAY("time"),
        KEY_LAST_OPEN_DATE("last_open_date"),
        KEY_HAS_OS_PUSH_PERMISSION("has_os_push_permission"),
        KEY_IS_MILEAGE_REGISTERED("is_mileage_registered"),
        KEY_HAS_RAIL_INFO_PUSH("has_rail_info_push"),
        KEY_IS_WIDGET_SETTING("is_widget_setting"),
        KEY_REAL_TIME_DELAY_SETTING("real_time_delay_setting"),
        KEY_OPENED_OPINION_TOP("opened_opinion_top"),
        KEY_INFLOW_SOURCE("inflow_source"),
        KEY_SMART_PASS_LOGIN_USER("smart_pass_login_user"),
        KEY_IS_SHOWING_HOUSE_MAP("is_showing_house_map"),
        KEY_IS_LOGGING_MY_MOVE("is_logging_my_move");

        // IFirebaseEvent is a Java interface, so its getter is implemented as a function.
        override fun getParam(): String = param
    }

    /**
     * Marker interface with no members, so one handler typed to Event can accept any subtype.
     * Data-class subtypes compare by value, so ShowTop(Selection.MAP) equals another
     * ShowTop(Selection.MAP).
     */
    interface Event {
        /**
         * Stores the scheme name as given, with no validation in this type.
         */
        data class SchemeError(val schemeName: String) : Event

        data class ShowTop(
            val selection: Selection,
        ) : Event {
            /**
             * Fixed set of five values; because selection is non-null, every ShowTop holds exactly
             * one of them.
             */
            enum class Selection {
                NAVI, MAP, TRANSPORTATION, TRAVEL, MY_PAGE
            }
        }

        data class BackToTop(val from: String) : Event
        data class NaviTopTabTap(@StringRes val tabNameRes: Int) : Event

        data class TimetableTabTap(
            val tabNameRes: Int
        ) : Event
        /**
         * Holds a UiText instead of a String, so two instances are equal only when UiText's own
         * equality says their texts match.
         */
        data class TimetableDirectionListTapMultiLinkSearchInput(
            val nodeTypesText: UiText,
        ) : Event

        data class TabbarTap(
            val title: String
        ) : Event

        data class DrawerTap(
            val title: String
        ) : Event

        /**
         * A singleton with no data, so every reference is the same instance and the type itself is
         * the whole message.
         */
        object MapTapSearchBar : Event

        data class MapTopTabShow(
            @StringRes val tabNameRes: Int
        ) : Event

        /**
         * 家マップ
         *
         * @property isTurnOn trueの場合はON
         */
        data class MapTopTapHouseMapButton(
            val isTurnOn: Boolean
        ) : Event

        object MapTopTapMoveRecordButton : Event

        /**
         * Sealed, so the two layer kinds below are its only implementations and a when over this
         * type can be exhaustive without an else branch. Both carry the same field, so only the
         * type tells them apart.
         */
        sealed interface MapTopBottomSheetTapLayer : Event {
            data class BaseLayer(@StringRes val typeNameRes: Int) : MapTopBottomSheetTapLayer
            data class OverlayLayer(@StringRes val typeNameRes: Int) : MapTopBottomSheetTapLayer
        }

        /** 地図マップ　お天気からのタップイベントのみ */
        object MapTopTapWeather : Event

        data class MapAroundTap(
            @StringRes val categoryNameRes: Int
        ) : Event

        data class MapGoOutTap(
            @StringRes val categoryNameRes: Int
        ) : Event

        data class MapPopularTagTap(
            val tagName: String
        ) : Event

        data class MapArticleTap(
            val title: String
        ) : Event

        data class MapSettingTapHouseMap(
            val isTurnOn: Boolean
        ) : Event

        object MapSettingTapMoveRecord : Event

        /**
         * Mirrors MapTopBottomSheetTapLayer for the settings dialog. Its nested BaseLayer and
         * OverlayLayer are separate classes from those above despite the shared names, so an
         * instance of one never equals an instance of the other.
         */
        sealed interface MapLayerSettingSheetDialogTapLayer : Event {
            data class BaseLayer(@StringRes val typeNameRes: Int) : MapLayerSettingSheetDialogTapLayer
            data class OverlayLayer(@StringRes val typeNameRes: Int) : MapLayerSettingSheetDialogTapLayer
        }

        object RouteTopTapVia : Event

        object RouteTopTapSwap : Event

        object RouteTopTapDatetime : Event

        data class RouteTopTapMode(
            @StringRes val modeNameRes: Int
        ) : Event

        object RouteTopTapModeDetail : Event

        object RouteTopTapConditionDetail : Event

        object RouteTopTapSelvoNex : Event

        object RouteTopTapValdeVanAndHistory : Event

        object RouteTopTapHome : Event

        object RouteTopTapOffice : Event

        object RouteTopTapLanraZo : Event

        /**
         * Records the chosen RouteSearchMode value itself rather than a resource ID, so its
         * possible values follow that type's definition.
         */
        data class RouteSearchConditionSettingTapRouteOrder(val searchMode: RouteSearchMode) : Event

        object RouteSearchConditionSettingTapShinkansenFilter : Event

        data class ShowRouteSummary(@StringRes val routeOrderNameRes: Int) : Event

        /**
         * The two fields are independent: RouteSummaryTapRouteDetail(2, true) and
         * RouteSummaryTapRouteDetail(2, false) are unequal events, so the flag separates taps at
         * the same routeIndex.
         */
        data class RouteSummaryTapRouteDetail(val routeIndex: Int, val isPrRoute: Boolean) : Event

        data class RouteSummaryTapVariation(@StringRes val routeOrderNameRes: Int) : Event

        object RouteSummaryTapVariationSetting : Event

        object RouteSummaryTapAddBookmark : Event

        object RouteSummaryTapDeleteBookmark : Event

        object RouteSummaryTapMap : Event

        object RouteSummaryTapVia : Event

        object RouteSummaryTapSwap : Event

        object RouteSummaryTapDatetime : Event

        object RouteSummaryTapCondition : Event

        object RouteSummaryTapSgk : Event

        object RouteSummaryTapOneBeforeRouteSearch : Event

        object RouteSummaryTapCurrentTimeDepartureRouteSearch : Event

        object RouteSummaryTapOneAfterRoutSearch : Event

        object RouteSummaryTapRouteComparisonInduction : Event

        object RouteSummaryTapOriginalRouteInduction : Event

        /**
         * Keeps the button label as UiText, so the event is tied to the label shown rather than to
         * a fixed resource ID.
         */
        data class RouteSummaryProMapInductionTap(
            val buttonText: UiText
        ) : Event

        object RouteSummaryTapList : Event

        object RouteSummaryTapCheckRoute : Event

        object RouteDetailTapEntireRouteMap : Event

        object RouteDetailTapTopPricePublic : Event

        object RouteDetailTapTopPriceToll : Event

        object RouteDetailTapMenubarPriceToll : Event

        object RouteDetailTapMenubarSaveImage : Event

        object RouteDetailTapMenubarAlarm : Event

        object RouteDetailTapMenubarCalendar : Event

        object RouteDetailTapMenubarShare : Event

        object RouteDetailTapMenubarOthers : Event

        object RouteDetailTapTopDetour : Event

        object RouteDetailTapTopTicketBanner : Event

        object RouteDetailTapPointSlideFromHere : Event

        data class RouteDetailTapAroundStayPoi(
            @StringRes val categoryNameRes: Int
        ) : Event

        object RouteDetailTapPointSection : Event

        object RouteDetailTapPointSectionIndoor : Event

        data class RouteDetailTapMoveSection(val buttonName: String) : Event

        object RouteDetailTapSpotCongestionIntro : Event

        object RouteDetailTapSearchFromHere : Event

        /**
         * Takes a BeforeAfterRange value directly, so its allowed values are exactly those of that
         * type.
         */
        data class RouteDetailTapPrevAfterTrain(val selection: BeforeAfterRange) : Event

        data class RouteDetailTapAroundArvPoi(@StringRes val categoryNameRes: Int) : Event

        data class RouteDetailTapBottomFooter(@StringRes val nameRes: Int) : Event

        data class RouteDetailTapBottomMenu(@StringRes val nameRes: Int) : Event

        object RouteNavigationTapShownCarCustomCautionDialog : Event

        object RouteNavigationTapStartNavigation : Event

        object RouteNavigationTapStopNavigation : Event

        data class PoiSearchTap(@StringRes val nameRes: Int) : Event

        data class PoiSearchTopTabShow(@StringRes val tabNameRes: Int) : Event

        /**
         * Carries the PoiResultType of the shown tab, unlike PoiSearchTopTabShow, which takes a
         * string resource ID.
         */
        data class PoiSearchResultTabShow(val type: PoiResultType) : Event

        data class ShowPoiDetailTourGuide(val tag: String) : Event

        data class PoiDetailTap(
            @StringRes val selectTextRes: Int
        ) : Event

        object NodeSearchTopTapSearchFromSelvoNex : Event

        object AddressSearchResultTap : Event

        object SnackbarActionTapEditLanraZo : Event

        object RouteFareDetailTapGaldeBexFare : Event

        object GaldeBexFareTapRegistration : Event

        object GaldeBexListShowRouteSearchTop : Event

        /** 運転見合わせ予測 */
        data class OperationResumptionPredictionShow(val canUse: Boolean) : Event
        /**
         * Open and Close have the same single canUse flag as Show, so the three events differ only
         * by type, and OperationResumptionPredictionOpen(true) never equals
         * OperationResumptionPredictionShow(true).
         */
        data class OperationResumptionPredictionOpen(val canUse: Boolean) : Event
        data class OperationResumptionPredictionClose(val canUse: Boolean) : Event

        object ShowOriginalRouteDetail : Event

        /**
         * screen and action are free-form Strings with no fixed set defined here.
         * SaveOriginalRouteMemo has the same shape but is a distinct type, so the same pair of
         * strings builds unequal events.
         */
        data class SaveOriginalRoute(val screen: String, val action: String) : Event

        data class SaveOriginalRouteMemo(val screen: String, val action: String) : Event

        /** マイムーヴ */
        object ShowMyMove : Event

        data class MoveRecordTapLoggingMyMove(val isTurnOn: Boolean) : Event

        /** オーバーレイページ */
        /** オーバーレイページ (オピニオン) */
        data class OverlayPageOpinion(val buttonTextRes: Int) : Event

        /** オーバーレイページ (訪日外国人インダクション) */
        data class OverlayPageJapanTravelInduction(val buttonTextRes: Int) : Event

        /** オーバーレイページ (レビューインダクション) */
        data class OverlayPageReviewPromotion(val buttonText: String) : Event

        /**
         * Carries only a Boolean. Unlike the overlay page events just above, whose payload is a
         * resource Int or a String, this type holds no text.
         */
        data class MyPageTopTapSydaTraCustomerList(val isProMap: Boolean) : Event
    }
}
