/*
 * Turns an external link stored as inline HTML into a web view direction carrying the link's
 * title. It follows the URL variant's path but uses HtmlInputArg, and returns the direction for
 * the caller to navigate with.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HtmlLinkNavigation extends Lambda implements Function1 {
    public final RouteSectionExternalLink $link;

    @Override
    public final Object invoke(Object o) {
        NavigationDirections.Directions $this$navigate = (NavigationDirections.Directions) o;
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        RouteSectionExternalLink value = this.$link;
        // The captured link must be the Html variant; a Url link passed here fails this cast.
        String str = ((RouteSectionExternalLink.Html) value).html;
        String title = this.$link.getTitle();
        // Unlike UrlInputArg, HtmlInputArg takes no boolean; the 124 is passed through unchanged.
        WebViewInputArg.HtmlInputArg htmlInputArg = new WebViewInputArg.HtmlInputArg(str, title, 124);
        return $this$navigate.toWebViewExternal(htmlInputArg);
    }

    public HtmlLinkNavigation(RouteSectionExternalLink $link) {
        super(1);
        this.$link = $link;
    }
}
