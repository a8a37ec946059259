/*
 * Builds a web-view destination that shows a route section's info link as inline HTML, taken from
 * the HTML form of the stored InfoUrl.
 */
package app.route.detail;

import navigation2.NavigationDirections;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSectionInfoUrlNavigation extends Lambda implements Function1 {

    public final RouteSectionExternalLink.Dialog.Info.InfoUrl infoUrl;

    public RouteSectionInfoUrlNavigation(RouteSectionExternalLink.Dialog.Info.InfoUrl info) {
        super(1);
        this.infoUrl = info;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver must be RouteNavDirections.Companion, or the cast fails.
        Intrinsics.checkNotNullParameter((RouteNavDirections.Companion) obj, "$this$navigate");
        // Only the Html kind of InfoUrl is supported; any other kind fails this cast.
        WebViewInputArg.HtmlInputArg htmlInputArg = new WebViewInputArg.HtmlInputArg(((RouteSectionExternalLink.Dialog.Info.InfoUrl.Html) infoUrl).html,null,126);
        return NavigationDirections.Companion.createWebView(htmlInputArg, true);
    }
}
