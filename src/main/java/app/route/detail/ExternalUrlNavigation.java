/*
 * Turns an external link stored as a URL into a web view direction, using the link's title as the
 * page title. It returns the direction for the caller to navigate with.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExternalUrlNavigation extends Lambda implements Function1 {
    public final RouteSectionExternalLink $link;

    @Override
    public final Object invoke(Object o) {
        NavigationDirections.Directions $this$navigate = (NavigationDirections.Directions) o;
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        RouteSectionExternalLink value = this.$link;
        // The captured link must be the Url variant; any other RouteSectionExternalLink subtype
        // fails this cast with ClassCastException.
        String str = ((RouteSectionExternalLink.Url) value).url;
        String title = this.$link.getTitle();
        // The false and 124 arguments go to UrlInputArg unchanged; their effect is decided there.
        WebViewInputArg.UrlInputArg urlInputArg = new WebViewInputArg.UrlInputArg(str, title, false, 124);
        return $this$navigate.toWebViewExternal(urlInputArg);
    }

    public ExternalUrlNavigation(RouteSectionExternalLink $link) {
        super(1);
        this.$link = $link;
    }
}
