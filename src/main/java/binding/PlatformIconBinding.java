/*
 * Binds a layout whose single root view is an ImageView and which has no variables. Unlike the
 * other bindings here, it maps the view inside the super call and passes it straight to the base,
 * which stores it as iconView. It then clears the tag, registers itself on the root and marks
 * itself dirty. executeBindings only clears that flag.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class PlatformIconBinding extends PlatformIconBindingBase {
    /**
     * Nonzero means changes are pending. The constructor sets it to 1 through invalidateAll().
     */
    public long mDirtyFlags = -1;

    public PlatformIconBinding(DataBindingComponent dataBindingComponent, View view) {
        // Mapping one slot with no id map returns just the root, which is cast to ImageView and
        // handed to the base.
        super(dataBindingComponent, view, (ImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.iconView.setTag(null);
        // Storing the binding under R.id.dataBinding lets the icon view be traced back to it
        // later.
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
        // Triggers the framework's rebind, which ends in executeBindings resetting the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables exist in this layout, so every id is reported as set and none is kept.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
