/*
 * Builds the navigation target for the CO2 information page: with the navigation directions as
 * receiver, it returns a web view destination showing an about page, titled from the fragment's
 * string resources.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;

public final class Co2WebViewNavigation extends Lambda<Object> implements Function1<NavigationDirections.Directions, Object> {
    public final RouteDetailPageFragment this$0;

    public Co2WebViewNavigation(RouteDetailPageFragment routeDetailPageFragment) {
        super(1);
        this.this$0 = routeDetailPageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(NavigationDirections.Directions receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        // The title is read through the fragment's getString, so the fragment must be attached to
        // a context when this runs.
        return receiver.toWebView(new WebViewInputArg.PageInputArg(new Page.About(7), this.this$0.getString(R.string.route_detail_footer_about_co2_title), null, null, false, false, 250));
    }
}
