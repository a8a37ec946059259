/*
 * Builds the binding for a layout whose root is a single RecyclerView. It binds no variables, so
 * the rebind cycle only clears its dirty flag. The RecyclerView is exposed through the base class
 * for other code to configure.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class TransportationFragmentTrafficInformationDetailListBindingImpl extends RecyclerListBaseBinding {

    /**
     * The initial -1 is overwritten by the constructor's invalidateAll. After that, only 1 (dirty)
     * or 0 is stored.
     */
    public long pendingFlags = -1;

    public TransportationFragmentTrafficInformationDetailListBindingImpl(DataBindingComponent component, View view) {
        // The views are mapped inline in the super call. Slot 0 is the root view, which is the
        // RecyclerView itself.
        super(component, view, (RecyclerView) mapBindings(component, view)[0]);
        recyclerView.setTag(null);
        // Tagging the root lets DataBindingUtil.bind on this view return this instance rather than
        // building another.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so one executeBindings pass runs, though that pass has
            // nothing to apply.
            pendingFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, although no value is stored.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated; clearing the flag only stops hasPendingBindings from reporting
            // work.
            pendingFlags = 0;
        }
    }

    private static final Object[] mapBindings(DataBindingComponent component, View view) {
        // One slot for the root, with no includes and no id map.
        return ViewDataBinding.mapBindings(component, view, 0x1, null, null);
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int field) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }
}
