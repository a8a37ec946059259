/*
 * Maps the "category" query parameter of a deep link URI to one navigation action and hands that
 * action to the host activity. In handle, a switch picks the NavDirections, and several category
 * strings share one destination. When the parameter is absent or unrecognised, handle returns
 * false without navigating. The host passed to handle is cast to MainActivity, so a host of any
 * other type makes that cast throw ClassCastException.
 */
package app.deeplink;

import android.net.Uri;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import navigation2.NavigationDirections;

/**
 * Deep link to main content.
 *
 * <p>The screen to open is selected by the "category" query parameter.
 */
public final class CategoryDeepLink extends DeepLinkHandler {

    public static final Companion Companion = new Companion();

    /**
     * Category strings accepted in the query. Matching is exact and case-sensitive because the
     * switch on a String uses equals, so "Top" matches nothing and handle returns false.
     */
    private static final String CATEGORY_TOTAL_NAVI = "total_navi";
    private static final String CATEGORY_TRANSFER_TOP = "transfer_top";
    private static final String CATEGORY_TIMETABLE = "timetable";
    private static final String CATEGORY_DIAGRAM = "diagram";
    private static final String CATEGORY_TRAIN_INFO = "train_info";
    private static final String CATEGORY_TRAFFIC = "traffic";
    private static final String CATEGORY_SPOT_SEARCH_TOP = "spot_search_top";
    private static final String CATEGORY_TOTALNAVI_TOP = "totalnavi_top";
    private static final String CATEGORY_TOP = "top";
    private static final String CATEGORY_MAP_TOP = "map_top";
    private static final String CATEGORY_TRAVEL = "travel";
    private static final String CATEGORY_MYPAGE = "mypage";
    private static final String CATEGORY_ABOUTAPP = "about_application";
    private static final String CATEGORY_RAIL_MAP = "rail_map";

    /**
     * Link whose query parameters drive handle.
     */
    public final Uri uri;

    public CategoryDeepLink(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean handle(LinkHost linkHost) {
        // getQueryParameter returns the decoded value of the first "category" entry, or null when
        // the key is missing. An empty value "" still reaches the switch and falls through to
        // default.
        String category = uri.getQueryParameter("category");
        if (category == null) {
            return false;
        }

        NavDirections navDirection;
        switch (category) {
            // These four category strings share the total navi top destination, which is built
            // with a null argument.
            case CATEGORY_TOTALNAVI_TOP:
            case CATEGORY_TOTAL_NAVI:
            case CATEGORY_TOP:
            case CATEGORY_TRANSFER_TOP:
                navDirection = new NavigationDirections.ActionLinkToTotalNaviTop(null);
                break;
            case CATEGORY_TIMETABLE:
            case CATEGORY_DIAGRAM:
                // Timetable and diagram both open the transportation top screen on its timetable
                // tab. Train info, traffic and rail map below reuse the same destination with a
                // different tab.
                TransportationTopInputArg timetableArg = new TransportationTopInputArg(TransportationTopTabType.TIMETABLE);
                navDirection = new NavigationDirections.ActionLinkToTransportationTop(timetableArg);
                break;
            case CATEGORY_TRAIN_INFO:
                TransportationTopInputArg serviceInfoArg = new TransportationTopInputArg(TransportationTopTabType.SERVICE_INFO);
                navDirection = new NavigationDirections.ActionLinkToTransportationTop(serviceInfoArg);
                break;
            case CATEGORY_TRAFFIC:
                TransportationTopInputArg trafficInfoArg = new TransportationTopInputArg(TransportationTopTabType.TRAFFIC_INFO);
                navDirection = new NavigationDirections.ActionLinkToTransportationTop(trafficInfoArg);
                break;
            case CATEGORY_SPOT_SEARCH_TOP:
                // Spot search opens the POI search top in list layout, with null passed for the
                // remaining arguments.
                PoiSearchType.PoiSearch spotSearch = new PoiSearchType.PoiSearch(null);
                PoiSearchTopInputArg spotArg = new PoiSearchTopInputArg(spotSearch, PoiSearchResultLayoutMode.LIST, null);
                navDirection = new NavigationDirections.ActionLinkToPoiSearchTop(spotArg);
                break;
            case CATEGORY_MAP_TOP:
                navDirection = new NavigationDirections.ActionLinkToMapTop(null);
                break;
            case CATEGORY_TRAVEL:
                // These three destinations carry no arguments, so a bare action id is enough.
                navDirection = new ActionOnlyNavDirections(R.id.action_link_to_travelReservationWebView);
                break;
            case CATEGORY_MYPAGE:
                navDirection = new ActionOnlyNavDirections(R.id.action_link_to_myPageTop);
                break;
            case CATEGORY_ABOUTAPP:
                navDirection = new ActionOnlyNavDirections(R.id.action_link_to_aboutApp);
                break;
            case CATEGORY_RAIL_MAP:
                TransportationTopInputArg selvoNexArg = new TransportationTopInputArg(TransportationTopTabType.RAIL_MAP);
                navDirection = new NavigationDirections.ActionLinkToTransportationTop(selvoNexArg);
                break;
            // Unknown category: nothing is navigated, and false tells the caller the link was not
            // handled.
            default:
                return false;
        }

        ((MainActivity) linkHost).navigateTo(navDirection);

        // True is returned only after navigateTo has been called.
        return true;
    }

    public static final class Companion {}
}
