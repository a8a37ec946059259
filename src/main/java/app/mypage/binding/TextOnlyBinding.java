/*
 * Binds a layout whose root is a single TextView, with no variables or observed fields, so each
 * pass only clears the pending flag.
 */
package app.mypage.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class TextOnlyBinding extends SingleViewDataBinding {
    public long dirtyFlags;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings below runs after super, and its slot 0 is the root TextView.
        super(bindingComponent, root);
        // Overwritten with 1 by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        ((TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        // The tag lets DataBindingUtil return this instance for the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted without being stored.
        return true;
    }
}
