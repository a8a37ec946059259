/*
 * Concrete binding for a layout whose only bound view is an ImageView. Construction maps that one
 * view, clears its tag, tags the root with this binding and requests a rebind, and executeBindings
 * has nothing to apply beyond clearing the dirty flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class ImageItemBinding extends EmptyBinding {

    /**
     * Starts at -1, with all bits set, so the binding reads as pending until executeBindings
     * clears it; the constructor's invalidateAll first narrows it to 1.
     */
    public long dirtyFlags = -1;

    public ImageItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private ImageItemBinding(DataBindingComponent component, View root, Object[] bindingComponents) {
        super(component, root
        );
        ((ImageView) bindingComponents[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
            this.dirtyFlags = 0;
        }
    }
}
