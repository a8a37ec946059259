/*
 * Navigation builder that opens a captured article in the web view, returning a toWebView
 * destination built from that article.
 */
package app.poi.detail2;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.poi.detail.PoiDetailFragmentDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToWebView extends Lambda implements Function1 {

    public final Article article;

    public NavigateToWebView(Article article) {
        super(1);
        this.article = article;
    }

    @Override
    public final Object invoke(Object o) {
        PoiDetailFragmentDirections.Companion navigate = (PoiDetailFragmentDirections.Companion) o;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        Article article = this.article;
        // Only the url and title come from the article; the other two arguments are fixed
        // constants, the same for every article.
        return navigate.toWebView(new WebViewInputArg.UrlInputArg(article.url, article.title, false, 124));
    }
}
