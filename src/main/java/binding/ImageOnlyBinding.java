/*
 * Binds a layout made of a single root ImageView with no variables. The constructor maps that
 * view, clears its tag and registers this binding on the root without keeping the view in a field.
 * It then marks itself dirty so the framework's rebind runs executeBindings, which only resets the
 * flag.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class ImageOnlyBinding extends ImageBindingBase {
    /**
     * Nonzero means changes are pending. The constructor sets it to 1 through invalidateAll().
     */
    public long mDirtyFlags = -1;

    public ImageOnlyBinding(DataBindingComponent dataBindingComponent, View view) {
        // Requesting one slot with no id map means only the root view, at index 0, is mapped.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    // The layout's views are mapped once before the base constructor runs
    private ImageOnlyBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        ((ImageView) bindings[0]).setTag(null);
        // With the binding stored under R.id.dataBinding, later lookups on the root view return
        // this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock matches the one used when the flag is written, so the answer reflects the
        // latest invalidate or execute.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // With no variables in the layout, every id is reported as set and nothing is kept.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
