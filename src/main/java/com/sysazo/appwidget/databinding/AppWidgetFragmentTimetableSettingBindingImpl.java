/*
 * Concrete binding for the timetable widget setting layout that tracks pending work in mDirtyFlags
 * under its own lock. The constructor clears the root tag and calls invalidateAll. setViewModel
 * stores the model and sets its bit. executeBindings only clears the flags, since no view reads
 * the model.
 */
package com.sysazo.appwidget.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.timetable.nav.TimetableWidgetSettingViewModel;

import com.sysazo.local.sysazo.BR;

/**
 * Only the root is mapped. Bit 0x1 is viewModel and bit 0x2 a full rebind.
 */
public final class AppWidgetFragmentTimetableSettingBindingImpl extends AppWidgetFragmentTimetableSettingBinding {
    /**
     * It starts with every bit set, so hasPendingBindings is true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public AppWidgetFragmentTimetableSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings looks for one bound view, which is the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private AppWidgetFragmentTimetableSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending viewModel bit with the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((TimetableWidgetSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(TimetableWidgetSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, and clearing the flags alone ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
