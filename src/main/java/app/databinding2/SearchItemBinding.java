/*
 * Concrete SingleTextBinding for a search row with no variables or observed fields. The
 * constructor maps four views, namely the root ConstraintLayout at slot 0 and the icon, text and
 * suffix at slots 1 to 3 by resource id, and passes only the text view to the parent. Binding
 * passes have nothing to write and only reset dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class SearchItemBinding extends SingleTextBinding {

    /**
     * Maps resource ids to array slots; mapBindings puts each matching view in its slot, so slot
     * 2, which goes to the parent, holds the search_item_text view.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.search_item_icon, 1);
        viewIndexMap.put(R.id.search_item_text, 2);
        viewIndexMap.put(R.id.search_text_suffix, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SearchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Sets the full-rebind bit and schedules a pass, and that pass only clears the bit.
        invalidateAll();
    }
}
