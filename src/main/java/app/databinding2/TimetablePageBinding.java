/*
 * Concrete binding for a timetable page made of an included loading layout and a fast-scroll
 * recycler, both handed to IndexScrollListBinding. It binds no values of its own. Its work is
 * keeping the included loadingBinding in step: the child is registered as a contained binding,
 * invalidated and executed with this one, consulted by hasPendingBindings, and given the same
 * lifecycle owner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import ui.binding.MultiSectionLayoutBase;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class TimetablePageBinding extends IndexScrollListBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TimetablePageBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root at 0, the included loading layout at 1 from INCLUDES, and the
        // recycler at 2 from VIEWS_WITH_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private TimetablePageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MultiSectionLayoutBase) bindings[1], (IndexFastScrollRecyclerView) bindings[2]);
        // Runs after super, so loadingBinding is already assigned; it makes this binding the
        // container of the included one.
        setContainedBinding(loadingBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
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
        // The flags are cleared without being read, and each pass forwards to the included
        // binding.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int fieldId) {
        boolean z;
        // Only local field 0 with field id 0 sets bit 1 and returns true, which tells
        // ViewDataBinding to request a rebind; any other combination returns false.
        if (i == 0) {
            MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidation, which is passed on to the included binding before the
            // rebind request.
            mDirtyFlags = 2L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(
            0,
            new String[]{"loading_layout"},
            new int[]{1},
            new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.timetable_page_recycler, 2);
    }
}
