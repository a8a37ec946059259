/*
 * Maps a LinearLayout row with two text views, found by id, into a binding that has no bound
 * variables, so every rebind only clears its dirty flag. The public constructor builds a
 * three-slot array through sViewsWithIds. The private constructor passes slots 1 and 2 to the base
 * class, clears the root's tag, tags the root with this binding and marks the binding dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

/**
 * Detail row of a traffic information: the detail text and the status label. No variables; the
 * item sets both texts itself.
 */
public final class TrafficInformationDetailItemBinding extends TwoTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detail_text, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TrafficInformationDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the array size: slot 0 holds the root, and slots 1 and 2 hold the views keyed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TrafficInformationDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing to bind separately. hasPendingBindings
            // reports true until executeBindings zeroes it.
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
        // Returns false for every id, so any variable set on this binding is reported as not
        // belonging to it.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
