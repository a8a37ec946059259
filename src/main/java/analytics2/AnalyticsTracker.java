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

import h20.s_2;

import java.util.List;
import java.util.Map;

import l20.d_2;

/**
 * Methods that take a continuation return Object and may suspend. The void methods take none and
 * return as soon as they are called.
 */
public interface AnalyticsTracker {

    void setUserProperty(FirebaseEvent.UserPropertyKey key, String value);

    void sendRouteSearchEvent(RouteSearchParameter.Normal parameter, String label);

    void logEvent(String category, String action, String label, String value);

    Object sendContentsEvent(ContentsEvent event, d_2<? super s_2> continuation);

    void logAction(String category, String action, String label);

    void sendAdjustEvent(IAdjustToken token);

    void sendFirebaseEvent(FirebaseEvent.Event event);

    void sendBrazeEvent(BrazeEvent.SimpleEvent event, Map<String, String> properties);

    Object sendPoiSearchLog(String keyword, List<? extends Poi> pois, PoiResultType resultType, boolean isOnline, CountryCode countryCode, String detailPage, d_2<? super s_2> continuation);

    /**
     * The selected poi, its position and the full pois list are sent together, so keep position
     * consistent with the order of pois.
     */
    Object sendPoiSearchSelectedLog(String keyword, int position, Poi poi, List<? extends Poi> pois, PoiResultType resultType, boolean isOnline, CountryCode countryCode, String detailPage, d_2<? super s_2> continuation);

    Object sendCategorySelectedLog(String keyword, int position, Category category, List<Category> categories, String screenName, d_2<? super s_2> continuation);

    Object sendTreasureDataEvent(ITreasureDataEvent event, d_2<? super s_2> continuation);

    Object sendScreenName(String screenName, d_2<? super s_2> continuation);

    /**
     * Same pairing as the poi logs: position must refer to the entry's place within routes.
     */
    Object sendRouteSelectedLog(RouteSelectedLogEvent event, int position, List<? extends Route> routes, RouteSearchParameter.Normal parameter, String screenName, d_2<? super s_2> continuation);

    Object sendPoiListLog(String keyword, List<? extends Poi> pois, String type, d_2<? super s_2> continuation);

    Object sendDetailPage(String detailPage, d_2<? super s_2> continuation);

    Object setBrazeUserProfile(BrazeEvent.UserProfileKey key, Object value, d_2<? super s_2> continuation);

    Object sendPoiSelectedLog(String keyword, int position, Poi poi, List<? extends Poi> pois, String screenName, d_2<? super s_2> continuation);
}
