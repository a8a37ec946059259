/*
 * Binds a tutorial dialog layout that has no variables and no observed data. The constructor
 * locates five views by id and passes four of them to the superclass, and the binding methods only
 * track and clear the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.R;

public final class OcrTutorialBinding extends app.databinding.CardPagerBinding {

    /**
     * Maps view ids to slot numbers so that mapBindings places each found view at its slot; slot 0
     * is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ocr_tutorial_dialog_title, 1);
        sViewsWithIds.put(R.id.ocr_tutorial_pager, 2);
        sViewsWithIds.put(R.id.ocr_tutorial_indicator_first, 3);
        sViewsWithIds.put(R.id.ocr_tutorial_indicator_second, 4);
        sViewsWithIds.put(R.id.ocr_tutorial_ok_button, 5);
    }

    public OcrTutorialBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OcrTutorialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the title view, is located but neither passed on nor kept in a field.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // There are no bound expressions, so clearing the flags is the whole pass.
                mDirtyFlags = 0x0L;
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
