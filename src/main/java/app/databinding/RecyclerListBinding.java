/*
 * Binds a layout whose only mapped view, slot 0, is the RecyclerView handed to the superclass as
 * recyclerView. It has no variables or expressions, so a binding pass only clears mDirtyFlags.
 * hasPendingBindings stays true from invalidateAll until the next executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class RecyclerListBinding extends RecyclerRetryBinding {
    public long mDirtyFlags;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[0]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every variable id without storing anything.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, the full-rebind bit, and schedules a pass that clears it again.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public void setOnRetry() {

    }

    @Override
    public boolean onFieldChange(int index, Object viewModel, int fieldId) {
        return false;
    }
}
