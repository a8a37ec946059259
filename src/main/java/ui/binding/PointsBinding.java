/*
 * Maps a layout with a content container and departure and arrival point images that have no bound
 * variables. Its flags record only whether the first executeBindings has run since invalidateAll.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mypage.binding.SingleViewDataBinding;
import com.sysazo.local.sysazo.R;

public final class PointsBinding extends SingleViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids place the departure image in slot 1 and the arrival image in slot 2, with the
        // container in slot 0.
        sViewsWithIds.put(R.id.departure_point, 1);
        sViewsWithIds.put(R.id.arrival_point, 2);
    }

    public long dirtyFlags = -1L;

    public PointsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Both images are kept only as locals, so this binding exposes no field for them.
        final ImageView arrivalPoint = (ImageView) bindings[2];
        final ImageView departurePoint = (ImageView) bindings[1];
        final ConstraintLayout contentView = (ConstraintLayout) bindings[0];
        contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 marks a pending pass, so hasPendingBindings answers true until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // Nothing is bound to views, so clearing the flags is all a pass does.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
