/*
 * Concrete binding for a layout with a root FrameLayout and a MaterialButton found by id. The
 * button goes to ActionButtonBinding, and the root is exposed as myStationButtonContainer. No
 * values are bound, so the class tracks one dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

public final class TalraTecEditMyStationBinding extends ActionButtonBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * The initial -1 lasts only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout myStationButtonContainer;

    public TalraTecEditMyStationBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots: index 0 is the tagged root, and index 1 is the button registered in
        // VIEWS_WITH_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private TalraTecEditMyStationBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        myStationButtonContainer = frameLayout;
        frameLayout.setTag(null);
        // Attaching this binding to the root lets the library return it for that view.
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
        sparseIntArray.put(R.id.train_service_info_setting_edit_my_station_button, 1);
    }
}
