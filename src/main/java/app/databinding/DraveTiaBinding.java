/*
 * Binds a layout made of a root ConstraintLayout and two RecyclerViews, a header list and a page
 * list, to DualRecyclerBinding, with no variables and no observed fields. The constructor puts the
 * views into a three-slot array and passes both lists to the superclass. It then calls
 * invalidateAll, which sets the one dirty bit, and executeBindings clears that bit without binding
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class DraveTiaBinding extends DualRecyclerBinding {

    /**
     * Maps the two recycler ids to array slots 1 and 2. Slot 0 holds the root layout, which is why
     * mapBindings is given three slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.route_contents_header_recycler, 1);
        sViewsWithIds.put(R.id.route_contents_page_recycler, 2);
    }

    public DraveTiaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    private DraveTiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. It replaces the all-ones start value of
            // mDirtyFlags.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted: the result always ends up false.
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags makes hasPendingBindings return false again. There are no views to
     * update.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
