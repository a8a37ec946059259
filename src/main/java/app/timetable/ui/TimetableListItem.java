/*
 * Shows one timetable departure in a Groupie list. UiModelFactory builds the row's
 * TimetableListItemUiModel lazily from the operation, and data binding displays it. Items are
 * compared by that model, so list diffing treats items with equal models as the same, unchanged
 * row. A tap on the row calls modelSupplier.
 */
package app.timetable.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;
import app.binding.TimetableListItemBinding;
import app.common.AppUtils;
import com.xwray.groupie.viewbinding.BindableItem;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableListItem extends BindableItem {
    public static final int $stable = 0;
    public final Function0<Unit> modelSupplier;
    /**
     * Computed on the first getUiModel call, from bind or from either diff check, then reused for
     * the item's lifetime.
     */
    public final Lazy model$delegate;

    public TimetableListItem(TimetableOperation operation, Function0<Unit> modelSupplier) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.modelSupplier = modelSupplier;
        this.model$delegate = AppUtils.unsynchronizedLazy(new UiModelFactory(operation));
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof TimetableListItem) {
            // Identity uses the full model, so a row whose time or platform changes counts as a
            // different item rather than an updated one.
            return Intrinsics.areEqual(getUiModel(), ((TimetableListItem) diffableItem).getUiModel());
        }
        return equals(diffableItem);
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof TimetableListItem) {
            return Intrinsics.areEqual(getUiModel(), ((TimetableListItem) diffableItem).getUiModel());
        }
        // Items of other types fall back to Groupie's default content comparison.
        return super.hasSameContentAs(diffableItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        TimetableListItemBinding timetableListItemBinding = (TimetableListItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(timetableListItemBinding, "binding");
        timetableListItemBinding.setModel(getUiModel());
        // Each bind installs a new listener, replacing whatever one a recycled view still had.
        timetableListItemBinding.getRoot().setOnClickListener(v -> this.modelSupplier.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (TimetableListItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_timetable_list_item;
    }

    public final TimetableListItemUiModel getUiModel() {
        return (TimetableListItemUiModel) this.model$delegate.getValue();
    }
}
