/*
 * Declares the single entry point that screens use to report analytics: user properties, route and
 * POI search logs, category, POI and route selections, screen names, a push token, and events
 * typed for several separate analytics services. Methods that take a Continuation are Kotlin
 * suspend functions seen from Java. They return either their Unit result or the coroutine
 * suspension marker, so a Java caller must not treat the returned Object as data. The remaining
 * methods return void and give no completion signal.
 */
package analytics2;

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

    void setUserProperty(FirebaseEvent.UserPropertyKey key, String value);

    void sendRouteSearchEvent(RouteSearchParameter.Normal parameter, String label);

    /**
     * Four-string overload taking category, action, label and value. Overload resolution against
     * the three-string variant below depends only on argument count, so leaving out one argument
     * quietly selects the other method.
     */
    void logEvent(String category, String action, String label, String value);

    /**
     * Logs a purchase of the named product at the given display price and currency code.
     */
    void logEvent(String name, String locPrice, String currency);

    Object sendContentsEvent(ContentsEvent event, Continuation<? super Unit> continuation);

    void sendAdjustEvent(IAdjustToken token);

    void sendFirebaseEvent(FirebaseEvent.Event event);

    void sendBrazeEvent(BrazeEvent.SimpleEvent event, Map<String, String> properties);

    /**
     * Takes the full POI result list together with how it was produced: result type, online flag,
     * country and detail page. sendPoiSearchSelectedLog takes the same arguments plus the chosen
     * position and POI, so keep the two signatures aligned when adding fields.
     */
    Object sendPoiSearchLog(String keyword, List<? extends Poi> pois, PoiResultType resultType, boolean isOnline, CountryCode countryCode, String detailPage, Continuation<? super Unit> continuation);

    Object sendPoiSearchSelectedLog(String keyword, int position, Poi poi, List<? extends Poi> pois, PoiResultType resultType, boolean isOnline, CountryCode countryCode, String detailPage, Continuation<? super Unit> continuation);

    Object sendCategorySelectedLog(String keyword, int position, Category category, List<Category> categories, String screenName, Continuation<? super Unit> continuation);

    Object sendTreasureDataEvent(ITreasureDataEvent event, Continuation<? super Unit> continuation);

    Object sendScreenName(String screenName, Continuation<? super Unit> continuation);

    /**
     * position is the selected entry's place in routes. It is reported together with the search
     * parameter and screen name that produced the list.
     */
    Object sendRouteSelectedLog(RouteSelectedLogEvent event, int position, List<? extends Route> routes, RouteSearchParameter.Normal parameter, String screenName, Continuation<? super Unit> continuation);

    Object sendPoiListLog(String keyword, List<? extends Poi> pois, String type, Continuation<? super Unit> continuation);

    /**
     * value is a plain Object, so the interface does not restrict which value type goes with each
     * profile key.
     */
    Object setBrazeUserProfile(BrazeEvent.UserProfileKey key, Object value, Continuation<? super Unit> continuation);

    Object sendPoiSelectedLog(String keyword, int position, Poi poi, List<? extends Poi> pois, String screenName, Continuation<? super Unit> continuation);

    Object setPushToken(String label, Continuation<? super Unit> continuation);
}
