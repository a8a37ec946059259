/*
 * Navigation builder that captures one Article. Invoked on the map top directions companion, it
 * creates a web view direction from that article's URL and title. The remaining arguments are the
 * same fixed values for every article.
 */
package app.maptop.around;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import maptop.MapTopFragmentDirections;

import navigation2.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToArticleWeb extends Lambda implements Function1 {
    public final Article $article;

    public NavigateToArticleWeb(Article article) {
        super(1);
        this.$article = article;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((MapTopFragmentDirections.Companion) o, "$this$navigate");
        return NavigationDirections.Companion.createWebView(new WebViewInputArg.UrlInputArg(this.$article.url, this.$article.title, false, 124), true);
    }
}
