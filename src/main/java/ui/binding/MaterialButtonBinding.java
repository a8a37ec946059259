/*
 * Binds a single MaterialButton that is also the layout's root view. It declares no variables and
 * observes nothing. Each binding pass, which only invalidation starts, passes null for the
 * button's top margin and text to the shared helpers.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseCardBinding;
import app.util.UtilsKt;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

public final class MaterialButtonBinding extends BaseCardBinding {
    public final MaterialButton button;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }

    public MaterialButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot, holding the button itself, with no includes and no views found only by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private MaterialButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero local fields are declared, which matches the onFieldChange above that always
        // returns false.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        MaterialButton materialButton = (MaterialButton) bindings[0];
        this.button = materialButton;
        materialButton.setTag(null);
        // Stores this binding on the button so it can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // invalidateAll sets bit 2, which mask 3 covers, so these helpers run after construction
        // and after each later invalidateAll.
        if ((j & 3) != 0) {
            UtilsKt.setTopMargin(this.button, null);
            BindingAdapters.setText(this.button, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 2 and schedules a pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
