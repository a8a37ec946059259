/*
 * Concrete binding for a layout that holds a recycler view and an included loading layout, driven
 * by an AreaRideRecordAddSydeLiaViewModel. Bit 0x1 of mDirtyFlags marks a new view model and 0x2 a
 * full invalidate. executeBindings clears both bits under the lock and, when either is set, passes
 * the view model's loading state to the include. It registers no observed fields of its own, so
 * its own bits change only through setViewModel and invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.moverecord.ui.AreaRideRecordAddSydeLiaViewModel;
import app.ui.listitem.StatusViewModel;
import com.sysazo.local.sysazo.R;
import ui.binding.MultiSectionLayoutBase;

public final class RideRecordBinding extends ListViewModelBinding {

    /**
     * Three mapped views: index 0 is the root ConstraintLayout, 1 the included loading_layout and
     * 2 the recycler.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final MultiSectionLayoutBase loadingBinding;

    static {
        sIncludes.setIncludes(0,
            new String[] {"loading_layout"},
            new int[] {1},
            new int[] { R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // Gives the recycler index 2, which the private constructor passes to the superclass.
        sViewsWithIds.put(R.id.route_area_ride_record_add_stop_station_recycler, 2);
    }

    public RideRecordBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private RideRecordBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root,
                (RecyclerView) bindings[2]
                );
        this.loadingBinding = (MultiSectionLayoutBase) bindings[1];
        // Registers the include as a child binding, so its rebinds run under this binding.
        setContainedBinding(this.loadingBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(AreaRideRecordAddSydeLiaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so the first pass pushes a loading state even before a view model
                // is set; with no view model, the include receives null.
                mDirtyFlags = 0x2L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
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
        if (45 == variableId) {
            setViewModel((AreaRideRecordAddSydeLiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusViewModel viewModelScreenState = null;
        AreaRideRecordAddSydeLiaViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both bits. A null view model leaves viewModelScreenState null, and that
        // null is still passed to the include.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelScreenState = viewModel.getLoadingState();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            loadingBinding.setViewModel(viewModelScreenState);
        }
        // Executes the include's pending bindings in the same pass.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner, so the include's LiveData bindings can observe too.
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
