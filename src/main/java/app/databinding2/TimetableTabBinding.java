/*
 * Concrete binding for a tab layout with a title and a sub-title TextView, found by id under a
 * root ConstraintLayout. Both views go to TransportationTimetableTabBinding, and nothing is bound
 * to them here. A single dirty flag is set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class TimetableTabBinding extends TransportationTimetableTabBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * The initial -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TimetableTabBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the tagged root at 0 and the two id-mapped views at 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private TimetableTabBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments run in reverse index order. Per VIEWS_WITH_IDS below, bindings[2] is the
        // timetable_tab_sub_title view and bindings[1] the timetable_tab_title view, so exchanging
        // them would swap the two views in the superclass.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Lets the library find this binding from the root view.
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
        sparseIntArray.put(R.id.timetable_tab_title, 1);
        sparseIntArray.put(R.id.timetable_tab_sub_title, 2);
    }
}
