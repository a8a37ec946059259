/*
 * Groups analytics calls behind one interface: screen and tap logging, POI search, list, detail
 * and selection logging, category and route events, plus user properties and profile values. Every
 * method except sendContentsEvent returns void, so callers get nothing back. sendContentsEvent is
 * the only suspend call. The signatures impose no call order.
 */
package app.analytics;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.IAdjustToken;
import com.sysazo.local.sysazo.domainmodel.analytics.ITreasureDataEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent;
import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface AnalyticsTracker {

    void logBrazeEvent(BrazeEvent.SimpleEvent eventName, Map<String, String> parameters);

    void logCategory(String screenName, int categoryCode, Category category,
                     List<Category> categories, String genre,
                     NTGeoLocation location, String placeAddress);

    void logFirebaseEvent(FirebaseEvent.Event event);

    /**
     * logPoiDetail and logPoiSearch take the same search context (result type, intersection flag,
     * country code, poi string, current location and address), so a caller can pass identical
     * values to both.
     */
    void logPoiDetail(String transitionSourceScreen, int transitionSourceZoom,
                      Poi poi, List<? extends Poi> relatedPoiList,
                      PoiResultType searchType, boolean isIntersectionPoi, CountryCode countryCode,
                      String poiString, NTGeoLocation currentLocation, String currentAddress);

    /**
     * Lists typed List<? extends Poi> accept lists of any Poi subtype; implementations can read
     * elements but not add them.
     */
    void logPoiList(String screenName, List<? extends Poi> results,
                    String categoryKeyword, NTGeoLocation currentLocation, String currentAddress);

    void logPoiSearch(String keyword, List<? extends Poi> results,
                      PoiResultType searchType, boolean isIntersectionPoi, CountryCode countryCode,
                      String poiString, NTGeoLocation currentLocation, String currentAddress);

    void logPoiSelect(String poiString, int selectedIndex, Poi selectedItem,
                      List<? extends Poi> currentItems, String transitionSourceScreen,
                      NTGeoLocation currentLocation, String currentAddress);

    void logEvent(String screenName, String value1, String value2);

    void logRouteSearch(RouteSearchParameter.Normal params, String responseError);

    /**
     * Unlike the POI methods, the current location here is a String, not an NTGeoLocation.
     */
    void logRouteSelected(RouteSelectedLogEvent event, int entryPage, List<? extends Route> currentRoutes,
                          RouteSearchParameter.Normal searchParam, String currentLocation,
                          String currentAddress);

    void logScreen(String screenName, String analyticsScreenName, String genre, String trigger);

    void logTap(String tapId);

    void logTreasureData(ITreasureDataEvent event, String screenName);

    void setBrazeUserProfile(BrazeEvent.UserProfileKey key, Object value);

    void setScreenName(String screenName);

    void setUserProperty(FirebaseEvent.UserPropertyKey key, String value);

    void trackAdjust(IAdjustToken token);

    /**
     * This is the Java form of a Kotlin suspend function: it returns Unit or the coroutine
     * suspension marker, and on suspension the result arrives through frame.
     */
    Object sendContentsEvent(ContentsEvent event, Continuation<? super Unit> frame);
}
