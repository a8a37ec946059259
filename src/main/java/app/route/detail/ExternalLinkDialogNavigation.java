/*
 * Builds the navigation for a section's dialog-style external link. When invoked, it ignores its
 * directions argument, wraps the link's dialog info in an input argument and returns the route
 * external links destination.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailExternalLinksInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExternalLinkDialogNavigation extends Lambda implements Function1 {
   public final RouteSectionExternalLink link;

   public ExternalLinkDialogNavigation(RouteSectionExternalLink link) {
      super(1);
      this.link = link;
   }

   @Override
   public final Object invoke(Object directions) {
      // The held link must be the Dialog variant; any other variant makes this cast throw
      // ClassCastException.
      RouteDetailExternalLinksInputArg arg = new RouteDetailExternalLinksInputArg(((RouteSectionExternalLink.Dialog) this.link).dialogInfo);
      return new NavGraphDirections.ToRouteExternalLinks(arg);
   }
}
