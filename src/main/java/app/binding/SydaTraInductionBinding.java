/*
 * Holds the views of an induction item, a ViewPager2 and a TabLayout indicator found by id,
 * without binding any data to them. The single dirty bit only records invalidation, and
 * executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

public final class SydaTraInductionBinding extends PoiMyVisitVisitingInductionItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1, set by invalidateAll, is used; no view value depends on it.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.my_visit_visiting_induction_item_pager, 1);
        // The pager fills slot 1 and the indicator slot 2 of the three mapped slots; slot 0 is the
        // root LinearLayout.
        sparseIntArray.put(R.id.my_visit_visiting_induction_item_indicator, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing the flags under the lock is the whole pass, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change applies.
        return false;
    }

    public SydaTraInductionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SydaTraInductionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TabLayout) bindings[2], (ViewPager2) bindings[1]);
        // All bits are set here, then replaced by 1 in invalidateAll, which schedules one pass.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
