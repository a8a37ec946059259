/*
 * Represents one visiting as a row in a Groupie list. The row's UI model is built lazily from the
 * visiting and reused for binding and diffing. Diffs identify rows by visitingId and compare
 * content through the built UI models. Binding sets that model on the data-bound row and sends
 * clicks on two divider views to the edit and delete callbacks given to the constructor.
 */
package app.sydatra.visiting;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.CheckableItemBinding;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

public final class SydaTraVisitingListItem extends BindableItem {
    public static final int viewType = 0;
    public final Function0<Unit> onDelete;
    public final Function0<Unit> onEdit;
    /**
     * The lazy model depends only on the final visiting field, so computing it once stays correct
     * for the item's whole life.
     */
    public final Lazy state$delegate = LazyKt.lazy(new ItemStateInitializer());
    public final SydaTraVisitingWithoutMemo visiting;

    public SydaTraVisitingListItem(SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo, Function0<Unit> function0, Function0<Unit> function02) {
        super();
        // Only visiting is checked for null. The two callbacks are stored unchecked, so a null one
        // throws when its view is clicked.
        Intrinsics.checkNotNullParameter(sydaTraVisitingWithoutMemo, "visiting");
        this.visiting = sydaTraVisitingWithoutMemo;
        this.onEdit = function0;
        this.onDelete = function02;
    }

    // Creates the item's UI model on first use.
    private final class ItemStateInitializer extends Lambda implements Function0 {
        ItemStateInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return VisitingListItemUiModel.Companion.create(SydaTraVisitingListItem.this.visiting, null);
        }
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Two SydaTraVisitingListItems with equal UI models count as unchanged even if their
        // callbacks differ, and other item types fall back to equals.
        return diffableItem instanceof SydaTraVisitingListItem ? Intrinsics.areEqual(((SydaTraVisitingListItem) diffableItem).getState(), getState()) : equals(diffableItem);
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Matching on visitingId lets the diff treat a rebuilt item for the same visiting as the
        // same row, and then compare its content.
        return diffableItem instanceof SydaTraVisitingListItem ? Intrinsics.areEqual(((SydaTraVisitingListItem) diffableItem).visiting.visitingId, this.visiting.visitingId) : super.isSameAs(diffableItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        CheckableItemBinding checkableItemBinding = (CheckableItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(checkableItemBinding, "binding");
        checkableItemBinding.setViewModel(getState());
        // Listeners are set on every bind, so a recycled view takes this item's callbacks in place
        // of the previous item's.
        checkableItemBinding.endDivider.setOnClickListener(v -> this.onEdit.invoke());
        checkableItemBinding.divider.setOnClickListener(v -> this.onDelete.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (CheckableItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_list_item;
    }

    public final VisitingListItemUiModel getState() {
        return (VisitingListItemUiModel) this.state$delegate.getValue();
    }
}
