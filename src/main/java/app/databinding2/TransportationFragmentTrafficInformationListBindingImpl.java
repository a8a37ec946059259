/*
 * Concrete binding for a list layout that has a RecyclerView and no variables. A single dirty-flag
 * field drives the rebind cycle: invalidateAll marks it, requestRebind schedules executeBindings,
 * and executeBindings clears it. That is the only work a rebind does.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseCardBinding;

import com.sysazo.local.sysazo.R;

public final class TransportationFragmentTrafficInformationListBindingImpl extends BaseCardBinding {

    /**
     * Nonzero means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public TransportationFragmentTrafficInformationListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Maps one tagged view, and slot 0 is passed on as the RecyclerView.
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mRoot.setTag(null);
        // Tags the root so data binding can find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, because there are no bound expressions to apply.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because the 0 local field count leaves no fields to observe.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
