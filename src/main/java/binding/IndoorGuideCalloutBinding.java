/*
 * Binds the indoor guide callout layout: a root ConstraintLayout and three text views reached by
 * id. The static id map places the views in array slots 1 to 3 behind the root at 0. The
 * constructor casts those slots into the base class fields, registers this binding on the root and
 * marks it dirty. No variables exist, so executeBindings only resets the flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class IndoorGuideCalloutBinding extends IndoorGuideCalloutBindingBase {

    /**
     * Maps each layout view id to its slot in the array returned by mapBindings; slot 0 is left
     * for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 and becomes 1 through invalidateAll in the constructor; zero means nothing is
     * pending.
     */
    public long mDirtyFlags = -1;

    static {
        viewIds.put(R.id.map_indoor_guide_next_transport_platform_callout_link_name, 1);
        viewIds.put(R.id.map_indoor_guide_next_transport_platform_callout_destination_and_platform, 2);
        viewIds.put(R.id.map_indoor_guide_next_transport_platform_callout_caution, 3);
    }

    public IndoorGuideCalloutBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots are requested: the root plus the three ids registered in viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base constructor
    private IndoorGuideCalloutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base takes destination before link name, so slot 2 (destination and platform) comes
        // before slot 1 (link name) in this call.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        TextView cautionText = (TextView) bindings[3];
        this.rootLayout.setTag(null);
        // Registering under R.id.dataBinding ties the root view back to this binding.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }
}
