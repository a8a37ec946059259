package app.maptop.around;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;

import coroutines.d0_2;

import h20.s_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives each article a binder with its own tap action and keeps the list order. The whole new list
 * is then pushed to the sink once per emission.
 */
public final class ArticleListMapper extends t20.k_2 implements s20.l_2 {
    public final l00.g_2 $listSink;
    public final MapTopAroundSheetFragment this$0;

    public ArticleListMapper(l00.g_2 listSink, MapTopAroundSheetFragment mapTopAroundSheetFragment) {
        super(1);
        this.$listSink = listSink;
        this.this$0 = mapTopAroundSheetFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Iterable list = (List) o;
        d0_2.S(list, "list");
        MapTopAroundSheetFragment mapTopAroundSheetFragment = this.this$0;
        ArrayList arrayList = new ArrayList(i20.m_2.R0(list, 10));
        for (Article article : (Iterable<Article>) list) {
            arrayList.add(new ArticleItemBinder(article, new ArticleTapAction(mapTopAroundSheetFragment, article)));
        }
        // An empty input still pushes an empty list.
        this.$listSink.n(arrayList);
        return s_2.a;
    }
}
