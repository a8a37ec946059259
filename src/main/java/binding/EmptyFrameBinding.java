/*
 * Binds a layout whose only mapped view is a root FrameLayout and which declares no variables.
 * Construction maps the view, clears its tag, registers this binding on the view and marks it
 * dirty. The rebind that follows calls executeBindings, which only clears the dirty flag because
 * nothing is bound.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class EmptyFrameBinding extends EmptyFrameBindingBase {
    /**
     * Nonzero means changes are pending. The constructor sets it to 1 through invalidateAll().
     */
    public long mDirtyFlags = -1;
    public final FrameLayout frameLayout;

    public EmptyFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    // The layout's views are mapped once before the base constructor runs
    private EmptyFrameBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout;
        // Clears the tag the layout placed on this view for mapping, once mapping is done.
        frameLayout.setTag(null);
        // Storing this binding under R.id.dataBinding lets later lookups find the binding from the
        // root view.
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
            // Reads under the same lock that executeBindings and invalidateAll write under, so
            // another thread sees the latest flag.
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
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }
}
