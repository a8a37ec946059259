/*
 * Maps each pair of deep-link action and variant strings to a function that builds the link object
 * for it. Each constant stores its pair and one handler instance. matches tests a pair against
 * both strings exactly. A caller holding a matching constant invokes handler with the uri and
 * bundle to get a DeepLinkHandler. Several constants share one action, so the variant is what
 * tells them apart.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.DeepLinkHandler;


public enum DeepLinkRoute {
    TOP("top", "", TopHandler.INSTANCE),
    SHOW_MAP("show_map", "", ShowMapHandler.INSTANCE),
    MAP_CATEGORY_SEARCH("maparoundsearch", "", MapCategorySearchHandler.INSTANCE),
    TOTALNAVI_SEARCH("totalnavisearch", "", TotalnaviSearchHandler.INSTANCE),
    TOTALNAVI_SEARCH_ROUTE("route", "", TotalnaviSearchRouteHandler.INSTANCE),
    FREEWORD_SEARCH("freeword", "", FreewordSearchHandler.INSTANCE),
    POI_DETAIL("point", "intent", PoiDetailHandler.INSTANCE),
    TRANSFER_TOP("transfer_top", "", TransferTopHandler.INSTANCE),
    AROUND_CATEGORY_SEARCH("aroundsearch", "", AroundCategorySearchHandler.INSTANCE),
    /**
     * This action and NATIVE_WEATHER's differ only in letter case, and matches is case-sensitive,
     * so "nativeweather" and "nativeWeather" each select their own constant.
     */
    LEGACY_WEATHER("nativeweather", "", LegacyWeatherHandler.INSTANCE),
    NATIVE_WEATHER("nativeWeather", "", NativeWeatherHandler.INSTANCE),
    WEBVIEW_OPEN("webview_open", "", WebviewOpenHandler.INSTANCE),
    TRAIN_INFO_DETAIL("trainInfoDetail", "", TrainInfoDetailHandler.INSTANCE),
    TIMETABLE_DETAIL("timetableDetail", "", TimetableDetailHandler.INSTANCE),
    LEGACY_DEP_ARV_TIMETABLE("depArvTimetable", "", LegacyDepArvTimetableHandler.INSTANCE),
    DEP_ARV_TIMETABLE("deparvtimetable", "", DepArvTimetableHandler.INSTANCE),
    PAGE_OPEN("page_open", "", PageOpenHandler.INSTANCE),
    REDIRECT("redirect", "urlredirect", RedirectHandler.INSTANCE),
    GO_HOME("go_home", "", GoHomeHandler.INSTANCE),
    ROUTE_NAVIGATION("routenavigation", "", RouteNavigationHandler.INSTANCE),
    RAIL_MAP("selvonex", "", SelvoNexHandler.INSTANCE),
    RAIL_INFO("rail_info", "", RailInfoHandler.INSTANCE),
    /**
     * The five "dress" constants differ only by variant: matches("dress", "item") holds only for
     * DRESS_ITEM, and matches("dress", "") holds for none of them.
     */
    DRESS_DETAIL("dress", "detail", DressDetailHandler.INSTANCE),
    DRESS_ITEM("dress", "item", DressItemHandler.INSTANCE),
    DRESS_STORE("dress", "store", DressStoreHandler.INSTANCE),
    DRESS_MANAGEMENT("dress", "management", DressManagementHandler.INSTANCE),
    DRESS_CUSTOM_SETTING("dress", "customSetting", DressCustomSettingHandler.INSTANCE),
    TRAIN_INFO_DELIVERY_SETTING("trainInfoDeliverySetting", "", TrainInfoDeliverySettingHandler.INSTANCE),
    TRAIN_INFO_TOP("trainInfo", "", TrainInfoTopHandler.INSTANCE),
    ROUTE_HISTORY_TOTAL("routehistory", "totalnavi", RouteHistoryTotalHandler.INSTANCE),
    TYPHOON_MAP("typhoon", "map", TyphoonMapHandler.INSTANCE),
    TYPHOON_DETAIL("typhoon", "detail", TyphoonDetailHandler.INSTANCE),
    SNOW_COVER("snow_cover", "", SnowCoverHandler.INSTANCE),
    POLLEN("pollen", "", PollenHandler.INSTANCE),
    RAIN_FALL("rain_fall", "", RainFallHandler.INSTANCE),
    NO_ACTION("noAction", "", NoActionHandler.INSTANCE),
    TRAFFIC_INFO("trafficInfo", "", TrafficInfoHandler.INSTANCE),
    SETTING_MY_AREA("setting_my_area", "", SettingMyAreaHandler.INSTANCE),
    DAILY("daily", "", DailyHandler.INSTANCE),
    /**
     * Both strings are empty, so this constant matches only the pair ("", "").
     */
    FAIL_ACTION("", "", FailActionHandler.INSTANCE),
    LOGIN_SCREEN("login_screen", "", LoginScreenHandler.INSTANCE),
    TRAVEL("travel", "", TravelHandler.INSTANCE),
    TRANSFER_ALARM("transfer_alarm", "", EvtaTecHandler.INSTANCE),
    WHAT3WORDS("what3words", "", What3wordsHandler.INSTANCE),
    TIMETABLE_WIDGET_EDIT("timetable_widget_edit", "", TimetableWidgetEditHandler.INSTANCE),
    SHOW_REVIEW_PROMOTION_DIALOG("show_review_promotion_dialog", "", ShowReviewPromotionDialogHandler.INSTANCE);

    public static final Companion Companion = new Companion();
    public final String action;
    public final String variant;
    /**
     * Typed so that invoking it with a Uri and a Bundle yields a DeepLinkHandler.
     */
    public final Function2<Uri, Bundle, DeepLinkHandler> handler;

    DeepLinkRoute(String action, String variant, Function2<? super Uri, ? super Bundle, ? extends DeepLinkHandler> handler) {
        this.action = action;
        this.variant = variant;
        // The wildcard-typed argument is cast to the exact field type; each handler passed above
        // takes a Uri and a Bundle.
        this.handler = (Function2<Uri, Bundle, DeepLinkHandler>) handler;
    }

    /**
     * Both strings must be equal. areEqual tolerates null, but no constant holds null, so a null
     * argument never matches.
     */
    public final boolean matches(String actionName, String variantName) {
        return Intrinsics.areEqual(this.action, actionName) && Intrinsics.areEqual(this.variant, variantName);
    }

    public static final class Companion {}
}
