package guidance3;

import com.sysazo.components.routesearch.route.c_2;

import app.util.log.Logger2;

public final class RouteNames {
    public final static String tag = Logger2.buildTag(RouteNames.class);

    /**
     * Never returns null: a null request or a null f gives an empty string.
     */
    public static String getRouteName(final c_2 request) {
        String routeName = "";
        if (request != null) {
            routeName = (request.f == null) ? "" : request.f;
        }
        return routeName;
    }
}
