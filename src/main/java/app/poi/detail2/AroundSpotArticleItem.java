/*
 * Shows the articles around a spot as one list row that holds a nested list. On each bind it reads
 * a single CallResult. If the result is null, it asks the caller to load through onRetry. On
 * success, it fills a nested RecyclerView with one ArticleItemBinder per article. On failure, it
 * shows an error message with a retry action on a StatusViewModel.
 */
package app.poi.detail2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PoiDetailAroundSpotArticleItemBinding;
import app.maptop.around.ArticleItemBinder;
import app.mystation.ActionRunnable;
import app.result.CallResult;
import app.ui.list.ListDividerDecoration;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * スポット詳細(周辺)の記事アイテム
 */
public final class AroundSpotArticleItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    /**
     * A null value means no result has arrived yet, and bind then only calls onRetry.
     */
    public final CallResult<List<Article>> articles;
    public final LifecycleOwner lifecycleOwner;
    public final Function0<Unit> onRetry;
    public final Function1<Article, Unit> onArticleClick;

    /**
     * The casts only widen the generic types, so the same result and callback objects are stored.
     */
    public AroundSpotArticleItem(CallResult<? extends List<Article>> articles, LifecycleOwner lifecycleOwner, Function0<Unit> onRetry, Function1<? super Article, Unit> onArticleClick) {
        this.articles = (CallResult<List<Article>>) (CallResult) articles;
        this.lifecycleOwner = lifecycleOwner;
        this.onRetry = onRetry;
        this.onArticleClick = (Function1<Article, Unit>) onArticleClick;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_around_spot_article_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        return (PoiDetailAroundSpotArticleItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        PoiDetailAroundSpotArticleItemBinding binding = (PoiDetailAroundSpotArticleItemBinding) viewBinding;
        binding.setLifecycleOwner(lifecycleOwner);
        // A new StatusViewModel is made on every bind, so no status from an earlier bind carries
        // over to a reused view.
        StatusViewModel viewModel = new StatusViewModel(null, 1, null);
        binding.setViewModel(viewModel);
        // The binding keeps the fresh view model and the recycler is left untouched, so whatever
        // list it held before stays until a later bind.
        if (articles == null) {
            onRetry.invoke();
            return;
        }
        if (articles instanceof CallResult.Success) {
            viewModel.hide();
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.poiDetailAroundSpotArticleRecycler");
            Iterable data = (List) ((CallResult.Success) this.articles).data;
            // The initial capacity is the list size, or 10 when data is not a Collection.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (Article article : (Iterable<Article>) data) {
                // Each article gets its own click action, so a tap reports that exact article.
                list.add(new ArticleItemBinder(article, new ArticleClickAction(this, article)));
            }
            // A new adapter replaces the old one on every successful bind, so the nested list is
            // rebuilt rather than diffed.
            GroupAdapter<GroupieViewHolder> adapter = new GroupieAdapter();
            adapter.addAll(list);
            recyclerView.setAdapter(adapter);
        } else if (articles instanceof CallResult.Failure) {
            // The error text comes from the failure, and the ActionRunnable built from this item
            // is passed as the message's action.
            StatusViewModel.showErrorMessage$default(
                    viewModel,
                    UtilsKt.unknownErrorMessage((CallResult.Failure) articles),
                    new ActionRunnable(viewModel, this, 2),
                    2
            );
        }
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // This reads as (same type and equal articles) or equals, so two items holding equal
        // results count as the same content even when their callbacks differ.
        return other instanceof AroundSpotArticleItem
                && Intrinsics.areEqual(((AroundSpotArticleItem) other).articles, articles)
                || equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // An equal articles result is enough to treat both rows as one item; otherwise the base
        // Item comparison decides.
        return other instanceof AroundSpotArticleItem
                && Intrinsics.areEqual(((AroundSpotArticleItem) other).articles, articles)
                || super.isSameAs(other);
    }
}
