/*
 * Builds the navigation direction to a web view for a place's link. Given the navigation receiver,
 * it wraps the stored URL in a URL input argument, with the place's name as the page title, and
 * returns the direction that opens it.
 */
package app.dravetia;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import navigation2.NavigationDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import directions.NavArgs;

public final class NavigateToPoiWebViewAction extends Lambda implements Function1 {

    public final String url;
    public final PoiDetail poiDetail;

    public NavigateToPoiWebViewAction(String str, PoiDetail navigationNodeDetail) {
        super(1);
        this.url = str;
        this.poiDetail = navigationNodeDetail;
    }

    @Override
    public final Object invoke(Object obj) {
        NavArgs.Companion companion = (NavArgs.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // poiDetail is dereferenced here for its name, so it must be non-null when the action
        // runs.
        WebViewInputArg.UrlInputArg pageInputArg = new WebViewInputArg.UrlInputArg(url, poiDetail.getName(), false, 124);
        return NavigationDirections.Companion.createWebView(pageInputArg, true);
    }
}
