/*
 * Binds a layout holding a ConstraintLayout Flow helper. It takes no values, so binding only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

public final class PoiCategoryFlowBinding extends FlowBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public PoiCategoryFlowBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 the ConstraintLayout root and 1 the Flow, found through its id
        // poi_detail_around_category_item_flow.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private PoiCategoryFlowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Flow) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, for full invalidation. It keeps hasPendingBindings true until
            // the next executeBindings.
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is pushed into views. Clearing the flag is all that marks the binding as up
            // to date.
            this.dirtyFlags = 0;
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.poi_detail_around_category_item_flow, 1);
    }

}
