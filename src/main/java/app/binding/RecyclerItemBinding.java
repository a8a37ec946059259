/*
 * Data binding for a layout whose only mapped view is a RecyclerView. It binds no variables or
 * observed fields, so a binding pass does nothing more than clear the single dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class RecyclerItemBinding extends PoiFragmentDetailAroundBinding {

    public long mDirtyFlags;

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Uses one slot for the RecyclerView and has no includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[0]);
        // The value -1 marks everything dirty until invalidateAll narrows it to bit 0x1.
        mDirtyFlags = -1L;

        ((RecyclerView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag, which makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
