/*
 * Binds a layout whose root view is itself a RecyclerView. It has no variables and no observed
 * data, so the binding methods only set and clear the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.R;

public final class RouteFragmentDetailExternalLinkBindingImpl extends app.databinding.RecyclerBaseBinding {

    public RouteFragmentDetailExternalLinkBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no includes or id map, mapBindings returns only the root, so slot 0 is
        // the list itself.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.mList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
