/*
 * Binds a layout with a single TextView and no variables: setVariable reports every id as handled
 * without storing it, and executeBindings only clears the pending flag, setting nothing on the
 * view.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

public final class SingleTextBinding extends TabPremiumIconTextBinding {

    public long dirtyFlags = -1L;
    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
             root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    }

    private SingleTextBinding(DataBindingComponent bindingComponent,
                            View root,
                            TextView text) {
        super(bindingComponent,root,text);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No bits are inspected, so the flags are cleared without a local copy;
            // hasPendingBindings then reports false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
