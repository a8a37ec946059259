/*
 * Groupie row that shows one selected division as a removable filter label. The constructor stores
 * the division inside a lazy that builds a FilteringLabelItemUiModel on first use. Diffing and
 * bind all read that cached model, and tapping the clear button runs the onClick given by the
 * caller.
 */
package app.sydatra;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.SydaTraFilterLabelItemBinding;

import kotlin.jvm.functions.Function0;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


public final class DivisionLabelItem extends BindableItem {

    /**
     * LazyThreadSafetyMode.NONE builds the model without locking, so getLabel should stay on one
     * thread.
     */
    public final Lazy lazyDivision;

    public final Function0<Unit> onClick;
    public static final int VIEW_TYPE = 0;

    public DivisionLabelItem(final SydaTraVisitingDivision sydaTraVisitingDivision, Function0<Unit> function0) {
        super();
        // A null division throws here, before the lazy is created, so the factory never receives
        // null.
        Intrinsics.checkNotNullParameter(sydaTraVisitingDivision, "division");
        this.onClick = function0;
        this.lazyDivision = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DivisionLabelModelFactory(sydaTraVisitingDivision));
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Items match when their models are equal, and that compares only the label's string
        // resource id. Two divisions that share one label resource would look like the same item
        // to the adapter.
        return diffableItem instanceof DivisionLabelItem ? Intrinsics.areEqual(((DivisionLabelItem) diffableItem).getLabel(), getLabel()) : super.hasSameContentAs(diffableItem);
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Uses the same model equality, so an unchanged label needs no rebind.
        return diffableItem instanceof DivisionLabelItem ? Intrinsics.areEqual(((DivisionLabelItem) diffableItem).getLabel(), getLabel()) : super.hasSameContentAs(diffableItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        SydaTraFilterLabelItemBinding sydaTraFilterLabelItemBinding = (SydaTraFilterLabelItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(sydaTraFilterLabelItemBinding, "binding");
        sydaTraFilterLabelItemBinding.setViewModel(getLabel());
        // Only the clear button reacts to taps, not the whole row. The listener is replaced on
        // every bind, so a recycled view calls this item's onClick.
        sydaTraFilterLabelItemBinding.clearButton.setOnClickListener(view -> this.onClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Static reads kept for their class initialization side effects
        int staticMarker = SydaTraFilterLabelItemBinding.ROOT_ID;
        return (SydaTraFilterLabelItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_visit_daily_visitings_filtering_label_item;
    }

    public final FilteringLabelItemUiModel getLabel() {
        return (FilteringLabelItemUiModel) this.lazyDivision.getValue();
    }
}
