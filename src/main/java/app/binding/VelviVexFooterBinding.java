/*
 * Binds a footer layout whose two notice TextViews are collected by id into slots 1 and 2 and kept
 * only in constructor locals. No variable is stored, so executeBindings does nothing but clear the
 * dirty flags, and invalidateAll sets bit 1, which makes hasPendingBindings report true until the
 * next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class VelviVexFooterBinding extends BaseBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.poi_detail_coin_locker_footer_notice_first, 1);
        viewIdIndexes.put(R.id.poi_detail_coin_locker_footer_notice_second, 2);
    }

    public VelviVexFooterBinding(DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root);
        this.dirtyFlags = -1L;
        // Three slots: 0 the root ConstraintLayout, 1 and 2 the notices found through
        // viewIdIndexes.
        final Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, viewIdIndexes);
        final TextView textView = (TextView) bindings[1];
        final TextView textView2 = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
