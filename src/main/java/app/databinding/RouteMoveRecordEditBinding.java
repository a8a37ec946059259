/*
 * Connects a move-record edit screen's view model to an included loading layout through Android
 * data binding. setViewModel stores the model and marks it dirty. The next executeBindings pass
 * reads the model's loading controller, hands it to the include, and then runs the include's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to
 * the include, so both bindings stay in step. Dirty flags are read and written only while
 * synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.moverecord.ui.MoveRecordEditSydeLiaViewModel;
import app.ui.listitem.StatusViewModel;

import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;

import ui.binding.MultiSectionLayoutBase;

/**
 * Root at slot 0, the included loading_layout at slot 1 and the recycler, found by id, at slot 2.
 * The view model's loading controller drives the include. Bit 0x1 is the include, 0x2 viewModel
 * and 0x4 a full rebind.
 */
public final class RouteMoveRecordEditBinding extends RouteFragmentMoveRecordEditSydeLiaBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x4 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public RouteMoveRecordEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RouteMoveRecordEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MultiSectionLayoutBase) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, drops any pending 0x1 or 0x2 bits. 0x4 lies inside the 0x6 mask,
            // so the next pass still re-reads the loading controller.
            mDirtyFlags = 0x4L;
        }
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include also counts, even when this binding's own flags are
        // clear.
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MoveRecordEditSydeLiaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MoveRecordEditSydeLiaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingLayout((MultiSectionLayoutBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingLayout(MultiSectionLayoutBase loadingLayout, int fieldId) {
        // Only a whole-object change marks the include. Any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoveRecordEditSydeLiaViewModel viewModel = this.mViewModel;
        StatusViewModel viewModelLoadingController = null;
        // After setViewModel alone, the flags are 0x2, and 0x2 & 0x6 = 2, so the controller is
        // pushed. After an include change alone, the flags are 0x1, and 0x1 & 0x6 = 0, so the push
        // is skipped. A null view model pushes null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelLoadingController = viewModel.getLoadingController();
            }
            this.loadingLayout.setViewModel(viewModelLoadingController);
        }
        // This runs on every pass, whatever the flags, so the include's own pending changes are
        // flushed here.
        executeBindingsOn(this.loadingLayout);
    }
}
