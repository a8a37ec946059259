/*
 * Binds the POI callout layout: a root LinearLayout and two outline text views found by id. The
 * main text sits in slot 1 and the sub text in slot 2, and both go to the base class fields. The
 * constructor clears the root's tag, attaches the binding to the root and marks it dirty.
 * executeBindings then only resets the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.ntmapdomain.ui.view.OutlineTextView;

public final class PoiCalloutBinding extends PoiCalloutBindingBase {

    /**
     * Assigns the main and sub text ids to slots 1 and 2 of the mapped array; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Stays at -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        viewIds.put(R.id.map_callout_poi_main_text, 1);
        viewIds.put(R.id.map_callout_poi_sub_text, 2);
    }

    public PoiCalloutBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots cover the root and the two ids in viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base constructor
    private PoiCalloutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (OutlineTextView) bindings[1], (OutlineTextView) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // The root is only needed long enough to clear its mapping tag.
        linearLayout.setTag(null);
        // Makes the binding retrievable from its root view.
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
                // Under the same lock as the writers, so a caller on another thread sees the
                // current flag.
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
        // With no variables declared, any id is treated as set and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
