/*
 * Builds the web-view direction for a route section's external link, and is run with the
 * navigation directions companion as its receiver.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExternalLinkNavigator extends Lambda implements Function1 {
    public final RouteSectionExternalLink link;

    @Override
    public final Object invoke(Object obj) {
        NavGraphDirections.Companion directions = (NavGraphDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        RouteSectionExternalLink routeSectionExternalLink = this.link;
        // The stored link is cast to its Url variant, so a link of any other variant fails with
        // ClassCastException; its URL and title fill the web-view input argument.
        return directions.toWebViewUnchecked(new WebViewInputArg.UrlInputArg(((RouteSectionExternalLink.Url) routeSectionExternalLink).url, routeSectionExternalLink.getTitle(), false, 124));
    }

    public ExternalLinkNavigator(RouteSectionExternalLink routeSectionExternalLink) {
        super(1);
        this.link = routeSectionExternalLink;
    }
}
