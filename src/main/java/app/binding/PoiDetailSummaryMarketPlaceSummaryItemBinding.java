/*
 * Abstract binding for a two-text summary row, holding the first and second TextViews and the
 * summary ui model, with no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import poi.detail.summary.SummaryUiModel;

public abstract class PoiDetailSummaryMarketPlaceSummaryItemBinding extends ViewDataBinding {
    public static final int VIEW_ID;
    public SummaryUiModel mViewModel;
    public final TextView first;
    public final TextView second;
    static {
        VIEW_ID = 0;
    }
    public PoiDetailSummaryMarketPlaceSummaryItemBinding(Object _View,View view,TextView first,TextView second) {
        super(_View,view,0);
        this.first=first;
        this.second=second;
    }
    public abstract void setViewModel(SummaryUiModel viewModel);
}
