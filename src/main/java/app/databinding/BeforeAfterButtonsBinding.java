/*
 * Binds a layout that has two card buttons and no data variables. The constructor finds the views
 * through the id map, passes the two cards to the superclass, then marks the binding dirty so that
 * one bind pass runs. Nothing is bound to data, so executeBindings only clears the dirty flag.
 * hasPendingBindings reports whether that flag is still set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;

public final class BeforeAfterButtonsBinding extends RouteCardsBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root layout. The
     * spacer at slot 2 is looked up but not kept as a field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.route_detail_before_after_before_button, 1);
        sViewsWithIds.put(R.id.btn_space, 2);
        sViewsWithIds.put(R.id.route_detail_before_after_after_button, 3);
    }

    public BeforeAfterButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BeforeAfterButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments decides which superclass field receives each card, slot 3
        // first and slot 1 second.
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0x1 and schedules the first
        // bind pass.
        invalidateAll();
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses, so hasPendingBindings
        // returns false once this pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
