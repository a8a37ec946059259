/*
 * Captures a route section's external link and, when invoked on the nav graph directions
 * companion, builds the web view action that shows the link's HTML content under the link's title.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebLinkNavigation extends Lambda implements Function1 {
    public final RouteSectionExternalLink link;

    public WebLinkNavigation(RouteSectionExternalLink routeSectionExternalLink) {
        super(1);
        this.link = routeSectionExternalLink;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphDirections.Companion navCompanion = (NavGraphDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navCompanion, "$this$navigate");
        // The link must be the Html variant, otherwise the cast throws ClassCastException; the
        // title is read from the same link.
        return navCompanion.toWebView(new WebViewInputArg.HtmlInputArg(((RouteSectionExternalLink.Html) this.link).html, this.link.getTitle(), 124));
    }
}
