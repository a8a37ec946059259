/*
 * Concrete binding for a layout whose only mapped view is its root ConstraintLayout and which
 * binds no values. Construction maps one slot, clears the root's binding tag, registers the
 * binding on the root and invalidates it. After that the dirty flag alone decides
 * hasPendingBindings, and executeBindings simply clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import app.mypage.binding.SingleViewDataBinding;

public final class SingleLayoutBinding extends SingleViewDataBinding {

    /**
     * Starts fully set; during construction invalidateAll replaces it with 1, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public SingleLayoutBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // With one slot and no includes or id map, index 0 is the root and the only view found.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (IncludedLayouts) null, (SparseIntArray) null));
    }

    private SingleLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Any call marks the binding pending and schedules a rebind through ViewDataBinding.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
