/*
 * Binds a RadioBottomGroup selection to the single radio group view. setSelection stores it and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings passes the current selection to
 * RadioGroupBindingAdapters.setupRadioGroup whenever either bit is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listitem.RadioBottomGroup;
import com.sysazo.local.sysazo.R;
import app.bindingadapter.RadioGroupBindingAdapters;

public final class RadioGroupBinding extends RadioGroupFormBinding {
    public long mDirtyFlags;

    public RadioGroupBinding(DataBindingComponent bindingComponent, View view) {
        // The layout maps to one view, the radio group at index 0, so no id table is needed.
        super(bindingComponent, view, (RadioGroup) ViewDataBinding.mapBindings(bindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0]);
        this.mDirtyFlags = -1L;
        this.mRadioGroup.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 passes the 3 mask, so the first pass runs setupRadioGroup even before any
            // selection is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flag;
        RadioBottomGroup selection;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        selection = this.mSelection;
        // For example, after setSelection the flags are 1, 3 & 1 is 1, and the group is set up
        // again. A null selection is passed through unchanged.
        if ((flag & 3L) != 0) {
            RadioGroupBindingAdapters.setupRadioGroup(this.mRadioGroup, selection);
        }
    }

    @Override
    public void setSelection(RadioBottomGroup radioBottomGroup) {
        this.mSelection = radioBottomGroup;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 45 matches the id that setVariable routes to setSelection.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching the selection.
        if (45 == variableId) {
            setSelection((RadioBottomGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
