/*
 * Receives a list of Articles and replaces the contents of a Groupie adapter with one
 * ArticleItemBinder per article, in list order. Each binder gets an ArticleTapAction tied to the
 * sheet fragment and that article.
 */
package app.maptop.around;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;

public final class ArticleListMapper extends Lambda implements Function1 {
    public final GroupieAdapter $listSink;
    public final MapTopAroundSheetFragment this$0;

    public ArticleListMapper(GroupieAdapter listSink, MapTopAroundSheetFragment mapTopAroundSheetFragment) {
        super(1);
        this.$listSink = listSink;
        this.this$0 = mapTopAroundSheetFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Iterable list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        MapTopAroundSheetFragment mapTopAroundSheetFragment = this.this$0;
        // Presizes the result to the input's size when the input is a collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Article article : (Iterable<Article>) list) {
            arrayList.add(new ArticleItemBinder(article, new ArticleTapAction(mapTopAroundSheetFragment, article)));
        }
        // update replaces the adapter's items with the new list, so an empty input list clears the
        // rows.
        this.$listSink.update(arrayList);
        return Unit.INSTANCE;
    }
}
