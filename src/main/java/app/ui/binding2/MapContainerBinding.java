/*
 * Data binding for a layout whose ConstraintLayout root holds one FrameLayout with the id
 * map_container. The layout declares no variables, so executeBindings only clears the dirty flag
 * that construction and invalidateAll set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class MapContainerBinding extends MapContainerBindingBase {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // map_container is bound at slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.map_container, 1);
    }

    /**
     * Starts at -1, so the binding reports pending work before its first pass.
     */
    public long mDirtyFlags = -1L;

    public MapContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves two slots: slot 0 is the root, slot 1 is the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private MapContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find it later for the same view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
