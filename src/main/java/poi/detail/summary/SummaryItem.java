package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MapperHolder;
import androidx.databinding.ViewDataBinding;

import app.binding.TwoTextBinding3;
import app.common.AppUtils;
import kotlin.Lazy;
import diffing.DiffableItem;
import listitem.BindingItem;
import marketplace.Summary;
import viewbind.ItemBinding;

import com.sysazo.local.sysazo.R;

/**
 * List item showing a summary's catch copy and introduction.
 */
public final class SummaryItem extends BindingItem {

    public final Lazy summary;

    public SummaryItem(
            Summary summary
    ) {
        // The summary is not null-checked here. A null summary fails only when the model is first
        // built, on first bind.
        this.summary = AppUtils.unsynchronizedLazy(new SummaryUiModelFactory(summary));
    }

    @Override
    public final boolean isItemTheSame(
            DiffableItem diffableItem
    ) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Any two SummaryItem instances count as the same item with the same content. A changed
        // summary is not reported by this method.
        return diffableItem instanceof SummaryItem
                ? true
                : equals(diffableItem);
    }

    @Override
    public final boolean isContentTheSame(
            DiffableItem diffableItem
    ) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        return diffableItem instanceof SummaryItem
                ? true
                : super.isContentTheSame(diffableItem);
    }

    @Override
    public final void bind(ItemBinding viewBinding, int position) {
        TwoTextBinding3 threeTextBinding2 = (TwoTextBinding3) viewBinding;
        Intrinsics.checkNotNullParameter(threeTextBinding2, "binding");
        // The first bind builds the model lazily from the summary.
        threeTextBinding2.setViewModel((SummaryUiModel) summary.getValue());
    }

    @Override
    public final ItemBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Static reads of the binding and mapper classes; the values are not used.
        int initFlag = TwoTextBinding3.initFlag;
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // The layout bound here must match getLayoutId(), or the cast fails.
        return (TwoTextBinding3) ViewDataBinding.bind(null, view, R.layout.poi_detail_summary_market_place_summary_item);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.poi_detail_summary_market_place_summary_item;
    }
}
