/*
 * Maps a two-text pull-down row that has no binding variables. Construction locates the title and
 * pull-down text views by id and hands them to the superclass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

/**
 * Two-text row with no binding variables. executeBindings() only clears the flags and never writes to the views.
 */
public final class PullDownItemBinding extends TwoTextBinding {
    /**
     * Puts the title view in slot 1 and the pull-down view in slot 2, while slot 0 is the root
     * layout.
     */
    public static final SparseIntArray bindingIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIds = sparseIntArray;
        sparseIntArray.put(R.id.pull_down_item_title, 1);
        sparseIntArray.put(R.id.pull_down_item_pull_down, 2);
    }

    public PullDownItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Asks for three slots: the root plus the two mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, bindingIds));
    }

    private PullDownItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2, the pull-down view, comes before slot 1, the title, in the superclass argument
        // order.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        // Overwritten by invalidateAll() at the end of this constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This single bit only marks the first pass as pending. hasPendingBindings() reports true until executeBindings()
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
