/*
 * Navigation block that opens the route detail share menu sheet. It passes the host page's search
 * request and route index along with the share text captured when the action was created.
 */
package app.route.detail;

import app.route.parameter.RouteSearchRequest;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailShareMenuSheetInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareMenuSheetNavAction extends Lambda implements Function1 {
    public final RouteDetailPageFragment host;
    public final String shareText;

    public ShareMenuSheetNavAction(RouteDetailPageFragment routeDetailPageFragment, String str) {
        super(1);
        this.host = routeDetailPageFragment;
        this.shareText = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only checked for null and is not otherwise used.
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) obj, "$this$navigate");
        RouteDetailPageFragment host = this.host;
        // The request and index are read from the host's input on each run, while the share text
        // stays as it was when the action was created.
        RouteSearchRequest normalableParameter = host.getInput().getNormalableParameter();
        int routeIndex = this.host.getInput().getRouteIndex();
        String shareText = this.shareText;
        RouteDetailShareMenuSheetInputArg arg = new RouteDetailShareMenuSheetInputArg(normalableParameter, routeIndex,
                shareText);
        return new NavigationDirections.ToRouteDetailShareMenuSheet(arg);
    }
}
