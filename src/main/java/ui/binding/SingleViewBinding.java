/*
 * Binds a layout with a single mapped view and no variables: that view becomes anchorView, and
 * executeBindings only clears the dirty flag because nothing is bound.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class SingleViewBinding extends ViewOnlyDataBinding {
    public long mDirtyFlags = -1L;

    public SingleViewBinding(DataBindingComponent dataBindingComponent, View root) {
        // Only one view is mapped, so index 0 is the anchor view.
        super(dataBindingComponent, root, (View) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.anchorView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Returns true for every variable id, though nothing is stored or applied.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing bit 1, set by invalidateAll, is all the work; afterwards hasPendingBindings
            // reports false.
            this.mDirtyFlags = 0;
        }
    }
}
