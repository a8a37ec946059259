/*
 * Captures a route section's external link and, when invoked on the nav graph directions
 * companion, builds the action to the external-links screen from that link's dialog info.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailExternalLinksInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogLinkNavigation extends Lambda implements Function1 {
    public final RouteSectionExternalLink link;

    public DialogLinkNavigation(RouteSectionExternalLink routeSectionExternalLink) {
        super(1);
        this.link = routeSectionExternalLink;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavGraphDirections.Companion) obj, "$this$navigate");
        // The link is cast to its Dialog variant, so invoking with any other variant throws
        // ClassCastException.
        return new NavGraphDirections.ToRouteExternalLinks(new RouteDetailExternalLinksInputArg(((RouteSectionExternalLink.Dialog) this.link).dialogInfo));
    }
}
