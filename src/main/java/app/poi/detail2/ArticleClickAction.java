/*
 * Zero-argument callback that passes one captured article to the onArticleClick function of a
 * captured AroundSpotArticleItem and returns Unit, so it fits wherever a no-result action is
 * expected.
 */
package app.poi.detail2;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArticleClickAction extends Lambda implements Function0 {

    public final AroundSpotArticleItem item;

    public final Article article;

    public ArticleClickAction(AroundSpotArticleItem item, Article article) {
        super(0);
        this.item = item;
        this.article = article;
    }

    @Override
    public final Object invoke() {
        this.item.onArticleClick.invoke(this.article);
        return Unit.INSTANCE;
    }
}
