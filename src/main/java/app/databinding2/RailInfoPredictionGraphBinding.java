/*
 * Concrete binding for a prediction graph layout that has no bound variables: it maps three views
 * from the root and hands them to SolmeZaBinding. Its dirty-flag cycle only records that an
 * initial pass is pending, and executeBindings clears that flag without writing to any view.
 * setVariable returns true for every id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class RailInfoPredictionGraphBinding extends SolmeZaBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        // Maps two view ids to binding-array slots 1 and 2, which the private constructor casts to
        // TextView and ImageView.
        viewIdMap = new SparseIntArray();
        RailInfoPredictionGraphBinding.viewIdMap.put(R.id.rail_info_resumption_prediction_graph_x_label_value, 1);
        RailInfoPredictionGraphBinding.viewIdMap.put(R.id.rail_info_resumption_prediction_graph_x_label_description, 2);
    }

    public RailInfoPredictionGraphBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 3-slot array: slot 0 holds the ConstraintLayout
        // passed up as the parent's first view, and slots 1 and 2 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, RailInfoPredictionGraphBinding.viewIdMap));
    }

    private RailInfoPredictionGraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        // -1 sets every bit, so a pass is pending from construction; invalidateAll below
        // overwrites it with 1.
        this.mDirtyFlags = -1;
        // Clears the layout's binding tag from the view now that it has been mapped.
        this.label.setTag((Object)null);
        // Registers this binding on the root so DataBindingUtil can find it later from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever used; hasPendingBindings stays true until the next
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
