/*
 * Shows a horizontal group of recommendations as one list row that holds its own nested
 * RecyclerView. Its constructor turns each MarketPlaceRecommendationItem into a
 * PoiDetailSummaryRecommendationItem whose tap calls the supplied callback with that item. On
 * bind, the row attaches its own GroupieAdapter to the nested recycler if needed and pushes the
 * child items into it. The adapter and child list are each created once per instance through
 * kotlin.Lazy.
 */
package poi.detail.summary;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.PoiDetailSummaryMarketPlaceRecommendationListItemBinding;
import com.sysazo.local.sysazo.R;
import marketplace.MarketPlaceRecommendationItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

/**
 * Row that hosts a nested recycler of recommendation items. The child items and adapter are built
 * through kotlin.Lazy fields.
 */
public final class PoiDetailSummaryRecommendationList extends BindableItem {

    /**
     * Holds one GroupieAdapter per list instance, created on first bind and reused afterwards.
     */
    public final kotlin.Lazy adapter;
    /**
     * Holds the child rows built from the constructor's list on first access, kept for the life of
     * this instance.
     */
    public final kotlin.Lazy items;

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Two recommendation lists have the same content only when they are equal.
        return equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any two recommendation lists count as the same row, so a new list replaces an old one in
        // place. Whether it redraws depends on hasSameContentAs.
        return other instanceof PoiDetailSummaryRecommendationList ? true : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        PoiDetailSummaryMarketPlaceRecommendationListItemBinding binding = (PoiDetailSummaryMarketPlaceRecommendationListItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The adapter is attached whenever the recycler does not already hold this instance's
        // adapter. Items are pushed to it on every bind.
        if (binding.recyclerView.getAdapter() != this.adapter.getValue()) {
            binding.recyclerView.setAdapter((GroupieAdapter) this.adapter.getValue());
        }
        ((GroupieAdapter) this.adapter.getValue()).update((List) this.items.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (PoiDetailSummaryMarketPlaceRecommendationListItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_summary_market_place_recommendation_list_item;
    }

    /**
     * function1 receives the specific recommendation that was tapped. It is captured by every
     * child's click function.
     */
    public PoiDetailSummaryRecommendationList(List<MarketPlaceRecommendationItem> list, final Function1<? super MarketPlaceRecommendationItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "recommendationItems");
        this.items = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                Iterable<MarketPlaceRecommendationItem> iterable = list;
                // collectionSizeOrDefault presizes the list to the input's size, or 10 when the
                // iterable is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (final MarketPlaceRecommendationItem marketPlaceRecommendationItem : iterable) {
                    // Each child gets its own Function0 bound to its own item, so tapping the
                    // third row passes the third recommendation to function1.
                    arrayList.add(new PoiDetailSummaryRecommendationItem(marketPlaceRecommendationItem, new Function0() {
                        @Override
                        public final Object invoke() {
                            function1.invoke(marketPlaceRecommendationItem);
                            return Unit.INSTANCE;
                        }
                    }));
                }
                return arrayList;
            }
        });
        this.adapter = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // Because the adapter is created once per instance, later binds find it already
                // set on the recycler and skip setAdapter.
                return new GroupieAdapter();
            }
        });
    }

}
