/*
 * Binding for a layout whose root is a single RecyclerView and that declares no data variables. It
 * only holds that view, and nothing here sets the view's adapter or items. The dirty flag only
 * feeds the rebind cycle; executeBindings clears it and writes nothing.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class PoiFragmentNodeSearchHistoryBindingImpl extends RecyclerListBinding {
    private long dirtyFlags = -1;

    public PoiFragmentNodeSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The single mapped slot is both the root and the RecyclerView.
        super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
