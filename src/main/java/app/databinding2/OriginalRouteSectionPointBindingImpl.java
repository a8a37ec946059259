/*
 * Concrete binding for the route section point layout, a ConstraintLayout root with five text
 * views found by id. It has no variables and no observed data: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

public final class OriginalRouteSectionPointBindingImpl extends OriginalRouteSectionPointBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the six-slot array built by mapBindings; slot 0 is the root,
        // and the constructor reads slots 1 to 5 in the order the base constructor expects.
        sViewsWithIds.put(R.id.transportation_original_route_sections_point_node_name, 1);
        sViewsWithIds.put(R.id.transportation_original_route_sections_point_arrival_time, 2);
        sViewsWithIds.put(R.id.transportation_original_route_sections_point_arrival_time_suffix, 3);
        sViewsWithIds.put(R.id.transportation_original_route_sections_point_departure_time, 4);
        sViewsWithIds.put(R.id.transportation_original_route_sections_point_departure_time_suffix, 5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public OriginalRouteSectionPointBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots: the root plus the five id-mapped text views.
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }
    private OriginalRouteSectionPointBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // initialize
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding as a tag on the root lets DataBindingUtil.getBinding return it
        // later.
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
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no view here depends on data;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
