/*
 * Binds a highway traffic information top screen. A FrameLayout root holds a recycler view and an
 * included loading layout, and the view model's status is handed to that loading layout.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings pushes the status on
 * either bit and then runs the included binding's own pending work. Invalidation, pending checks
 * and the lifecycle owner are forwarded to the included binding.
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
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwayTopViewModel;

import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;

public final class TrafficInformationHighwayTopBindingImpl extends TrafficInformationHighwayTopBinding  {

    /**
     * Three slots: the root in 0, the loading_layout include in 1, and the recycler found by id in
     * 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.traffic_information_highway_top_recycler, 2);
    }

    public final FrameLayout mboundView0;

    @Override
    public final void setViewModel(TrafficInformationHighwayTopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; mask 0x3 in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public TrafficInformationHighwayTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrafficInformationHighwayTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The included loading binding is registered as contained so it rebinds with this one.
        this.loadingBinding = (MultiSectionLayoutBase) bindings[1];
        if (this.loadingBinding != null) {
            this.setContainedBinding(loadingBinding);
        }

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TrafficInformationHighwayTopViewModel) variable);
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
            // Copy-and-clear under the lock, so a model set mid-binding triggers another pass.
            mDirtyFlags = 0;
        }
        TrafficInformationHighwayTopViewModel viewModel = this.viewModel;
        StatusViewModel viewModelStatus = null;

        // 0x3 covers the view model and invalidate-all; a null view model hands null to the
        // loading layout.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.status
                viewModelStatus = ((viewModel) != null) ? viewModel.status : null;

        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingBinding.setViewModel(viewModelStatus);
        }
        // Runs after the status was handed over, so the loading layout shows it in the same pass.
        executeBindingsOn(this.loadingBinding);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x2; the included binding is invalidated
                // too so both bind fully.
                mDirtyFlags = 0x2L;
        }
        loadingBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed and status is read directly, so replacing the status on the same
        // view model is not picked up until the next rebind.
        return false;
    }

    /**
     * Declared after the constructor but assigned there, before invalidateAll, which uses it.
     */
    public final MultiSectionLayoutBase loadingBinding;
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
