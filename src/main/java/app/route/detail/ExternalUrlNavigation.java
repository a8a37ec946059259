package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

/**
 * Opens a URL link in the external web view, using the link's title.
 */
public final class ExternalUrlNavigation extends t20.k_2 implements s20.l_2 {
    public final RouteSectionExternalLink $link;

    @Override
    public final Object invoke(Object o) {
        Directions.Companion $this$navigate = (Directions.Companion) o;
        d30.d0_2.S($this$navigate, "$this$navigate");
        RouteSectionExternalLink value = this.$link;
        // The cast requires the Url variant of the link. Any other variant throws
        // ClassCastException.
        String str = ((RouteSectionExternalLink.Url) value).url;
        String title = this.$link.getTitle();
        WebViewInputArg.UrlInputArg urlInputArg = new WebViewInputArg.UrlInputArg(str, title, false, 124);
        return Directions.Companion.toWebViewExternal($this$navigate, urlInputArg);
    }

    public ExternalUrlNavigation(RouteSectionExternalLink $link) {
        super(1);
        this.$link = $link;
    }
}
