package app.maptop.around;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import coroutines.d0_2;

import maptop.MapTopDirections;

import navigation2.NavigationDirections;

/**
 * Opens the article's URL in a web view, using the article's title as the title.
 */
public final class NavigateToArticleWeb extends t20.k_2 implements s20.l_2 {
    public final Article $article;

    public NavigateToArticleWeb(Article article) {
        super(1);
        this.$article = article;
    }

    @Override
    public final Object invoke(Object o) {
        d0_2.S((MapTopDirections.Companion) o, "$this$navigate");
        return NavigationDirections.Companion.toWebView(new WebViewInputArg.UrlInputArg(this.$article.url, this.$article.title, false, 124), true);
    }
}
