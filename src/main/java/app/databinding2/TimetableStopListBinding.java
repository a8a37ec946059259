/*
 * Concrete binding for the bus stop list: a FrameLayout holding an included loading layout and the
 * stop RecyclerView. Each rebind hands the view model's list state to the loading layout and then
 * runs that nested binding. Nothing is observed here, so a new list state reaches the screen only
 * through setViewModel or invalidateAll, which set bits 0x1 and 0x2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;
import app.timetable.search.TimetableBusStopListViewModel;

public final class TimetableStopListBinding extends RecyclerListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root at index 0 includes loading_layout at index 1, and the RecyclerView is found by
        // id at index 2, which gives the three mapped entries the constructor reads.
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timetable_bus_stop_recycler, 2);
    }

    public long dirtyFlags = -1;
    public final MultiSectionLayoutBase loadingLayout;
    public final FrameLayout container;

    public TimetableStopListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private TimetableStopListBinding(DataBindingComponent component, View root, Object[] bindingComponents) {
        super(component, root
                , (RecyclerView) bindingComponents[2]
        );
        this.loadingLayout = (MultiSectionLayoutBase) bindingComponents[1];
        // Marks the included loading binding as contained by this one before the first
        // invalidation.
        setContainedBinding(this.loadingLayout);
        this.container = (FrameLayout) bindingComponents[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Also invalidates the nested loading binding, so a full rebind covers both.
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the loading layout uses the same lifecycle owner for any LiveData it
        // observes.
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(TimetableBusStopListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TimetableBusStopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatusViewModel viewModelListState = null;
        TimetableBusStopListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listState
                    viewModelListState = viewModel.getListState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingLayout.setViewModel(viewModelListState);
        }
        // Runs after the state is pushed, so the loading layout draws the new state in the same
        // pass.
        executeBindingsOn(this.loadingLayout);
    }
}
