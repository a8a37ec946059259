/*
 * Binds a layout whose only mapped view is a RecyclerView and which has no variables or observed
 * fields, so its binding work is just setting and clearing one dirty flag.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class MapLayerListBinding extends BaseRecyclerBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public MapLayerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for a single slot, and slot 0 is the RecyclerView handed to the
        // base class.
        super(bindingComponent, root
            , (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        // Tagging the root with this binding lets the library find this instance from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
