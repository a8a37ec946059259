/*
 * Binds a timetable history screen to a TimetableHistoryViewModel, whose emptyState LiveData
 * controls whether titleView is visible. setViewModel sets bit 0x2, an emitted emptyState value
 * sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4. Each of these leads to
 * executeBindings, which snapshots and clears the flags, re-registers the LiveData observer and
 * applies the value. The recycler view is only mapped here and never bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableHistoryViewModel;

import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TimetableHistoryBindingImpl extends TimetableHistoryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the three-slot array is the recycler found by id; slot 1, titleView, comes
        // from a binding tag, and slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.timetable_history_recycler, 2);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public TimetableHistoryBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }
    private TimetableHistoryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // initialize
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to locate the root and titleView.
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind; it lies inside the 0x7 mask in
                // executeBindings, so the first pass reads emptyState.
                mDirtyFlags = 0x4L;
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
        // Only local field 0, registered for emptyState in executeBindings, is observed; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeviewModelEmptyState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeviewModelEmptyState(LiveData viewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable TimetableHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel variable (the id setVariable
        // checks) changed, then schedules a rebind.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TimetableHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TimetableHistoryViewModel viewModel = this.mViewModel;
        // 0x7 joins all three bits, so an emptyState change, a new viewModel or a full
        // invalidation each trigger the read. Example: if only emptyState changed, 0x1 & 0x7 is
        // 0x1, which is nonzero.
        long emptyStateFlags = dirtyFlags & 0x7L;
        boolean viewModelEmptyStateGetValue = false;

        if (emptyStateFlags != 0L) {
            LiveData viewModelEmptyState;
            if (viewModel != null) {
                // read viewModel.emptyState
                viewModelEmptyState = viewModel.emptyState;
            } else {
                viewModelEmptyState = null;
            }
            // Registration under id 0 follows the current viewModel: a new viewModel moves the
            // observer to its emptyState, and a null one removes it.
            updateLiveDataRegistration(0, viewModelEmptyState);
            // read viewModel.emptyState.getValue()
            viewModelEmptyStateGetValue = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? (Boolean) viewModelEmptyState.getValue() : null);
        }
        // Views are touched only when one of the related bits was set; otherwise titleView keeps
        // its current state.
        if (emptyStateFlags != 0L) {
            ViewExtensionsKt.setVisible(this.titleView, viewModelEmptyStateGetValue);
        }
    }
}
