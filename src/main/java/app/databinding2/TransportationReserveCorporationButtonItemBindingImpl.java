/*
 * Concrete binding for a layout whose root is itself a TextView; that view is handed to
 * LabelTextBinding as labelText, and no values are bound to it. Its dirty flag follows the same
 * cycle as the other static bindings: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class TransportationReserveCorporationButtonItemBindingImpl extends LabelTextBinding {

    public long mDirtyFlags = -1L;

    public TransportationReserveCorporationButtonItemBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot with no includes or id map, so index 0 is the root and the only mapped view;
        // the body then clears its binding tag and attaches this binding to it.
        super(dataBindingComponent, view, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (IncludedLayouts) null, (SparseIntArray) null)[0]);
        labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
