/*
 * A list item that shows a marketplace summary as one row. The summary is turned into a
 * SummaryUiModel lazily, on the first diff or bind that needs it, and that same model is both
 * compared for content and set on the binding.
 */
package poi.detail.summary;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.PoiDetailSummaryMarketPlaceSummaryItemBinding;
import app.common.AppUtils;
import kotlin.Lazy;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import marketplace.Summary;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;

public final class SummaryItem extends BindableItem {

    /**
     * Holds the lazily built SummaryUiModel, not the raw Summary. The cast in bind relies on
     * SummaryUiModelFactory producing that type.
     */
    public final Lazy summary;

    public SummaryItem(
            Summary summary
    ) {
        this.summary = AppUtils.unsynchronizedLazy(new SummaryUiModelFactory(summary));
    }

    @Override
    public final boolean isSameAs(
            Item diffableItem
    ) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Any two SummaryItem instances count as the same item. A changed
        // summary is not reported by this method.
        return diffableItem instanceof SummaryItem
                ? true
                : equals(diffableItem);
    }

    @Override
    public final boolean hasSameContentAs(
            Item diffableItem
    ) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Content equality is SummaryUiModel.equals, which compares both texts and both visibility
        // flags, so a changed catch copy or introduction is detected here.
        return diffableItem instanceof SummaryItem
                ? Intrinsics.areEqual(summary.getValue(), ((SummaryItem) diffableItem).summary.getValue())
                : super.hasSameContentAs(diffableItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        PoiDetailSummaryMarketPlaceSummaryItemBinding threeTextBinding2 = (PoiDetailSummaryMarketPlaceSummaryItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(threeTextBinding2, "binding");
        threeTextBinding2.setViewModel((SummaryUiModel) summary.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast holds only if the view's layout generates this binding class.
        return (PoiDetailSummaryMarketPlaceSummaryItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_summary_market_place_summary_item;
    }
}
