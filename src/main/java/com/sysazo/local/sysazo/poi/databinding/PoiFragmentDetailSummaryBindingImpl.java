/*
 * The concrete binding for poi_fragment_detail_summary. The constructor maps the root's views,
 * clears the root's layout tag and marks everything dirty. setVariable routes BR.items to
 * setItems, and executeBindings only resets the dirty flags.
 */
package com.sysazo.local.sysazo.poi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.detail.PoiDetailViewModel;

import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;

/**
 * The recycler is found by id at slot 1. items has no expression in the layout, so a pass only
 * clears the flags. Bit 0x1 is items and bit 0x2 a full rebind.
 */
public final class PoiFragmentDetailSummaryBindingImpl extends PoiFragmentDetailSummaryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds the recycler; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    /**
     * Every bit is set until invalidateAll in the constructor narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public PoiFragmentDetailSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of binding slots: the root and the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PoiFragmentDetailSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings, which clears the flags again.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.items == variableId) {
            setItems((PoiDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItems(PoiDetailViewModel items) {
        // Only the field is stored; no dirty bit is set and no rebind is requested.
        this.mItems = items;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
