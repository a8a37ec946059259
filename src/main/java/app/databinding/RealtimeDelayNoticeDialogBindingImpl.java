/*
 * Binds the realtime delay notice dialog layout and exposes its OK button to the parent binding
 * class. The layout declares no variables or observed fields, so the dirty flag only tracks
 * whether a binding pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

public final class RealtimeDelayNoticeDialogBindingImpl extends RealtimeDelayNoticeDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1, set by invalidateAll, is the only flag, and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // The title, message and OK button are found by id in slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.realtime_delay_notice_dialog_title, 1);
        sViewsWithIds.put(R.id.realtime_delay_notice_dialog_message, 2);
        sViewsWithIds.put(R.id.realtime_delay_notice_dialog_ok_button, 3);
    }

    public RealtimeDelayNoticeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RealtimeDelayNoticeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[3]);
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
            // With nothing to bind, a pass only clears the flag, so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever recorded.
        return false;
    }
}
