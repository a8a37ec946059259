/*
 * Concrete binding for a layout holding a RecyclerView, which it hands to RouteListBaseBinding. It
 * binds no model values, so a rebind pass only clears its dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysazo.local.sysazo.R;

public final class RouteFragmentMoveRecordEditTopBindingImpl extends RouteListBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler is found by id into slot 1; slot 0 holds the ConstraintLayout root, found
        // by its tag.
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.route_move_record_edit_recycler, 1);
    }

    public RouteFragmentMoveRecordEditTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RouteFragmentMoveRecordEditTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel() {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
