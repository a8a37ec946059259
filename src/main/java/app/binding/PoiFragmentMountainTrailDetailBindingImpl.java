/*
 * Binds a layout whose root is a single RecyclerView with no variables or binding expressions. The
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings therefore only tracks
 * whether a pass is pending.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class PoiFragmentMountainTrailDetailBindingImpl extends PoiFragmentMountainTrailDetailBinding {

    public PoiFragmentMountainTrailDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the RecyclerView is also the root view, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private PoiFragmentMountainTrailDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: no view depends on data, so a set bit only means a pass
                // is pending.
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // No view depends on variables, so a pass only clears the pending bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
