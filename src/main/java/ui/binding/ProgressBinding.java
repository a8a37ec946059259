/*
 * Binds a layout whose only view is a progress bar serving as the root. It takes no variables, so
 * a rebind only clears the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseCardBinding;
import com.sysazo.local.sysazo.R;

public final class ProgressBinding extends BaseCardBinding {
    public long mDirtyFlags;

    public ProgressBinding(DataBindingComponent bindingComponent, View view) {
        // One slot: index 0 is the progress bar, handed to the parent as its root view.
        super(bindingComponent, view, (ProgressBar) ViewDataBinding.mapBindings(bindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0]);
        this.mDirtyFlags = -1L;
        ((ProgressBar) super.mRoot).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as due even though executeBindings writes nothing.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the pending state that hasPendingBindings
        // reports.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing a value.
        boolean variableSet = true;
        return variableSet;
    }
}
