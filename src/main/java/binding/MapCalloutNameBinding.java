package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class MapCalloutNameBinding extends BaseMapCalloutNameBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, which is not listed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero means changes are pending. The constructor sets it to 1 through invalidateAll().
     */
    public long mDirtyFlags = -1;

    static {
        viewIds.put(R.id.map_callout_name_text, 1);
        viewIds.put(R.id.map_callout_disclosure, 2);
    }

    public MapCalloutNameBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root plus the two ids mapped above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base constructor
    private MapCalloutNameBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (TextView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once the view has been mapped.
        linearLayout.setTag(null);
        // Stores this binding on the view so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and then calls requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears all pending flags. hasPendingBindings() then returns false until invalidateAll() runs again.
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
        // Always returns false, whatever the arguments.
        return false;
    }
}
