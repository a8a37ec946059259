/*
 * Binding for a layout whose only view is a TextView and which declares no variables. It clears
 * the view's tag, marks itself dirty and lets executeBindings just clear the flag, since there is
 * nothing to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class RecordTitleBinding extends EmptyBinding {
    public long dirtyFlags;

    public RecordTitleBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root TextView, with no includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RecordTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set even though nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // With no variables or observables, the pass only clears the dirty flag so
        // hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It marks that the first pass has not yet run.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
