/*
 * Concrete binding for a layout with no bound values: it maps the root ConstraintLayout, an image
 * and a registration MaterialButton, and passes the button to ActionButtonOnlyBinding. It keeps a
 * single dirty-flag word. Construction runs the public constructor, then mapBindings, then the
 * private constructor, then invalidateAll. That schedules one rebind, whose executeBindings just
 * clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

public final class InductionBinding extends ActionButtonOnlyBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public InductionBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: index 0 is the tagged root, and indices 1 and 2 come from VIEWS_WITH_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private InductionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[2]);
        ImageView imageView = (ImageView) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Registers this object on the root so the data binding library can return it again for
        // that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.induction_image, 1);
        sparseIntArray.put(R.id.registration_button, 2);
    }
}
