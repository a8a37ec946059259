/*
 * Binds a layout made of a label, a detail text and a map icon. The layout has no binding
 * variables and nothing for executeBindings to apply. Its dirty flag only lets hasPendingBindings
 * report true until the first executeBindings clears it.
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

public final class LabelDetailBinding extends TwoTextBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The label, detail text and map icon have no binding tags, so they are mapped here to
        // slots 1 to 3.
        sViewIds.put(R.id.label, 1);
        sViewIds.put(R.id.detail_text, 2);
        sViewIds.put(R.id.map_icon, 3);
    }

    public LabelDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIds));
    }

    private LabelDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The detail text (slot 2) and the label (slot 1) go to the base class. The map icon in
        // slot 3 is cast but not kept.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        ImageView mapIcon = (ImageView) bindings[3];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole job.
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }
}
