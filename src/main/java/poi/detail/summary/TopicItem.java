/*
 * A list item that presents one marketplace topic as a clickable row. The topic is converted
 * lazily into a PoiDetailSummaryMarketPlaceTopicItemUiModel, which serves as the item's identity,
 * as its content for diffs and as the data set on the binding. bind also sends clicks on the row
 * to the supplied callback.
 */
package poi.detail.summary;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.PoiDetailSummaryMarketPlaceTopicItemBinding;
import app.common.AppUtils;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import marketplace.MarketPlaceTopicItem;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import kotlin.Lazy;
import kotlin.Unit;

public final class TopicItem extends BindableItem {

    public static final int ZERO = 0;
    public final Lazy uiModel;
    /**
     * Invoked on each click of the row's root view, using the listener set in bind.
     */
    public final Function0<Unit> onItemClick;

    public TopicItem(
            MarketPlaceTopicItem topicItem,
            Function0<Unit> onItemClick
    ) {
        Intrinsics.checkNotNullParameter(topicItem, "topicItem");
        this.onItemClick = onItemClick;
        // Only the topic is checked for null here. The model is built on the first getValue.
        this.uiModel = AppUtils.unsynchronizedLazy(new TopicUiModelFactory(topicItem));
    }

    @Override
    public final boolean isSameAs(
            Item diffableItem
    ) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Identity uses the same model comparison as content. Any change that makes the models
        // unequal makes the rows count as different items, not as the same item with new content.
        return diffableItem instanceof TopicItem
                ? kotlin.jvm.internal.Intrinsics.areEqual(((TopicItem) diffableItem).getUiModel(), getUiModel())
                : equals(diffableItem);
    }

    @Override
    public final boolean hasSameContentAs(
            Item diffableItem
    ) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        return diffableItem instanceof TopicItem
                ? kotlin.jvm.internal.Intrinsics.areEqual(((TopicItem) diffableItem).getUiModel(), getUiModel())
                : super.hasSameContentAs(diffableItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        PoiDetailSummaryMarketPlaceTopicItemBinding twoTextBinding2 = (PoiDetailSummaryMarketPlaceTopicItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(twoTextBinding2, "binding");
        twoTextBinding2.setItem(getUiModel());
        // The lambda reads onItemClick at click time, and each bind replaces the previous
        // listener, so a recycled row calls the callback of the item bound to it last.
        twoTextBinding2.getRoot().setOnClickListener(v -> onItemClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout bound here must match getLayoutId(), or the cast to PoiDetailSummaryMarketPlaceTopicItemBinding fails.
        return (PoiDetailSummaryMarketPlaceTopicItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_summary_market_place_topic_item;
    }

    /**
     * Casts the lazy value. Reads after the first return the same model.
     */
    public final PoiDetailSummaryMarketPlaceTopicItemUiModel getUiModel() {
        return (PoiDetailSummaryMarketPlaceTopicItemUiModel) uiModel.getValue();
    }
}
