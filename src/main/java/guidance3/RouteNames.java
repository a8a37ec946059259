package guidance3;

import com.sysazo.components.routesearch.route.RouteSpotRequest;

import app.util.log.Logger;

public final class RouteNames {
    public final static String tag = Logger.buildTag(RouteNames.class);

    /**
     * Never returns null: a null request or a null sourceName gives an empty string.
     */
    public static String getRouteName(final RouteSpotRequest request) {
        String routeName = "";
        if (request != null) {
            routeName = (request.sourceName == null) ? "" : request.sourceName;
        }
        return routeName;
    }
}
