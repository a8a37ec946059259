/*
 * Binding for the menu list layout, which maps a single view, the RecyclerView, and has no binding
 * expressions. Its dirty flags only record that a pass is pending, and executeBindings just clears
 * them.
 */
package app.ui.aboutapp;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class MenuListBindingImpl extends MenuListBindingBase {

    /**
     * Init
     */
    public MenuListBindingImpl(DataBindingComponent bindingDeclarationValueComponent, View rootView) {
        // mapBindings is asked for a single slot with no id table, and slot 0 holds the
        // RecyclerView.
        super(bindingDeclarationValueComponent, rootView, (RecyclerView) ViewDataBinding.mapBindings(bindingDeclarationValueComponent, rootView, 1, null, null)[0]);

        this.dirtyFlags = -1L;

        this.menuRecycler.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever requests a rebind.
        return false;

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags;
}
