package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

/**
 * Opens inline HTML content in the external web view, under the link's title.
 */
public final class HtmlLinkNavigation extends t20.k_2 implements s20.l_2 {
    public final RouteSectionExternalLink $link;

    @Override
    public final Object invoke(Object o) {
        Directions.Companion $this$navigate = (Directions.Companion) o;
        d30.d0_2.S($this$navigate, "$this$navigate");
        RouteSectionExternalLink value = this.$link;
        // The cast requires the Html variant of the link. Any other variant throws
        // ClassCastException.
        String str = ((RouteSectionExternalLink.Html) value).html;
        String title = this.$link.getTitle();
        WebViewInputArg.HtmlInputArg htmlInputArg = new WebViewInputArg.HtmlInputArg(str, title, 124);
        return Directions.Companion.toWebViewExternal($this$navigate, htmlInputArg);
    }

    public HtmlLinkNavigation(RouteSectionExternalLink $link) {
        super(1);
        this.$link = $link;
    }
}
