/*
 * Concrete binding for map_typhoon_detail: the constructor maps the layout's two views by index,
 * passes the recycler to the base class and marks everything dirty; with no variables,
 * executeBindings only clears that flag.
 */
package com.sysazo.local.sysazo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

/**
 * No variables: the recycler is found by id at slot 1, the root sits at slot 0.
 */
public final class MapTyphoonDetailBindingImpl extends MapTyphoonDetailBinding {
    /**
     * Maps view ids to indexes in the bindings array; the root has no entry here because it is
     * always index 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags = -1L;

    public MapTyphoonDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped, the root at index 0 and the recycler at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MapTyphoonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged so later binds of this view can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables or observed fields to track.
            mDirtyFlags = 0x1L;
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, which makes hasPendingBindings false
            // again.
            mDirtyFlags = 0;
        }
    }
}
