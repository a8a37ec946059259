/*
 * Binds one view's background color to the color field of a VerticalDividerItemUiModel. setModel
 * and invalidateAll set dirty bits, and executeBindings reads the color and passes it to a shared
 * helper. Nothing is observed, so the color updates only when a model is set or the binding is
 * invalidated.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ColorValue;
import app.ui.list.VerticalDividerItemUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.R;

public final class SimpleTextBinding extends PlainViewBinding {
    public long mDirtyFlags;

    public SimpleTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings with one slot returns the root view, which is passed straight to the
        // superclass and then used as container.
        super(dataBindingComponent, view, (View) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // Replaced by invalidateAll at the end of the constructor, which leaves only bit 2 set.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        ColorValue colorValue;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerticalDividerItemUiModel verticalDividerItemUiModel = this.model;
        // 3 is 1|2, so the color is read only after setModel or full invalidation. With a null
        // model the color is null.
        if ((j & 3) == 0 || verticalDividerItemUiModel == null) {
            colorValue = null;
        } else {
            colorValue = verticalDividerItemUiModel.color;
        }
        if ((j & 3) != 0) {
            // The helper runs under the same mask and receives null when there is no model.
            UtilsKt.setBackgroundColorFrom(this.container, colorValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Only this binding's own bits count, because the layout includes nothing.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 2, which mask 3 covers, so the next pass applies the color
            // again.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override // ui.binding.PlainViewBinding
    public final void setModel(VerticalDividerItemUiModel verticalDividerItemUiModel) {
        this.model = verticalDividerItemUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 40 is the same variable id that setVariable sends here.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (40 == variableId) {
            setModel((VerticalDividerItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
