/*
 * Binds the doorway callout layout: a root ConstraintLayout plus a name text and a floor-change
 * button reached by id. The static map gives the name slot 1 and the button slot 2. The
 * constructor casts those slots into the base fields, registers itself on the root and marks
 * itself dirty. executeBindings only resets the dirty flag, because the layout has no variables.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class MapCalloutDoorwayBinding extends BaseMapCalloutDoorwayBinding {

    /**
     * Gives each view id its index in the mapped array; index 0 belongs to the root view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings returns it to zero.
     */
    public long mDirtyFlags = -1;

    static {
        viewIds.put(R.id.map_callout_doorway_name, 1);
        viewIds.put(R.id.map_callout_doorway_change_floor_button, 2);
    }

    public MapCalloutDoorwayBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots are needed: the root and the two ids in viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base constructor
    private MapCalloutDoorwayBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base expects the button before the name, so slot 2 (button) is passed ahead of slot
        // 1 (name).
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        // Lets the root view be mapped back to this binding later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a rebind, after which executeBindings clears the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so any id is answered as set and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
